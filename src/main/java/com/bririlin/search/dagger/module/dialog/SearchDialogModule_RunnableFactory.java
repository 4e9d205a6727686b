/*
 * Exposes SearchDialogModule.runnable(), the keyboard-showing task, as a Dagger Factory through
 * get() on a held module or the static proxyRunnable.
 */
package com.bririlin.search.dagger.module.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDialogModule_RunnableFactory implements Factory<Runnable> {
  private final SearchDialogModule module;

  public SearchDialogModule_RunnableFactory(SearchDialogModule module) {
    this.module = module;
  }

  @Override
  public Runnable get() {
    // The binding cast happens here, when get() is called, while the keyboard is shown only when
    // the returned Runnable is run.
    return Preconditions.checkNotNull(
        module.runnable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchDialogModule_RunnableFactory create(SearchDialogModule module) {
    return new SearchDialogModule_RunnableFactory(module);
  }

  /** Proxies {@link SearchDialogModule#runnable()}. */
  public static Runnable proxyRunnable(SearchDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.runnable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
