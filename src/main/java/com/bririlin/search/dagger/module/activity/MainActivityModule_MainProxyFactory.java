/*
 * Provides MainProxy instances for the component by calling MainActivityModule.mainProxy().
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.repertory.proxy.MainProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_MainProxyFactory implements Factory<MainProxy> {
  private final MainActivityModule module;

  public MainActivityModule_MainProxyFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainProxy get() {
    // Each call builds a new MainProxy, reading the activity's task id afresh; the MainProxy
    // inside a QuarkBarViewPagerAdapter from this module is a different object.
    return Preconditions.checkNotNull(module.mainProxy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_MainProxyFactory create(MainActivityModule module) {
    return new MainActivityModule_MainProxyFactory(module);
  }

  // Static counterpart used with a module instance; same null check.
  public static MainProxy proxyMainProxy(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.mainProxy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
