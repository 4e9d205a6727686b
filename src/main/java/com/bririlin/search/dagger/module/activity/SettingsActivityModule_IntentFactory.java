/*
 * Supplies the Intent built by SettingsActivityModule.intent(), rejecting a null result.
 */
package com.bririlin.search.dagger.module.activity;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsActivityModule_IntentFactory implements Factory<Intent> {
  private final SettingsActivityModule module;

  public SettingsActivityModule_IntentFactory(SettingsActivityModule module) {
    this.module = module;
  }

  @Override
  public Intent get() {
    // Each get() builds a new Intent to WebActivity carrying the webPagerUrl extra; it needs the
    // module's activity, so a null activity makes intent() throw.
    return Preconditions.checkNotNull(
        module.intent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingsActivityModule_IntentFactory create(SettingsActivityModule module) {
    return new SettingsActivityModule_IntentFactory(module);
  }

  public static Intent proxyIntent(SettingsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.intent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
