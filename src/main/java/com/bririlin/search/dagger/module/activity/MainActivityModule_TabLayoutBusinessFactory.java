/*
 * Makes MainActivityModule.tabLayoutBusiness() available to the component as a Factory of
 * TabLayoutBusiness.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.TabLayoutBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_TabLayoutBusinessFactory implements Factory<TabLayoutBusiness> {
  private final MainActivityModule module;

  public MainActivityModule_TabLayoutBusinessFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public TabLayoutBusiness get() {
    // Constructs a new TabLayoutBusiness per call; the field holds no result, so repeated get()
    // calls return different objects.
    return Preconditions.checkNotNull(module.tabLayoutBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_TabLayoutBusinessFactory create(MainActivityModule module) {
    // Static creator that can be used in place of the constructor.
    return new MainActivityModule_TabLayoutBusinessFactory(module);
  }

  public static TabLayoutBusiness proxyTabLayoutBusiness(MainActivityModule instance) {
    // Same check when called with a module directly.
    return Preconditions.checkNotNull(instance.tabLayoutBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
