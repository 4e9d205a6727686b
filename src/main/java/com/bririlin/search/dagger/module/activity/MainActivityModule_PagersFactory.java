/*
 * Exposes MainActivityModule.pagers() to the component as a Factory of Pagers.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.repertory.bean.Pagers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_PagersFactory implements Factory<Pagers> {
  private final MainActivityModule module;

  public MainActivityModule_PagersFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public Pagers get() {
    // Every call makes a new Pagers; the one inside a BrowserRecyclerViewAdapter from this module
    // is a separate object, built by a direct pagers() call.
    return Preconditions.checkNotNull(module.pagers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_PagersFactory create(MainActivityModule module) {
    return new MainActivityModule_PagersFactory(module);
  }

  // Static form taking the module as an argument.
  public static Pagers proxyPagers(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.pagers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
