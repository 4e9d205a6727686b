/*
 * Shows a centered progress dialog that the user cannot close. onCreateView turns off cancelling
 * and outside-touch cancelling, and initEvent installs this class as key listener so it swallows
 * the back key. The dialog therefore only closes when code dismisses it.
 */
package com.bririlin.search.via.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.view.dialog.BaseDialog;
import com.bririlin.search.databinding.DialogProgressBinding;

/**
 * 描述：进度弹窗
 */

public class ProgressDialog extends BaseDialog<DialogProgressBinding> implements DialogInterface.OnKeyListener {

	public static ProgressDialog getInstance() {
		return new ProgressDialog();
	}

	@Override
	protected int setGravity() {
		return Gravity.CENTER_VERTICAL;
	}

	@Override
	protected int getContentLayout() {
		return R.layout.dialog_progress;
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

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The fragment's dialog already exists when onCreateView runs, so these flags apply before
		// the content is built.
		getDialog().setCancelable(false);
		getDialog().setCanceledOnTouchOutside(false);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initEvent() {
		// This listener covers the back key, which the cancelable flag alone would not handle with
		// a custom key listener.
		getDialog().setOnKeyListener(this);
	}

	@Override
	public boolean isUseEventBus() {
		return false;
	}

	@Override
	public void onRestoreState(Bundle savedInstanceState) {

	}

	@Override
	public void onSaveState(Bundle outState) {

	}

	@Override
	public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
		// Returning true for back consumes both its down and up events; every other key returns
		// false and keeps its normal handling.
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

}
