/*
 * Supplies a ToolbarViewPagerAdapter by calling MainActivityModule.toolbarViewPagerAdapter() and
 * checking that the result is not null.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.repertory.adapter.viewpager.ToolbarViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ToolbarViewPagerAdapterFactory
    implements Factory<ToolbarViewPagerAdapter> {
  private final MainActivityModule module;

  public MainActivityModule_ToolbarViewPagerAdapterFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public ToolbarViewPagerAdapter get() {
    // Runs the module method on every call, so two get() calls may yield two adapters unless the
    // module itself reuses one; null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.toolbarViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ToolbarViewPagerAdapterFactory create(MainActivityModule module) {
    return new MainActivityModule_ToolbarViewPagerAdapterFactory(module);
  }

  /**
   * Takes the module as an argument instead of using the field, for callers without a factory
   * instance.
   */
  public static ToolbarViewPagerAdapter proxyToolbarViewPagerAdapter(MainActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.toolbarViewPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
