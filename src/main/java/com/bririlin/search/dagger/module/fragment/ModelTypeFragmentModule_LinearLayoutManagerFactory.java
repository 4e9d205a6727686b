/*
 * Injection Factory for the LinearLayoutManager that ModelTypeFragmentModule.linearLayoutManager()
 * builds. The module is fixed at construction, and every get() calls it again and keeps nothing.
 * proxyLinearLayoutManager invokes the same method on whatever module is passed.
 */
package com.bririlin.search.dagger.module.fragment;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelTypeFragmentModule_LinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ModelTypeFragmentModule module;

  public ModelTypeFragmentModule_LinearLayoutManagerFactory(ModelTypeFragmentModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("all")
  public LinearLayoutManager get() {
    // Rejects a null result with a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        module.linearLayoutManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelTypeFragmentModule_LinearLayoutManagerFactory create(ModelTypeFragmentModule module) {
    return new ModelTypeFragmentModule_LinearLayoutManagerFactory(module);
  }

  public static LinearLayoutManager proxyLinearLayoutManager(ModelTypeFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.linearLayoutManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
