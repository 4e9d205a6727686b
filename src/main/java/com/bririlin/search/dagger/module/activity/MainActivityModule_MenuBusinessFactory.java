/*
 * Lets the component get MenuBusiness objects from MainActivityModule.menuBusiness() via the
 * Factory interface.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.MenuBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_MenuBusinessFactory implements Factory<MenuBusiness> {
  private final MainActivityModule module;

  public MainActivityModule_MenuBusinessFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MenuBusiness get() {
    // Creates a new MenuBusiness per call; null from the module triggers NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(module.menuBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Static creator for wiring the component; equivalent to calling the constructor.
  public static MainActivityModule_MenuBusinessFactory create(MainActivityModule module) {
    return new MainActivityModule_MenuBusinessFactory(module);
  }

  // Bypasses the factory object and takes the module explicitly.
  public static MenuBusiness proxyMenuBusiness(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.menuBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
