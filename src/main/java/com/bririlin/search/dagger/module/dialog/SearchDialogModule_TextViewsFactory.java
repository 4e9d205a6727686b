/*
 * Exposes SearchDialogModule.textViews() as a Dagger Factory of the four text views, through get()
 * on a held module or the static proxyTextViews.
 */
package com.bririlin.search.dagger.module.dialog;

import android.widget.TextView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SearchDialogModule_TextViewsFactory
    implements Factory<ArrayList<TextView>> {
  private final SearchDialogModule module;

  public SearchDialogModule_TextViewsFactory(SearchDialogModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<TextView> get() {
    // Each get() builds a new list, ordered left to right, from the dialog's current binding.
    // While that binding is unchanged, lists from two calls hold the same view objects.
    return Preconditions.checkNotNull(
        module.textViews(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchDialogModule_TextViewsFactory create(SearchDialogModule module) {
    return new SearchDialogModule_TextViewsFactory(module);
  }

  /** Proxies {@link SearchDialogModule#textViews()}. */
  public static ArrayList<TextView> proxyTextViews(SearchDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.textViews(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
