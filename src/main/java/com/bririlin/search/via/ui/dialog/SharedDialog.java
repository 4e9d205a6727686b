/*
 * A bottom-aligned dialog that acts on one URL and title: it opens the URL in a viewer, copies it
 * to the clipboard, or shares it through a chooser. show stores the pair, and onSaveState and
 * onRestoreState keep it across recreation. Every click dismisses the dialog.
 */
package com.bririlin.search.via.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;

import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.other.toast.RingToast;
import com.bririlin.search.R;
import com.bririlin.search.common.view.dialog.BaseDialog;
import com.bririlin.search.databinding.DialogSharedBinding;

/**
 * 分享对话框
 */
public class SharedDialog extends BaseDialog<DialogSharedBinding> implements View.OnClickListener {

    /**
     * Both values are set only when show actually displays the dialog, and they are restored from
     * the saved bundle.
     */
    private String shareUrl;
    private String shareTitle;

    public static SharedDialog getInstance() {
        return new SharedDialog();
    }

    @Override
    protected void register() {

    }

    @Override
    protected void unRegister() {
    }

    @Override
    protected void onResultHandle(Result result) {
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_shared;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        dataBinding.textViewBrowser.setOnClickListener(this);
        dataBinding.textViewCopy.setOnClickListener(this);
        dataBinding.textViewShare.setOnClickListener(this);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void onSaveState(Bundle savedInstanceState) {
        savedInstanceState.putString("shareUrl", shareUrl);
        savedInstanceState.putString("shareTitle", shareTitle);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        shareUrl = savedInstanceState.getString("shareUrl");
        shareTitle = savedInstanceState.getString("shareTitle");
    }

    /**
     * show acts as a toggle: if the dialog is already added it is dismissed, and the new URL and
     * title are dropped. Otherwise it is shown with the tag "sharePager".
     */
    public void show(FragmentManager manager, String shareUrl, String shareTitle) {
        if (isAdded()) {
            dismiss();
        } else {
            super.show(manager, "sharePager");
            this.shareUrl = shareUrl;
            this.shareTitle = shareTitle;
        }
    }

    @Override
    protected int setGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_browser:
                // An ACTION_VIEW intent is built for the parsed URL.
                Uri uri = Uri.parse(shareUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.textView_copy:
                ClipboardManager clipboardManager = (ClipboardManager) getDialogContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The title becomes the clip label and the URL the clip text.
                ClipData clipData = ClipData.newPlainText(shareTitle, shareUrl);
                clipboardManager.setPrimaryClip(clipData);
                RingToast.show(R.string.copy_over);
                break;
            case R.id.textView_share:
                Intent textIntent = new Intent();
                textIntent.setAction(Intent.ACTION_SEND);
                // The MIME type is text/html, with the title as subject and the URL as text,
                // wrapped in a chooser titled with share_to_app.
                textIntent.setType("text/html");
                textIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                textIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                textIntent = Intent.createChooser(textIntent, getString(R.string.share_to_app));
                getDialogActivity().startActivity(textIntent);
                break;
        }
        // The dialog closes after any click, including ids not handled by the switch.
        dismiss();
    }
}
