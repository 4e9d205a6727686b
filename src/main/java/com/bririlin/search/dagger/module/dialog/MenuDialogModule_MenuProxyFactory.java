/*
 * Wraps a MenuDialogModule as a Dagger Factory. Both get() and the static proxyMenuProxy call
 * menuProxy() on a module and reject a null result.
 */
package com.bririlin.search.dagger.module.dialog;

import com.bririlin.search.via.repertory.proxy.MenuProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuDialogModule_MenuProxyFactory
    implements Factory<MenuProxy> {
  private final MenuDialogModule module;

  public MenuDialogModule_MenuProxyFactory(MenuDialogModule module) {
    this.module = module;
  }

  @Override
  public MenuProxy get() {
    // This does no caching: each get() calls menuProxy() again and so builds a new MenuProxy. A
    // null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.menuProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuDialogModule_MenuProxyFactory create(MenuDialogModule module) {
    return new MenuDialogModule_MenuProxyFactory(module);
  }

  /** Proxies {@link MenuDialogModule#menuProxy()}. */
  public static MenuProxy proxyMenuProxy(MenuDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.menuProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
