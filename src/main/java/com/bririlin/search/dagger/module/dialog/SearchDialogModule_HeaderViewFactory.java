/*
 * Hands the View from SearchDialogModule.headerView() to dependency injection; get() asks the
 * module held since construction on every call, and proxyHeaderView does the same for any module
 * passed in.
 */
package com.bririlin.search.dagger.module.dialog;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDialogModule_HeaderViewFactory implements Factory<View> {
  private final SearchDialogModule module;

  public SearchDialogModule_HeaderViewFactory(SearchDialogModule module) {
    this.module = module;
  }

  @Override
  public View get() {
    // checkNotNull throws NullPointerException with this message if headerView() returns null.
    return Preconditions.checkNotNull(
        module.headerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchDialogModule_HeaderViewFactory create(SearchDialogModule module) {
    return new SearchDialogModule_HeaderViewFactory(module);
  }

  /** Proxies {@link SearchDialogModule#headerView()}. */
  public static View proxyHeaderView(SearchDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.headerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
