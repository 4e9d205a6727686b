/*
 * Shows a bottom menu sheet whose layout binds to a MenuProxy that Dagger injects. register
 * injects the proxy and subscribes the sheet to MainBus responses, and unRegister unsubscribes.
 * Each response is handled in onResultHandle: a "modelStartActivity" code opens ModelActivity, and
 * the sheet then closes if it is still attached and visible.
 */
package com.bririlin.search.via.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.R;
import com.bririlin.search.common.view.dialog.BaseDialog;
import com.bririlin.search.dagger.component.dialog.DaggerMenuDialogComponent;
import com.bririlin.search.dagger.module.dialog.MenuDialogModule;
import com.bririlin.search.databinding.DialogMenuBinding;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.repertory.proxy.MenuProxy;
import com.bririlin.search.via.ui.activity.ModelActivity;

import javax.inject.Inject;

/**
 * 描述：我的弹窗
 */

public class MenuDialog extends BaseDialog<DialogMenuBinding> {

	@Inject
	MenuProxy menuProxy;

	public static MenuDialog getInstance() {
		return new MenuDialog();
	}

	@Override
	protected int setGravity() {
		return Gravity.BOTTOM;
	}

	@Override
	protected int getContentLayout() {
		return R.layout.dialog_menu;
	}

	@Override
	protected void register() {
		// Until this injection runs, menuProxy is null; initData hands it to the data binding.
		DaggerMenuDialogComponent
				.builder()
				.menuDialogModule(new MenuDialogModule(this))
				.build()
				.inject(this);
		// Every registration here must be matched by the unregister in unRegister so the bus does
		// not keep the sheet after it is gone.
		MainBus.registerResponseObserver(this);
	}

	@Override
	protected void unRegister() {
		MainBus.unregisterResponseObserver(this);
	}

	@Override
	protected boolean isLazyLoad() {
		return true;
	}

	@Override
	protected void onResultHandle(Result result) {
		// The result code is cast to String, so a code of another type throws ClassCastException,
		// and a null code throws in the switch.
		switch ((String) result.getResultCode()) {
			case "modelStartActivity":
				startActivity(new Intent(getContext(), ModelActivity.class));
				break;
		}
		// This runs for every result, matched or not, so any bus response closes the sheet while
		// it is showing.
		if (isAdded() && isVisible()) {
			dismiss();
		}
	}

	@Override
	protected void initData() {
		dataBinding.setMenuProxy(menuProxy);
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initEvent() {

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

}
