/*
 * Fills the history activity's two injected fields. injectMembers asks each provider for a value
 * at call time and writes it straight into the package-visible field, fragment first and business
 * object second. The static inject methods do the same writes for callers that already hold the
 * values.
 */
package com.bririlin.search.via.ui.activity;

import com.bririlin.search.via.business.HistoryBusiness;
import com.bririlin.search.via.ui.fragment.HistoryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<HistoryFragment> historyFragmentProvider;

  private final Provider<HistoryBusiness> historyBusinessProvider;

  public HistoryActivity_MembersInjector(
      Provider<HistoryFragment> historyFragmentProvider,
      Provider<HistoryBusiness> historyBusinessProvider) {
    this.historyFragmentProvider = historyFragmentProvider;
    this.historyBusinessProvider = historyBusinessProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<HistoryFragment> historyFragmentProvider,
      Provider<HistoryBusiness> historyBusinessProvider) {
    return new HistoryActivity_MembersInjector(historyFragmentProvider, historyBusinessProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Each call asks the providers again, so whether a new or a shared instance arrives depends on
    // how each provider is bound.
    injectHistoryFragment(instance, historyFragmentProvider.get());
    injectHistoryBusiness(instance, historyBusinessProvider.get());
  }

  public static void injectHistoryFragment(
      HistoryActivity instance, HistoryFragment historyFragment) {
    instance.historyFragment = historyFragment;
  }

  public static void injectHistoryBusiness(
      HistoryActivity instance, HistoryBusiness historyBusiness) {
    instance.historyBusiness = historyBusiness;
  }
}
