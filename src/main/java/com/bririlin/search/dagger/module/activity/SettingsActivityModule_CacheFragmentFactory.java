/*
 * Supplies a CacheFragment from SettingsActivityModule.cacheFragment(), refusing a null result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.preference.CacheFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_CacheFragmentFactory
    implements Factory<CacheFragment> {
  /**
   * Fixed at construction; create() is only a static way to call the constructor.
   */
  private final SettingsActivityModule module;

  public SettingsActivityModule_CacheFragmentFactory(SettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public CacheFragment get() {
    // The module returns CacheFragment.getInstance(); a null there surfaces here as a
    // NullPointerException with this text, not later where the fragment is used.
    return Preconditions.checkNotNull(
        module.cacheFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsActivityModule_CacheFragmentFactory create(SettingsActivityModule module) {
    return new SettingsActivityModule_CacheFragmentFactory(module);
  }

  public static CacheFragment proxyCacheFragment(SettingsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.cacheFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
