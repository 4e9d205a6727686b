/*
 * Exposes SearchDialogModule.keywords() as a Dagger Factory of the keyword strings, either through
 * get() on a held module or through the static proxyKeywords.
 */
package com.bririlin.search.dagger.module.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SearchDialogModule_KeywordsFactory
    implements Factory<ArrayList<String>> {
  private final SearchDialogModule module;

  public SearchDialogModule_KeywordsFactory(SearchDialogModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    // Every get() reloads all keyword rows, since keywords() queries the table afresh. A null list
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.keywords(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchDialogModule_KeywordsFactory create(SearchDialogModule module) {
    return new SearchDialogModule_KeywordsFactory(module);
  }

  /** Proxies {@link SearchDialogModule#keywords()}. */
  public static ArrayList<String> proxyKeywords(SearchDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.keywords(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
