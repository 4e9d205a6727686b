/*
 * Wraps ModelsFragmentModule.linearLayoutManager() as an injection Factory. create or the
 * constructor binds one module, and get() calls its method on every request.
 * proxyLinearLayoutManager makes the same call on a module supplied by the caller.
 */
package com.bririlin.search.dagger.module.fragment;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelsFragmentModule_LinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ModelsFragmentModule module;

  public ModelsFragmentModule_LinearLayoutManagerFactory(ModelsFragmentModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("all")
  public LinearLayoutManager get() {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        module.linearLayoutManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsFragmentModule_LinearLayoutManagerFactory create(ModelsFragmentModule module) {
    return new ModelsFragmentModule_LinearLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyLinearLayoutManager(ModelsFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.linearLayoutManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
