/*
 * Dagger Factory for PermissionInterceptor that forwards to permissionInterceptor() on the
 * BrowserFragmentModule captured in the constructor. Whether reached through get() or the static
 * proxy, a null result is turned into a NullPointerException with the @Provides message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.agent.PermissionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserFragmentModule_PermissionInterceptorFactory implements Factory<PermissionInterceptor> {
  private final BrowserFragmentModule module;

  public BrowserFragmentModule_PermissionInterceptorFactory(BrowserFragmentModule module) {
    this.module = module;
  }

  /**
   * A fresh anonymous interceptor comes back on every call, each returning false from intercept;
   * the factory holds no reference to it.
   */
  @Override
  @SuppressWarnings("all")
  public PermissionInterceptor get() {
    return Preconditions.checkNotNull(
        module.permissionInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserFragmentModule_PermissionInterceptorFactory create(BrowserFragmentModule module) {
    return new BrowserFragmentModule_PermissionInterceptorFactory(module);
  }

  /**
   * Runs the same provider and null check against the given module instance.
   */
  public static PermissionInterceptor proxyPermissionInterceptor(BrowserFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.permissionInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
