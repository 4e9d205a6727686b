/*
 * Supplies a FeedBackBusiness from SettingsActivityModule.feedBackBusiness(), rejecting null.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.FeedBackBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_FeedBackBusinessFactory
    implements Factory<FeedBackBusiness> {
  private final SettingsActivityModule module;

  public SettingsActivityModule_FeedBackBusinessFactory(SettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public FeedBackBusiness get() {
    // The module method uses new, so each get() yields a separate FeedBackBusiness; the check
    // throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNull(
        module.feedBackBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsActivityModule_FeedBackBusinessFactory create(
      SettingsActivityModule module) {
    return new SettingsActivityModule_FeedBackBusinessFactory(module);
  }

  /**
   * Static variant that runs the same method and check on a given module, with no factory object.
   */
  public static FeedBackBusiness proxyFeedBackBusiness(SettingsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.feedBackBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
