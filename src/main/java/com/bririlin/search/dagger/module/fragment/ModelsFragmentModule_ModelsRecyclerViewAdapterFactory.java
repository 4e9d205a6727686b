/*
 * Dagger Factory that produces a ModelsRecyclerViewAdapter by delegating to
 * modelsRecyclerViewAdapter() on the held ModelsFragmentModule. A null adapter throws
 * NullPointerException with the @Provides message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelsFragmentModule_ModelsRecyclerViewAdapterFactory implements Factory<ModelsRecyclerViewAdapter> {
  private final ModelsFragmentModule module;

  public ModelsFragmentModule_ModelsRecyclerViewAdapterFactory(ModelsFragmentModule module) {
    this.module = module;
  }

  /**
   * Runs the full provider each time: new list, new adapter with load animation on, and a freshly
   * inflated empty view, so repeated calls never return the same adapter.
   */
  @Override
  @SuppressWarnings("all")
  public ModelsRecyclerViewAdapter get() {
    return Preconditions.checkNotNull(
        module.modelsRecyclerViewAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsFragmentModule_ModelsRecyclerViewAdapterFactory create(
      ModelsFragmentModule module) {
    return new ModelsFragmentModule_ModelsRecyclerViewAdapterFactory(module);
  }

  /**
   * Same construction and null check against an explicitly supplied module.
   */
  public static ModelsRecyclerViewAdapter proxyModelsRecyclerViewAdapter(
      ModelsFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.modelsRecyclerViewAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
