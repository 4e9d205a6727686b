/*
 * Supplies a FeedBackFragment by calling SettingsActivityModule.feedBackFragment() and refusing a
 * null result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.preference.FeedBackFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_FeedBackFragmentFactory
    implements Factory<FeedBackFragment> {
  /**
   * Only field; the factory depends on nothing but this module.
   */
  private final SettingsActivityModule module;

  public SettingsActivityModule_FeedBackFragmentFactory(SettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedBackFragment get() {
    // Re-runs the module method each time; the module takes the fragment from
    // FeedBackFragment.getInstance(), and a null there throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.feedBackFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsActivityModule_FeedBackFragmentFactory create(
      SettingsActivityModule module) {
    return new SettingsActivityModule_FeedBackFragmentFactory(module);
  }

  public static FeedBackFragment proxyFeedBackFragment(SettingsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.feedBackFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
