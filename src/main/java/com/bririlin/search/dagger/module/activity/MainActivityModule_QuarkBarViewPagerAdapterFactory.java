/*
 * Gives the component QuarkBarViewPagerAdapter instances from
 * MainActivityModule.quarkBarViewPagerAdapter(), with create() and a static proxy as other entry
 * points.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.repertory.adapter.viewpager.QuarkBarViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 系统自动生成
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModule_QuarkBarViewPagerAdapterFactory implements Factory<QuarkBarViewPagerAdapter> {
  private final MainActivityModule module;

  public MainActivityModule_QuarkBarViewPagerAdapterFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public QuarkBarViewPagerAdapter get() {
    // Each call builds a new adapter from the activity context and a MainProxy created on the spot
    // by the module's direct mainProxy() call; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.quarkBarViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_QuarkBarViewPagerAdapterFactory create(MainActivityModule module) {
    return new MainActivityModule_QuarkBarViewPagerAdapterFactory(module);
  }

  public static QuarkBarViewPagerAdapter proxyQuarkBarViewPagerAdapter(MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.quarkBarViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
