/*
 * Exposes the named prefix list from SearchDialogModule.prefix() as a Dagger Factory, through
 * get() on a held module or the static proxyPrefix.
 */
package com.bririlin.search.dagger.module.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SearchDialogModule_PrefixFactory
    implements Factory<ArrayList<String>> {
  private final SearchDialogModule module;

  public SearchDialogModule_PrefixFactory(SearchDialogModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // Each get() re-reads the prefix string array from resources into a new mutable ArrayList, so
    // changes to one result do not touch another.
    return Preconditions.checkNotNull(
        module.prefix(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchDialogModule_PrefixFactory create(SearchDialogModule module) {
    return new SearchDialogModule_PrefixFactory(module);
  }

  /** Proxies {@link SearchDialogModule#prefix()}. */
  public static ArrayList<String> proxyPrefix(SearchDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.prefix(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
