/*
 * Makes MainActivityModule.mainBusiness() available to the component as a Factory of MainBusiness.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.MainBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_MainBusinessFactory implements Factory<MainBusiness> {
  private final MainActivityModule module;

  public MainActivityModule_MainBusinessFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainBusiness get() {
    // Nothing is cached: every call constructs a new MainBusiness, and Preconditions.checkNotNull
    // throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(module.mainBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_MainBusinessFactory create(MainActivityModule module) {
    return new MainActivityModule_MainBusinessFactory(module);
  }

  // For callers holding the module directly; behaves like get().
  public static MainBusiness proxyMainBusiness(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.mainBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
