/*
 * Startup screen: after Dagger injection it has the presenter prepare in initData and requests
 * storage permissions in initListeners. A grant or a plain denial both call presenter.start(),
 * while never-ask finishes the activity. startMain, the SplashView callback, opens MainActivity
 * and finishes this screen, so back does not return to it.
 */
package com.bririlin.search.mvp.view.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.immersive.ui.window.mode.ImmersiveMode;
import com.bririlin.search.R;
import com.bririlin.search.dagger.component.activity.SplashComponent;
import com.bririlin.search.dagger.module.activity.SplashModule;
import com.bririlin.search.mvp.presenter.SplashPresenter;
import com.bririlin.search.mvp.view.iview.SplashView;
import com.bririlin.search.mvp.view.activity.base.BaseActivity;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Override
    protected int getLayoutId() {
        return R.layout.a5;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        SplashComponent.builder()
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void injectComponent() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.prepare();
    }

    @Override
    protected void initListeners() {
        presenter.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public void permissionGranted(String permission) {
        presenter.start();
    }

    @Override
    public void permissionDenied(String permission) {
        presenter.start();
    }

    @Override
    public void permissionDeniedWithNeverAsk(String permission) {
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Full-screen mode is applied again each time the window regains focus, not just once
            // at start.
            ImmersiveMode.with(this).setFullScreen(true).build().apply();
        }
    }

    @Override
    public void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public Resources getActivityResources() {
        // Gives users of SplashView access to this activity's resources.
        return getResources();
    }
}
