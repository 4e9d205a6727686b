/*
 * Turns MainActivityModule.browserBusiness() into a Factory so the component can request a
 * BrowserBusiness on demand.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.BrowserBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_BrowserBusinessFactory implements Factory<BrowserBusiness> {
  private final MainActivityModule module;

  public MainActivityModule_BrowserBusinessFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public BrowserBusiness get() {
    // Each get() creates a new BrowserBusiness; any sharing within the activity scope must come
    // from whatever wraps this factory, since nothing here stores the result.
    return Preconditions.checkNotNull(module.browserBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_BrowserBusinessFactory create(MainActivityModule module) {
    return new MainActivityModule_BrowserBusinessFactory(module);
  }

  // Static path for callers with a module instance but no factory; same null check.
  public static BrowserBusiness proxyBrowserBusiness(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.browserBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
