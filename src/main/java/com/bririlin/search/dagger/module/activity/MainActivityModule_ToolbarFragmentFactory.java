/*
 * Supplies a ToolbarFragment from MainActivityModule.toolbarFragment(), failing fast when the
 * module returns null.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.ToolbarFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ToolbarFragmentFactory
    implements Factory<ToolbarFragment> {
  /**
   * Set once in the constructor; create() builds the same object as calling the constructor
   * directly.
   */
  private final MainActivityModule module;

  public MainActivityModule_ToolbarFragmentFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public ToolbarFragment get() {
    // No caching: every get() re-runs the module method, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.toolbarFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ToolbarFragmentFactory create(MainActivityModule module) {
    return new MainActivityModule_ToolbarFragmentFactory(module);
  }

  public static ToolbarFragment proxyToolbarFragment(MainActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.toolbarFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
