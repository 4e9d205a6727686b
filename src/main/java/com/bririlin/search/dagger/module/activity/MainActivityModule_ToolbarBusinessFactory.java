/*
 * Supplies a ToolbarBusiness by delegating to MainActivityModule.toolbarBusiness() and rejecting a
 * null result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.ToolbarBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ToolbarBusinessFactory
    implements Factory<ToolbarBusiness> {
  private final MainActivityModule module;

  public MainActivityModule_ToolbarBusinessFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public ToolbarBusiness get() {
    // Each get() calls the module again rather than keeping an instance; a null from the module
    // becomes a NullPointerException carrying this text.
    return Preconditions.checkNotNull(
        module.toolbarBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ToolbarBusinessFactory create(MainActivityModule module) {
    return new MainActivityModule_ToolbarBusinessFactory(module);
  }

  /**
   * Static path that needs no factory object, with the same null check as get().
   */
  public static ToolbarBusiness proxyToolbarBusiness(MainActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.toolbarBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
