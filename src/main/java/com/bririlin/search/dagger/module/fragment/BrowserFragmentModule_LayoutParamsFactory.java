/*
 * Dagger Factory that returns FrameLayout.LayoutParams from layoutParams() on the held
 * BrowserFragmentModule. A null result throws NullPointerException with the @Provides message,
 * both in get() and in the static proxy.
 */
package com.bririlin.search.dagger.module.fragment;

import android.widget.FrameLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserFragmentModule_LayoutParamsFactory implements Factory<FrameLayout.LayoutParams> {
  private final BrowserFragmentModule module;

  public BrowserFragmentModule_LayoutParamsFactory(BrowserFragmentModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new MATCH_PARENT by MATCH_PARENT params object, so callers that mutate it
   * do not affect one another unless the component reuses the scoped instance.
   */
  @Override
  @SuppressWarnings("all")
  public FrameLayout.LayoutParams get() {
    return Preconditions.checkNotNull(
        module.layoutParams(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserFragmentModule_LayoutParamsFactory create(BrowserFragmentModule module) {
    return new BrowserFragmentModule_LayoutParamsFactory(module);
  }

  /**
   * Same check, using a module passed by the caller instead of the stored one.
   */
  public static FrameLayout.LayoutParams proxyLayoutParams(BrowserFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.layoutParams(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
