/*
 * Supplies a SettingsActivity with its preference fragments, an intent and a feedback business
 * object, all drawn from one SettingsActivityModule. initialize wraps each module factory with
 * DoubleCheck, so a component instance creates each object at most once. inject builds the
 * settings fragment and the feedback business object at once. It defers the currency, ad-filter,
 * cache and feedback fragments, plus the intent, behind Lazy handles that build on first read. A
 * Builder holding a non-null module is the only way to obtain the component.
 */
package com.bririlin.search.dagger.component.activity;

import android.content.Intent;

import com.bririlin.search.dagger.module.activity.SettingsActivityModule;
import com.bririlin.search.dagger.module.activity.SettingsActivityModule_AdFilterFragmentFactory;
import com.bririlin.search.dagger.module.activity.SettingsActivityModule_CacheFragmentFactory;
import com.bririlin.search.dagger.module.activity.SettingsActivityModule_CurrencyFragmentFactory;
import com.bririlin.search.dagger.module.activity.SettingsActivityModule_FeedBackBusinessFactory;
import com.bririlin.search.dagger.module.activity.SettingsActivityModule_FeedBackFragmentFactory;
import com.bririlin.search.dagger.module.activity.SettingsActivityModule_IntentFactory;
import com.bririlin.search.dagger.module.activity.SettingsActivityModule_SettingsFragmentFactory;
import com.bririlin.search.via.business.FeedBackBusiness;
import com.bririlin.search.via.ui.activity.SettingsActivity;
import com.bririlin.search.via.ui.activity.SettingsActivity_MembersInjector;
import com.bririlin.search.via.ui.fragment.preference.AdFilterFragment;
import com.bririlin.search.via.ui.fragment.preference.CacheFragment;
import com.bririlin.search.via.ui.fragment.preference.CurrencyFragment;
import com.bririlin.search.via.ui.fragment.preference.FeedBackFragment;
import com.bririlin.search.via.ui.fragment.preference.SettingsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsActivityComponent implements SettingsActivityComponent {
  private Provider<SettingsFragment> settingsFragmentProvider;

  private Provider<CurrencyFragment> currencyFragmentProvider;

  private Provider<AdFilterFragment> adFilterFragmentProvider;

  private Provider<CacheFragment> cacheFragmentProvider;

  private Provider<FeedBackFragment> feedBackFragmentProvider;

  private Provider<Intent> intentProvider;

  private Provider<FeedBackBusiness> feedBackBusinessProvider;

  private DaggerSettingsActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Seven providers are set up here without calling the module. Each object is created only at the
   * first get() on its provider.
   */
  private void initialize(final Builder builder) {

    this.settingsFragmentProvider =
        DoubleCheck.provider(SettingsActivityModule_SettingsFragmentFactory.create(builder.settingsActivityModule));

    this.currencyFragmentProvider =
        DoubleCheck.provider(SettingsActivityModule_CurrencyFragmentFactory.create(builder.settingsActivityModule));

    this.adFilterFragmentProvider =
        DoubleCheck.provider(SettingsActivityModule_AdFilterFragmentFactory.create(builder.settingsActivityModule));

    this.cacheFragmentProvider =
        DoubleCheck.provider(SettingsActivityModule_CacheFragmentFactory.create(builder.settingsActivityModule));

    this.feedBackFragmentProvider =
        DoubleCheck.provider(SettingsActivityModule_FeedBackFragmentFactory.create(builder.settingsActivityModule));

    this.intentProvider =
        DoubleCheck.provider(SettingsActivityModule_IntentFactory.create(builder.settingsActivityModule));

    this.feedBackBusinessProvider =
        DoubleCheck.provider(SettingsActivityModule_FeedBackBusinessFactory.create(builder.settingsActivityModule));

  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  /**
   * Only the settings fragment and the feedback business object are created during this call, in
   * that order. The other five values stay uncreated until the activity calls get() on their Lazy
   * handles.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectSettingsFragment(instance, settingsFragmentProvider.get());
    // The provider already caches, so this Lazy and any later handle from the same component
    // resolve to one CurrencyFragment. The same holds for the other Lazy fields below.
    SettingsActivity_MembersInjector.injectCurrencyFragmentLazy(instance, DoubleCheck.lazy(currencyFragmentProvider));
    SettingsActivity_MembersInjector.injectAdFilterFragmentLazy(instance, DoubleCheck.lazy(adFilterFragmentProvider));
    SettingsActivity_MembersInjector.injectCacheFragmentLazy(instance, DoubleCheck.lazy(cacheFragmentProvider));
    SettingsActivity_MembersInjector.injectFeedBackFragmentLazy(instance, DoubleCheck.lazy(feedBackFragmentProvider));
    SettingsActivity_MembersInjector.injectIntentLazy(instance, DoubleCheck.lazy(intentProvider));
    SettingsActivity_MembersInjector.injectFeedBackBusiness(instance, feedBackBusinessProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingsActivityModule settingsActivityModule;

    private Builder() {
    }

    public SettingsActivityComponent build() {
      // Throws an IllegalStateException naming the module class if the setter was never called, so
      // initialize never sees a null module.
      if (settingsActivityModule == null) {
        throw new IllegalStateException(SettingsActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsActivityComponent(this);
    }

    public Builder settingsActivityModule(SettingsActivityModule settingsActivityModule) {
      // A null argument throws a NullPointerException here, and a later call overwrites the stored
      // module.
      this.settingsActivityModule = Preconditions.checkNotNull(settingsActivityModule);
      return this;
    }
  }
}
