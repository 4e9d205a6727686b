/*
 * Supplies a TabLayoutFragment by calling tabLayoutFragment() on a MainActivityModule and refusing
 * a null result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.TabLayoutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_TabLayoutFragmentFactory
    implements Factory<TabLayoutFragment> {
  /**
   * Module whose tabLayoutFragment() does the real work; this class holds no other state.
   */
  private final MainActivityModule module;

  public MainActivityModule_TabLayoutFragmentFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public TabLayoutFragment get() {
    // Calls the module method on each get(), so nothing is cached here; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.tabLayoutFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_TabLayoutFragmentFactory create(MainActivityModule module) {
    return new MainActivityModule_TabLayoutFragmentFactory(module);
  }

  public static TabLayoutFragment proxyTabLayoutFragment(MainActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.tabLayoutFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
