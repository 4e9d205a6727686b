/*
 * Supplies an AdFilterFragment by calling SettingsActivityModule.adFilterFragment() and rejecting
 * a null result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.preference.AdFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_AdFilterFragmentFactory
    implements Factory<AdFilterFragment> {
  private final SettingsActivityModule module;

  public SettingsActivityModule_AdFilterFragmentFactory(SettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public AdFilterFragment get() {
    // Each get() goes back to the module, which calls AdFilterFragment.getInstance(); this class
    // caches nothing, and null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.adFilterFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsActivityModule_AdFilterFragmentFactory create(
      SettingsActivityModule module) {
    return new SettingsActivityModule_AdFilterFragmentFactory(module);
  }

  /**
   * Static form taking the module directly, for callers that hold no factory; same null check.
   */
  public static AdFilterFragment proxyAdFilterFragment(SettingsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.adFilterFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
