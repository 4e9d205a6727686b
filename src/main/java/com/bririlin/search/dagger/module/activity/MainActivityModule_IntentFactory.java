/*
 * Delegates to MainActivityModule.intent() so the component can supply an Intent for launching
 * MainActivity.
 */
package com.bririlin.search.dagger.module.activity;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_IntentFactory implements Factory<Intent> {
  private final MainActivityModule module;

  public MainActivityModule_IntentFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public Intent get() {
    // A new Intent is built per call, aimed at MainActivity with the new-document and
    // multiple-task flags set; a null result would throw.
    return Preconditions.checkNotNull(module.intent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_IntentFactory create(MainActivityModule module) {
    return new MainActivityModule_IntentFactory(module);
  }

  public static Intent proxyIntent(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.intent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
