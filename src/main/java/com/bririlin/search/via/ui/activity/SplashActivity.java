/*
 * Runs the launch screen. It starts an 8-second fallback timer, asks the splash business through
 * the splash bus for home-page and ad-block setup and for an ad, and reacts in onResultHandle to
 * result codes coming back on that bus. The screen leaves for the injected main intent in any of
 * these cases: the timer expires, the skip text is tapped, no usable ad arrives, or a
 * "splashMainActivity" result comes in. Tapping the ad instead opens WebActivity. startMain and
 * the ad tap cancel the shared TimerUtil, so the fallback cannot fire after them.
 */
package com.bririlin.search.via.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.zackratos.ultimatebar.UltimateBar;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.SplashAdEntity;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.common.utils.TimerUtil;
import com.bririlin.search.common.view.activity.BaseActivity;
import com.bririlin.search.common.view.activity.iview.IQuarkActivity;
import com.bririlin.search.dagger.component.activity.DaggerSplashActivityComponent;
import com.bririlin.search.dagger.module.activity.SplashActivityModule;
import com.bririlin.search.databinding.ActivitySplashBinding;
import com.bririlin.search.via.business.SplashBusiness;
import com.bririlin.search.via.business.bus.SplashBus;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements IQuarkActivity {
    @Inject
    SplashBusiness splashBusiness;
    @Inject
    Intent intent;
    @Inject
    TimerUtil timerUtil;
    private volatile boolean isClick = false;

    @Override
    protected String[] initPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected void permissionDenied() {
        // Storage permissions are required, and refusing them closes the splash without reaching
        // the main screen.
        finish();
    }

    @Override
    protected void onResultHandle(Result result) {
        switch ((String) result.getResultCode()) {
            case "loadSplashAd": {
                // The ad is requested and the skip text armed only at this point, so skipping
                // becomes possible once the ad load has begun.
                SplashBus.splash().getSplashAd(this);
                dataBinding.textViewSplash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startMain();
                    }
                });
                break;
            }
            case "initSplashAd": {
                // A null or non-SplashAdEntity payload means there is no ad to show, so the splash
                // goes straight to the main screen.
                if (result.getResultObject() == null || !(result.getResultObject() instanceof SplashAdEntity)) {
                    startMain();
                    break;
                }
                DevRing.imageManager().loadNet(((SplashAdEntity) result.getResultObject()).getMsg().getImg(), dataBinding.imageSplash);
                dataBinding.imageSplash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isClick = true;
                        timerUtil.cancel();
                        // The URL goes under the "webPagerUrl" extra, the key WebActivity reads.
                        // The splash is not finished here, so it stays beneath the web page.
                        Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                        intent.putExtra("webPagerUrl", ((SplashAdEntity) result.getResultObject()).getMsg().getUrl());
                        startActivity(intent);
                    }
                });
                break;
            }
            case "splashMainActivity": {
                startActivity(intent);
                finish();
                break;
            }
            case "initError": {
                finish();
                break;
            }
            case "setHomePage": {
                String[] pages = getResources().getStringArray(R.array.home_page_value);
                int index = DevRing.cacheManager().spCache().getInt(getString(R.string.home_preference), 0);
                // Index 0 is the default. An index equal to the array length, one past the last
                // entry, selects the custom home page, which falls back to the current HOME_PAGE.
                // Example: with three entries, index 3 reads the custom preference and index 1
                // takes pages[1]. The index must stay within 0..length.
                QuarkUtils.HOME_PAGE = index == pages.length ? DevRing.cacheManager().spCache().getString(getString(R.string.homePageCustom), QuarkUtils.HOME_PAGE) : getResources().getStringArray(R.array.home_page_value)[index];
                break;
            }
            case "loadAdBlock": {
                SplashBus.splash().run(getResources(), getQuarkTaskId());
                break;
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back sends the whole task to the background instead of finishing, so the splash flow is
        // not cut short.
        moveTaskToBack(true);
    }

    @Override
    protected void register() {
        DaggerSplashActivityComponent.builder().splashActivityModule(new SplashActivityModule(this)).build().inject(this);
        SplashBus.registerResponseObserver(this);
        SplashBus.registerRequestHandler(splashBusiness);
    }

    private void startMain() {
        // Cancelling first stops the fallback timer from starting the main screen a second time
        // after this call.
        timerUtil.cancel();
        startActivity(intent);
        finish();
    }

    @Override
    protected void unRegister() {
        if (splashBusiness != null) {
            splashBusiness.onDestroy();
            SplashBus.unregisterRequestHandler(splashBusiness);
            splashBusiness = null;
        }
        SplashBus.unregisterResponseObserver(this);
    }

    @Override
    protected void initView() {
        // Fallback exit: after 8000 ms the main screen starts and the splash closes whatever the
        // ad state, unless startMain or an ad tap has cancelled the timer.
        timerUtil.timer(8000L, new TimerUtil.RxAction() {
            @Override
            public void action(long number) {
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected Drawable getDrawableBar() {
        return null;
    }

    @Override
    protected void initData() {
        SplashBus.splash().setHomePager();
        SplashBus.splash().loadAdBlock(getAssets());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The navigation bar is hidden again each time the window regains focus.
        if (hasFocus)
            UltimateBar.Companion.with(this).applyNavigation(true).create().hideBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public boolean isUseFragment() {
        return false;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_splash;
    }
}
