/*
 * Exposes the named suffix list from SearchDialogModule.suffix() as a Dagger Factory, through
 * get() on a held module or the static proxySuffix.
 */
package com.bririlin.search.dagger.module.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SearchDialogModule_SuffixFactory
    implements Factory<ArrayList<String>> {
  private final SearchDialogModule module;

  public SearchDialogModule_SuffixFactory(SearchDialogModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // Each get() loads the suffix string array from resources again into its own mutable
    // ArrayList. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.suffix(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchDialogModule_SuffixFactory create(SearchDialogModule module) {
    return new SearchDialogModule_SuffixFactory(module);
  }

  /** Proxies {@link SearchDialogModule#suffix()}. */
  public static ArrayList<String> proxySuffix(SearchDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.suffix(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
