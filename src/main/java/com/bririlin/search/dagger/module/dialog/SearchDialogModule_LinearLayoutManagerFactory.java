/*
 * Provides the LinearLayoutManager from SearchDialogModule.linearLayoutManager() as an injection
 * Factory. create wraps a module in a new factory, and get() then calls the module method each
 * time without holding the result. proxyLinearLayoutManager calls the same method directly on a
 * given module.
 */
package com.bririlin.search.dagger.module.dialog;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDialogModule_LinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final SearchDialogModule module;

  public SearchDialogModule_LinearLayoutManagerFactory(SearchDialogModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    // A null from the module fails here with NullPointerException instead of reaching the
    // injection target.
    return Preconditions.checkNotNull(
        module.linearLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchDialogModule_LinearLayoutManagerFactory create(SearchDialogModule module) {
    return new SearchDialogModule_LinearLayoutManagerFactory(module);
  }

  /** Proxies {@link SearchDialogModule#linearLayoutManager()}. */
  public static LinearLayoutManager proxyLinearLayoutManager(SearchDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.linearLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
