/*
 * Delegates to MainActivityModule.searchDialog() to provide SearchDialog through Dagger's Factory
 * interface.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.dialog.SearchDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_SearchDialogFactory implements Factory<SearchDialog> {
  private final MainActivityModule module;

  public MainActivityModule_SearchDialogFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchDialog get() {
    // Hands back the result of SearchDialog.getInstance() from this call; null fails fast with
    // NullPointerException rather than reaching the injection site.
    return Preconditions.checkNotNull(module.searchDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static creator for wiring; same as the constructor.
  public static MainActivityModule_SearchDialogFactory create(MainActivityModule module) {
    return new MainActivityModule_SearchDialogFactory(module);
  }

  // Usable with a bare module instance.
  public static SearchDialog proxySearchDialog(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.searchDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
