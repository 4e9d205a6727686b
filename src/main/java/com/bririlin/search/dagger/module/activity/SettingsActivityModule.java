/*
 * Dagger module for the settings screens: it hands out five preference fragments through their
 * getInstance() methods, a new FeedBackBusiness, and an Intent that opens WebActivity on a page
 * bundled in the app's assets. Of the provider methods, intent() alone reads the stored activity.
 */
package com.bririlin.search.dagger.module.activity;

import android.content.Intent;

import com.ljy.devring.di.scope.ActivityScope;
import com.bririlin.search.common.view.activity.iview.IQuarkActivity;
import com.bririlin.search.via.business.FeedBackBusiness;
import com.bririlin.search.via.ui.activity.WebActivity;
import com.bririlin.search.via.ui.fragment.preference.AdFilterFragment;
import com.bririlin.search.via.ui.fragment.preference.CacheFragment;
import com.bririlin.search.via.ui.fragment.preference.CurrencyFragment;
import com.bririlin.search.via.ui.fragment.preference.FeedBackFragment;
import com.bririlin.search.via.ui.fragment.preference.SettingsFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsActivityModule {

    /**
     * Source of the Context for the Intent; it must not be null when intent() runs, or
     * getActivityContext() throws NullPointerException.
     */
    private IQuarkActivity iQuarkActivity;

    public SettingsActivityModule(IQuarkActivity iQuarkActivity) {
        this.iQuarkActivity = iQuarkActivity;
    }

    @ActivityScope
    @Provides
    SettingsFragment settingsFragment() {
        // Uses getInstance() rather than a constructor, so whether a fresh fragment comes back is
        // up to that method.
        return SettingsFragment.getInstance();
    }

    @ActivityScope
    @Provides
    CurrencyFragment currencyFragment() {
        return CurrencyFragment.getInstance();
    }

    @ActivityScope
    @Provides
    AdFilterFragment adFilterFragment() {
        return AdFilterFragment.getInstance();
    }

    @ActivityScope
    @Provides
    CacheFragment cacheFragment() {
        return CacheFragment.getInstance();
    }

    @ActivityScope
    @Provides
    FeedBackFragment feedBackFragment() {
        return FeedBackFragment.getInstance();
    }

    @ActivityScope
    @Provides
    FeedBackBusiness feedBackBusiness() {
        return new FeedBackBusiness();
    }

    @ActivityScope
    @Provides
    Intent intent() {
        Intent intent = new Intent(iQuarkActivity.getActivityContext(), WebActivity.class);
        intent.putExtra("webPagerUrl", "file:///android_asset/about.html");
        return intent;
    }

}
