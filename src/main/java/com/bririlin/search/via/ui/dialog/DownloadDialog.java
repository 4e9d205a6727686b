/*
 * Shows a bottom sheet with the URL, size and file name of a pending download, and starts the
 * download when the user confirms. showDownloadDialog fills the fields before the sheet is shown,
 * and initView copies them into the bound text views. The fields are saved to and restored from
 * the state bundle, so a recreated sheet keeps its values. On confirm, URLs containing ".apk" go
 * to DownloadInstaller; every other URL is queued with the system DownloadManager into the public
 * Downloads folder.
 */
package com.bririlin.search.via.ui.dialog;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;

import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.toast.RingToast;
import com.bririlin.search.R;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.common.view.dialog.BaseDialog;
import com.bririlin.search.databinding.DialogDownloadBinding;
import com.zenglb.downloadinstaller.DownloadInstaller;

/**
 * 描述：下载弹窗
 */

public class DownloadDialog extends BaseDialog<DialogDownloadBinding> implements View.OnClickListener {

	/**
	 * Download details shared by the whole sheet: set in showDownloadDialog or onRestoreState,
	 * shown by initView, and passed to downloadBySystem on confirm.
	 */
	private String url;
	private String size;
	private String name;
	private String mimeType;
	private String contentDisposition;

	public static DownloadDialog getInstance() {
		return new DownloadDialog();
	}

	@Override
	protected int setGravity() {
		return Gravity.BOTTOM;
	}

	@Override
	protected int getContentLayout() {
		return R.layout.dialog_download;
	}

	@Override
	protected void register() {

	}

	@Override
	protected void unRegister() {

	}

	@Override
	protected boolean isLazyLoad() {
		return false;
	}

	@Override
	protected void onResultHandle(Result result) {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
		// Shows whatever showDownloadDialog stored, so the sheet has to be opened through that
		// method for these texts to be filled.
		dataBinding.textViewUrl.setText(url);
		dataBinding.textViewSize.setText(size);
		dataBinding.textViewName.setText(name);
	}

	@Override
	protected void initEvent() {
		dataBinding.buttonCancel.setOnClickListener(this);
		dataBinding.buttonConfirm.setOnClickListener(this);
	}

	/**
	 * 展示下载弹窗
	 *
	 * @param fragmentManager      manager
	 * @param url                  地址
	 * @param contentDisposition   文件信息
	 * @param mimeType             文件类型
	 * @param contentLength        文件大小
	 */
	public void showDownloadDialog(FragmentManager fragmentManager, String url, String contentDisposition, String mimeType, long contentLength) {
		this.url = url;
		this.mimeType = mimeType;
		this.contentDisposition = contentDisposition;
		String name = QuarkUtils.getFileName(url);
		// Turns the raw byte count from contentLength into display text for the size row.
		this.size = QuarkUtils.getNetFileSizeDescription(contentLength);
		this.name = name == null ? DevRing.application().getString(R.string.unknown) : name;
		// The class name is used as the fragment tag.
		show(fragmentManager, this.getClass().getName());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_cancel:
				dismiss();
				break;
			case R.id.button_confirm:
				// The download is started before the sheet closes, because downloadBySystem still
				// uses the sheet's context to reach the system service.
				downloadBySystem(url, contentDisposition, mimeType);
				dismiss();
				break;
		}
	}

	@Override
	public boolean isUseEventBus() {
		return false;
	}

	@Override
	public void onRestoreState(Bundle savedInstanceState) {
		// These keys must match the ones written in onSaveState; a key that is missing comes back
		// as null.
		url = savedInstanceState.getString("url");
		size = savedInstanceState.getString("size");
		name = savedInstanceState.getString("name");
		mimeType = savedInstanceState.getString("mimeType");
		contentDisposition = savedInstanceState.getString("contentDisposition");
	}

	@Override
	public void onSaveState(Bundle outState) {
		outState.putString("url", url);
		outState.putString("size", size);
		outState.putString("name", name);
		outState.putString("mimeType", mimeType);
		outState.putString("contentDisposition", contentDisposition);
	}

	/**
	 * 系统方式下载
	 *
	 * @param url                下载地址
	 * @param contentDisposition 下载文件内容
	 * @param mimeType           文件类型
	 */
	private void downloadBySystem(String url, String contentDisposition, String mimeType) {
		if (url.contains(".apk")) {
			new DownloadInstaller(getContext(), url).start();
		} else {
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			// Lets the media scanner index the finished file.
			request.allowScanningByMediaScanner();
			// Shows the system notification while the download runs and once it completes.
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
			request.setVisibleInDownloadsUi(true);
			// Builds the saved file name from the Content-Disposition header, the MIME type and
			// the URL.
			String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
			// Writes to the shared Downloads directory instead of app-private storage.
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
			((DownloadManager) getDialogContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
			// The ID returned by enqueue is not kept; the user only gets a toast saying the system
			// is downloading.
			RingToast.show(R.string.download_by_system);
		}
	}

}
