/*
 * Hosts a settings screen whose title bar and single frame switch between a root list fragment and
 * four detail fragments, showing one at a time. Item titles arrive as event-bus strings in
 * onItemClick, which either switches panels through showOrHideFragment, opens another screen, or
 * asks the browser bus to clear stored data. currentFragment is the shared state: back presses and
 * the title's left button both return to the root list from any detail panel, and close the screen
 * only from the root. Feedback requests are served by an injected handler that register attaches
 * to the settings bus and unRegister tears down.
 */
package com.bririlin.search.via.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.other.toast.RingToast;
import com.bririlin.search.R;
import com.bririlin.search.common.view.activity.BaseActivity;
import com.bririlin.search.common.view.layout.TitleView;
import com.bririlin.search.dagger.component.activity.DaggerSettingsActivityComponent;
import com.bririlin.search.dagger.module.activity.SettingsActivityModule;
import com.bririlin.search.databinding.ActivitySettingsBinding;
import com.bririlin.search.via.business.FeedBackBusiness;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.business.bus.SettingsBus;
import com.bririlin.search.via.ui.fragment.preference.AdFilterFragment;
import com.bririlin.search.via.ui.fragment.preference.CacheFragment;
import com.bririlin.search.via.ui.fragment.preference.CurrencyFragment;
import com.bririlin.search.via.ui.fragment.preference.FeedBackFragment;
import com.bririlin.search.via.ui.fragment.preference.SettingsFragment;

import dagger.Lazy;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> implements TitleView.onButtonsClickListener {
    /**
     * The root list is built at injection time. The detail fragments and the about intent below
     * are wrapped in Lazy, so each is created on its first get() and reused afterwards.
     */
    @Inject
    SettingsFragment settingsFragment;
    @Inject
    Lazy<CurrencyFragment> currencyFragmentLazy;
    @Inject
    Lazy<AdFilterFragment> adFilterFragmentLazy;
    @Inject
    Lazy<CacheFragment> cacheFragmentLazy;
    @Inject
    Lazy<FeedBackFragment> feedBackFragmentLazy;
    @Inject
    Lazy<Intent> intentLazy;
    @Inject
    FeedBackBusiness feedBackBusiness;
    /**
     * Fragment now shown in the frame. It is null until the first showOrHideFragment call and is
     * compared by identity to skip redundant transactions.
     */
    private Fragment currentFragment;

    @Override
    protected String[] initPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected void onResultHandle(Result result) {
        // Only the "success" code reacts, with a toast, and any other code falls through silently.
        // The cast requires the result code to be a String.
        switch ((String) result.getResultCode()) {
            case "success": {
                RingToast.show(R.string.success_operation);
                break;
            }
        }
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    protected void register() {
        // Injection must come first because feedBackBusiness stays null until then, and two lines
        // below it is registered as the request handler.
        DaggerSettingsActivityComponent.builder().settingsActivityModule(new SettingsActivityModule(this)).build().inject(this);
        MainBus.registerResponseObserver(this);
        SettingsBus.registerRequestHandler(feedBackBusiness);
    }

    @Override
    protected void unRegister() {
        MainBus.unregisterResponseObserver(this);
        // The null check and the reset to null mean a repeated call skips the teardown instead of
        // destroying and unregistering twice.
        if (feedBackBusiness != null) {
            feedBackBusiness.onDestroy();
            SettingsBus.unregisterRequestHandler(feedBackBusiness);
            feedBackBusiness = null;
        }
    }

    @Override
    protected void initView() {
        showOrHideFragment(settingsFragment, getString(R.string.settings));
    }

    @Override
    protected void initEvent() {
        dataBinding.titleViewSettings.setOnButtonsClickListener(this);
    }

    @Override
    protected Drawable getDrawableBar() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressedSupport() {
        // From the root list the default back handling runs and the screen closes. From any detail
        // panel, back returns to the root list instead.
        if (currentFragment instanceof SettingsFragment) {
            super.onBackPressedSupport();
            finish();
        } else
            showOrHideFragment(settingsFragment, getString(R.string.settings));
    }


    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onLeftClick(View view) {
        if (currentFragment instanceof SettingsFragment)
            finish();
        else
            showOrHideFragment(settingsFragment, getString(R.string.settings));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(String title) {
        // Titles are matched against localized string resources, so the event text must equal the
        // displayed label exactly, and an unmatched title does nothing. The last three branches
        // hand clearing to the browser bus, tagged with this activity's task id.
        if (title.equals(getString(R.string.currency)))
            showOrHideFragment(currencyFragmentLazy.get(), title);
        else if (title.equals(getString(R.string.ad_filtering)))
            showOrHideFragment(adFilterFragmentLazy.get(), title);
        else if (title.equals(getString(R.string.cache)))
            showOrHideFragment(cacheFragmentLazy.get(), title);
        else if (title.equals(getString(R.string.feedback)))
            showOrHideFragment(feedBackFragmentLazy.get(), title);
        else if (title.equals(getString(R.string.about)))
            startActivity(intentLazy.get());
        else if (title.equals(getString(R.string.clean_cache)))
            MainBus.browser().cleanCache(getActivityContext(), getQuarkTaskId());
        else if (title.equals(getString(R.string.clean_cookies)))
            MainBus.browser().cleanCookies(getQuarkTaskId());
        else if (title.equals(getString(R.string.clean_indexedDB)))
            MainBus.browser().cleanIndexedDB(getActivityContext(), getQuarkTaskId());
    }

    private void showOrHideFragment(Fragment showFragment, String title) {
        if (currentFragment == showFragment) {
            return;
        }
        // There are four cases. A fragment never added is added, while a previously added one is
        // only shown again, and if another fragment is current it is hidden in the same
        // transaction. Hidden fragments stay attached, so their state survives. Example: going
        // from the root to Cache adds Cache and hides the root, and going back then hides Cache
        // and shows the existing root. The title doubles as the fragment tag.
        if (!showFragment.isAdded()) {
            if (currentFragment == null)
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(R.id.frame_settings, showFragment, title).commit();
            else
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .hide(currentFragment).add(R.id.frame_settings, showFragment, title).commit();
        } else {
            if (currentFragment == null)
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .show(showFragment).commit();
            else
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .hide(currentFragment).show(showFragment).commit();
        }
        // Updated only after a transaction was committed, so the early return above leaves both
        // this field and the title unchanged.
        currentFragment = showFragment;
        dataBinding.titleViewSettings.setTitle(title);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public boolean isUseFragment() {
        return true;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.activity_settings;
    }
}
