/*
 * Fills the injectable fields of SettingsActivity from a fixed set of providers. injectMembers is
 * the entry point: it resolves the root fragment and the feedback handler at once, while the four
 * detail fragments and the intent are handed over as Lazy wrappers so their providers are not
 * called until the activity asks. Each static inject method writes one package-visible field
 * directly, which is why those fields in SettingsActivity are not private.
 */
package com.bririlin.search.via.ui.activity;

import android.content.Intent;

import com.bririlin.search.via.business.FeedBackBusiness;
import com.bririlin.search.via.ui.fragment.preference.AdFilterFragment;
import com.bririlin.search.via.ui.fragment.preference.CacheFragment;
import com.bririlin.search.via.ui.fragment.preference.CurrencyFragment;
import com.bririlin.search.via.ui.fragment.preference.FeedBackFragment;
import com.bririlin.search.via.ui.fragment.preference.SettingsFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * One provider per injected field, held for the injector's lifetime. The fields whose names end
   * in Lazy are the ones later wrapped.
   */
  private final Provider<SettingsFragment> settingsFragmentProvider;

  private final Provider<CurrencyFragment> currencyFragmentLazyProvider;

  private final Provider<AdFilterFragment> adFilterFragmentLazyProvider;

  private final Provider<CacheFragment> cacheFragmentLazyProvider;

  private final Provider<FeedBackFragment> feedBackFragmentLazyProvider;

  private final Provider<Intent> intentLazyProvider;

  private final Provider<FeedBackBusiness> feedBackBusinessProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsFragment> settingsFragmentProvider,
      Provider<CurrencyFragment> currencyFragmentLazyProvider,
      Provider<AdFilterFragment> adFilterFragmentLazyProvider,
      Provider<CacheFragment> cacheFragmentLazyProvider,
      Provider<FeedBackFragment> feedBackFragmentLazyProvider, Provider<Intent> intentLazyProvider,
      Provider<FeedBackBusiness> feedBackBusinessProvider) {
    this.settingsFragmentProvider = settingsFragmentProvider;
    this.currencyFragmentLazyProvider = currencyFragmentLazyProvider;
    this.adFilterFragmentLazyProvider = adFilterFragmentLazyProvider;
    this.cacheFragmentLazyProvider = cacheFragmentLazyProvider;
    this.feedBackFragmentLazyProvider = feedBackFragmentLazyProvider;
    this.intentLazyProvider = intentLazyProvider;
    this.feedBackBusinessProvider = feedBackBusinessProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsFragment> settingsFragmentProvider,
      Provider<CurrencyFragment> currencyFragmentLazyProvider,
      Provider<AdFilterFragment> adFilterFragmentLazyProvider,
      Provider<CacheFragment> cacheFragmentLazyProvider,
      Provider<FeedBackFragment> feedBackFragmentLazyProvider, Provider<Intent> intentLazyProvider,
      Provider<FeedBackBusiness> feedBackBusinessProvider) {
    return new SettingsActivity_MembersInjector(settingsFragmentProvider, currencyFragmentLazyProvider, adFilterFragmentLazyProvider, cacheFragmentLazyProvider, feedBackFragmentLazyProvider, intentLazyProvider, feedBackBusinessProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Eager fields call get() now. Each DoubleCheck.lazy wrapper defers get() on its provider
    // until the first Lazy.get() and then returns the cached instance, so repeated Cache clicks,
    // for example, reuse one CacheFragment. A new wrapper is made on every injectMembers call, so
    // caching holds per injection and not across activity instances.
    injectSettingsFragment(instance, settingsFragmentProvider.get());
    injectCurrencyFragmentLazy(instance, DoubleCheck.lazy(currencyFragmentLazyProvider));
    injectAdFilterFragmentLazy(instance, DoubleCheck.lazy(adFilterFragmentLazyProvider));
    injectCacheFragmentLazy(instance, DoubleCheck.lazy(cacheFragmentLazyProvider));
    injectFeedBackFragmentLazy(instance, DoubleCheck.lazy(feedBackFragmentLazyProvider));
    injectIntentLazy(instance, DoubleCheck.lazy(intentLazyProvider));
    // Resolved eagerly because register passes this handler to the settings bus right after
    // injection.
    injectFeedBackBusiness(instance, feedBackBusinessProvider.get());
  }

  /**
   * Plain assignment with no checks, so a null argument is stored as is.
   */
  public static void injectSettingsFragment(SettingsActivity instance,
      SettingsFragment settingsFragment) {
    instance.settingsFragment = settingsFragment;
  }

  public static void injectCurrencyFragmentLazy(SettingsActivity instance,
      Lazy<CurrencyFragment> currencyFragmentLazy) {
    instance.currencyFragmentLazy = currencyFragmentLazy;
  }

  public static void injectAdFilterFragmentLazy(SettingsActivity instance,
      Lazy<AdFilterFragment> adFilterFragmentLazy) {
    instance.adFilterFragmentLazy = adFilterFragmentLazy;
  }

  public static void injectCacheFragmentLazy(SettingsActivity instance,
      Lazy<CacheFragment> cacheFragmentLazy) {
    instance.cacheFragmentLazy = cacheFragmentLazy;
  }

  public static void injectFeedBackFragmentLazy(SettingsActivity instance,
      Lazy<FeedBackFragment> feedBackFragmentLazy) {
    instance.feedBackFragmentLazy = feedBackFragmentLazy;
  }

  public static void injectIntentLazy(SettingsActivity instance, Lazy<Intent> intentLazy) {
    instance.intentLazy = intentLazy;
  }

  public static void injectFeedBackBusiness(SettingsActivity instance,
      FeedBackBusiness feedBackBusiness) {
    instance.feedBackBusiness = feedBackBusiness;
  }
}
