/*
 * Wraps MainActivityModule.browserPagerSnapHelper() as a Factory of ViewPagerSnapHelper for the
 * component.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.common.view.recyclerview.helper.ViewPagerSnapHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_BrowserPagerSnapHelperFactory implements Factory<ViewPagerSnapHelper> {
  private final MainActivityModule module;

  public MainActivityModule_BrowserPagerSnapHelperFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewPagerSnapHelper get() {
    // Returns a new helper per call; it is not the helper inside a layout manager from
    // browserLinearLayoutManager(), which builds its own through a direct method call.
    return Preconditions.checkNotNull(module.browserPagerSnapHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_BrowserPagerSnapHelperFactory create(MainActivityModule module) {
    return new MainActivityModule_BrowserPagerSnapHelperFactory(module);
  }

  // Same result without a factory instance; null fails with NullPointerException.
  public static ViewPagerSnapHelper proxyBrowserPagerSnapHelper(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.browserPagerSnapHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
