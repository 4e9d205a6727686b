/*
 * Hands out the outer RecyclerView's layout manager by delegating to
 * MainActivityModule.browserLinearLayoutManager(), with create() building the factory and a static
 * proxy for direct use.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.common.view.recyclerview.manager.ViewPagerLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_BrowserLinearLayoutManagerFactory implements Factory<ViewPagerLayoutManager> {
  private final MainActivityModule module;

  public MainActivityModule_BrowserLinearLayoutManagerFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewPagerLayoutManager get() {
    // Each call yields a new horizontal ViewPagerLayoutManager on the module's activity context,
    // with its own snap helper and manual scrolling switched off; null is rejected.
    return Preconditions.checkNotNull(module.browserLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_BrowserLinearLayoutManagerFactory create(MainActivityModule module) {
    return new MainActivityModule_BrowserLinearLayoutManagerFactory(module);
  }

  public static ViewPagerLayoutManager proxyBrowserLinearLayoutManager(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.browserLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
