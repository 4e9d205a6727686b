/*
 * Supplies MenuDialog through MainActivityModule.menuDialog(), wrapped in Dagger's Factory
 * interface.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.dialog.MenuDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_MenuDialogFactory implements Factory<MenuDialog> {
  private final MainActivityModule module;

  public MainActivityModule_MenuDialogFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MenuDialog get() {
    // Returns whatever MenuDialog.getInstance() yields on this call; this class stores nothing, so
    // any reuse of one dialog comes from getInstance() or from what wraps the factory.
    return Preconditions.checkNotNull(module.menuDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_MenuDialogFactory create(MainActivityModule module) {
    return new MainActivityModule_MenuDialogFactory(module);
  }

  // Same delegation and null check, for callers without a factory.
  public static MenuDialog proxyMenuDialog(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.menuDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
