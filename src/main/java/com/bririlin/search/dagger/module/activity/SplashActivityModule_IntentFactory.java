/*
 * Supplies the Intent from SplashActivityModule.intent(), refusing a null result.
 */
package com.bririlin.search.dagger.module.activity;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashActivityModule_IntentFactory implements Factory<Intent> {
  private final SplashActivityModule module;

  public SplashActivityModule_IntentFactory(SplashActivityModule module) {
    this.module = module;
  }

  @Override
  public Intent get() {
    // Every get() builds a new Intent targeting MainActivity; the null check throws
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.intent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashActivityModule_IntentFactory create(SplashActivityModule module) {
    return new SplashActivityModule_IntentFactory(module);
  }

  /**
   * Static form applying the same call and check to a given module.
   */
  public static Intent proxyIntent(SplashActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.intent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
