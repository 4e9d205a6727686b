/*
 * Exposes SearchDialogModule.searchProxy() as a Dagger Factory, through get() on a held module or
 * the static proxySearchProxy.
 */
package com.bririlin.search.dagger.module.dialog;

import com.bririlin.search.via.repertory.proxy.SearchProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDialogModule_SearchProxyFactory
    implements Factory<SearchProxy> {
  private final SearchDialogModule module;

  public SearchDialogModule_SearchProxyFactory(SearchDialogModule module) {
    this.module = module;
  }

  @Override
  public SearchProxy get() {
    // Every get() makes a new SearchProxy from the dialog's task id at that moment. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.searchProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This stores the module; the dialog is not read until get().
   */
  public static SearchDialogModule_SearchProxyFactory create(SearchDialogModule module) {
    return new SearchDialogModule_SearchProxyFactory(module);
  }

  /** Proxies {@link SearchDialogModule#searchProxy()}. */
  public static SearchProxy proxySearchProxy(SearchDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.searchProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
