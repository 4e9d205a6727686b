/*
 * Supplies a CurrencyFragment by delegating to SettingsActivityModule.currencyFragment() and
 * checking the result for null.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.preference.CurrencyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_CurrencyFragmentFactory
    implements Factory<CurrencyFragment> {
  private final SettingsActivityModule module;

  public SettingsActivityModule_CurrencyFragmentFactory(SettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public CurrencyFragment get() {
    // Nothing is stored between calls; every get() asks the module, which asks
    // CurrencyFragment.getInstance(); null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.currencyFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsActivityModule_CurrencyFragmentFactory create(
      SettingsActivityModule module) {
    return new SettingsActivityModule_CurrencyFragmentFactory(module);
  }

  /**
   * Needs no factory instance: applies the same call and null check to the module passed in.
   */
  public static CurrencyFragment proxyCurrencyFragment(SettingsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.currencyFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
