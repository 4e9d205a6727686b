/*
 * Shows a settings screen. initViews injects, sets the title and places settingsFragment in its
 * container, and the title bar's back action (action 2) finishes the activity. initListeners is
 * empty, so a plain permission denial leads nowhere, and never-ask finishes the screen.
 */
package com.bririlin.search.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bririlin.search.R;
import com.bririlin.search.dagger.component.activity.SettingsComponent;
import com.bririlin.search.dagger.module.activity.SettingsModule;
import com.bririlin.search.mvp.presenter.SettingsPresenter;
import com.bririlin.search.mvp.view.iview.SettingsView;
import com.bririlin.search.mvp.view.activity.base.BaseActivity;
import com.bririlin.search.mvp.view.fragment.SettingsFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingsActivity extends BaseActivity<SettingsPresenter> implements SettingsView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.gr)
    CommonTitleBar titleBarCommon;

    SettingsFragment settingsFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.a4;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        SettingsComponent.builder()
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);

        titleBarCommon.getCenterTextView().setText(getString(R.string.c4));

        // The fragment is added right after injection, so settingsFragment must already be
        // assigned here.
        addFragment();
    }

    private void addFragment() {
        getSupportFragmentManager().beginTransaction().a(R.id.bw, settingsFragment).c();
    }

    @Override
    protected void injectComponent() {
        titleBarCommon.setListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void permissionGranted(String permission) {

    }

    @Override
    public void permissionDenied(String permission) {
        initListeners();
    }

    @Override
    public void permissionDeniedWithNeverAsk(String permission) {
        finish();
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case 2: // 返回按钮
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Unlike the other activities, this calls initListeners before super.onResume(), though it
        // is empty here.
        initListeners();
        super.onResume();
    }
}
