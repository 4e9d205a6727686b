/*
 * Exposes SearchDialogModule.keywordsRecyclerViewAdapter() as a Dagger Factory, through get() on a
 * held module or the static proxyKeywordsRecyclerViewAdapter.
 */
package com.bririlin.search.dagger.module.dialog;

import com.bririlin.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchDialogModule_KeywordsRecyclerViewAdapterFactory
    implements Factory<KeywordsRecyclerViewAdapter> {
  private final SearchDialogModule module;

  public SearchDialogModule_KeywordsRecyclerViewAdapterFactory(SearchDialogModule module) {
    this.module = module;
  }

  @Override
  public KeywordsRecyclerViewAdapter get() {
    // Each call builds a new adapter with load animation turned on. It is fed by a fresh
    // keywords() query inside the module, not by the keywords factory.
    return Preconditions.checkNotNull(
        module.keywordsRecyclerViewAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only stores the module; no adapter is built until get().
   */
  public static SearchDialogModule_KeywordsRecyclerViewAdapterFactory create(SearchDialogModule module) {
    return new SearchDialogModule_KeywordsRecyclerViewAdapterFactory(module);
  }

  /** Proxies {@link SearchDialogModule#keywordsRecyclerViewAdapter()}. */
  public static KeywordsRecyclerViewAdapter proxyKeywordsRecyclerViewAdapter(
      SearchDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.keywordsRecyclerViewAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
