/*
 * Exposes MainActivityModule.browserRecyclerViewAdapter() through Dagger's Factory interface, plus
 * a static proxy for callers that hold only the module.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.repertory.adapter.recyclerview.BrowserRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_BrowserRecyclerViewAdapterFactory implements Factory<BrowserRecyclerViewAdapter> {
  private final MainActivityModule module;

  public MainActivityModule_BrowserRecyclerViewAdapterFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public BrowserRecyclerViewAdapter get() {
    // Each get() builds a new adapter over the activity's fragment manager and a new Pagers object
    // made by the module's direct pagers() call, so the adapter's Pagers differs from one
    // requested separately.
    return Preconditions.checkNotNull(module.browserRecyclerViewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_BrowserRecyclerViewAdapterFactory create(MainActivityModule module) {
    return new MainActivityModule_BrowserRecyclerViewAdapterFactory(module);
  }

  public static BrowserRecyclerViewAdapter proxyBrowserRecyclerViewAdapter(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.browserRecyclerViewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
