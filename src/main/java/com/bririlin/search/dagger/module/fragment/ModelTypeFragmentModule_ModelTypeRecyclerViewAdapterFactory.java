/*
 * Dagger Factory that produces a ModelTypeRecyclerViewAdapter by calling
 * modelTypeRecyclerViewAdapter() on its ModelTypeFragmentModule. A null result throws
 * NullPointerException with the @Provides message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelTypeFragmentModule_ModelTypeRecyclerViewAdapterFactory implements Factory<ModelTypeRecyclerViewAdapter> {
  private final ModelTypeFragmentModule module;

  public ModelTypeFragmentModule_ModelTypeRecyclerViewAdapterFactory(ModelTypeFragmentModule module) {
    this.module = module;
  }

  /**
   * Each call reruns the whole provider: a new empty list, a new adapter with load animation on,
   * and another empty view inflated from the fragment's context, so it is costly to call
   * repeatedly.
   */
  @Override
  @SuppressWarnings("all")
  public ModelTypeRecyclerViewAdapter get() {
    return Preconditions.checkNotNull(
        module.modelTypeRecyclerViewAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelTypeFragmentModule_ModelTypeRecyclerViewAdapterFactory create(
      ModelTypeFragmentModule module) {
    return new ModelTypeFragmentModule_ModelTypeRecyclerViewAdapterFactory(module);
  }

  /**
   * Static counterpart of get() that works on the given module, with the same per-call
   * construction and null check.
   */
  public static ModelTypeRecyclerViewAdapter proxyModelTypeRecyclerViewAdapter(
      ModelTypeFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.modelTypeRecyclerViewAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
