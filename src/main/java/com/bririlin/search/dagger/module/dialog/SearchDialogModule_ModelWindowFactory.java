/*
 * Exposes SearchDialogModule.modelWindow() as a Dagger Factory, through get() on a held module or
 * the static proxyModelWindow.
 */
package com.bririlin.search.dagger.module.dialog;

import com.bririlin.search.via.ui.window.ModelWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDialogModule_ModelWindowFactory
    implements Factory<ModelWindow> {
  private final SearchDialogModule module;

  public SearchDialogModule_ModelWindowFactory(SearchDialogModule module) {
    this.module = module;
  }

  @Override
  public ModelWindow get() {
    // Each get() constructs another ModelWindow on the dialog's context as read at that moment. A
    // null result is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.modelWindow(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is only stored here; nothing is built until get().
   */
  public static SearchDialogModule_ModelWindowFactory create(SearchDialogModule module) {
    return new SearchDialogModule_ModelWindowFactory(module);
  }

  /** Proxies {@link SearchDialogModule#modelWindow()}. */
  public static ModelWindow proxyModelWindow(SearchDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.modelWindow(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
