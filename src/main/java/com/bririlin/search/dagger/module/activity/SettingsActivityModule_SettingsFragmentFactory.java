/*
 * Supplies a SettingsFragment by delegating to SettingsActivityModule.settingsFragment() and
 * checking that the result is not null.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.preference.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_SettingsFragmentFactory
    implements Factory<SettingsFragment> {
  private final SettingsActivityModule module;

  public SettingsActivityModule_SettingsFragmentFactory(SettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public SettingsFragment get() {
    // No caching in this class: every get() calls the module, which returns
    // SettingsFragment.getInstance(); null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.settingsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsActivityModule_SettingsFragmentFactory create(
      SettingsActivityModule module) {
    return new SettingsActivityModule_SettingsFragmentFactory(module);
  }

  /**
   * Static counterpart of get() that works on any module instance passed in.
   */
  public static SettingsFragment proxySettingsFragment(SettingsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.settingsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
