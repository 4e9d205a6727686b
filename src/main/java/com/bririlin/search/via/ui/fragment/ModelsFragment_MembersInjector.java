/*
 * Puts the list adapter and the layout manager into the package-private fields of ModelsFragment.
 * Each is taken from its own Provider when injectMembers runs. The static inject methods assign a
 * value that is passed in directly, and create only wraps the constructor.
 */
package com.bririlin.search.via.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.bririlin.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelsFragment_MembersInjector implements MembersInjector<ModelsFragment> {
  /**
   * Providers are stored and not resolved at construction, so each injectMembers call asks them
   * for the values at that moment.
   */
  private final Provider<ModelsRecyclerViewAdapter> modelsRecyclerViewAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public ModelsFragment_MembersInjector(
      Provider<ModelsRecyclerViewAdapter> modelsRecyclerViewAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.modelsRecyclerViewAdapterProvider = modelsRecyclerViewAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<ModelsFragment> create(
      Provider<ModelsRecyclerViewAdapter> modelsRecyclerViewAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new ModelsFragment_MembersInjector(modelsRecyclerViewAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ModelsFragment instance) {
    // The adapter is injected first and the layout manager second; neither assignment depends on
    // the other.
    injectModelsRecyclerViewAdapter(instance, modelsRecyclerViewAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectModelsRecyclerViewAdapter(ModelsFragment instance,
      ModelsRecyclerViewAdapter modelsRecyclerViewAdapter) {
    // Plain field assignment, which works only because the injector is in the same package as
    // ModelsFragment.
    instance.modelsRecyclerViewAdapter = modelsRecyclerViewAdapter;
  }

  public static void injectLinearLayoutManager(ModelsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
