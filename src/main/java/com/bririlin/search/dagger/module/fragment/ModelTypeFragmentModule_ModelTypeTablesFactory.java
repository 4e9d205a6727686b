/*
 * Dagger Factory for List<ModelTypeTable> that forwards to modelTypeTables() on the stored
 * ModelTypeFragmentModule. A null list throws NullPointerException with the @Provides message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.common.entity.table.ModelTypeTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ModelTypeFragmentModule_ModelTypeTablesFactory implements Factory<List<ModelTypeTable>> {
  private final ModelTypeFragmentModule module;

  public ModelTypeFragmentModule_ModelTypeTablesFactory(ModelTypeFragmentModule module) {
    this.module = module;
  }

  /**
   * Returns a new empty ArrayList on each call, so two calls never share a list; a shared list per
   * fragment depends on the component's scope.
   */
  @Override
  @SuppressWarnings("all")
  public List<ModelTypeTable> get() {
    return Preconditions.checkNotNull(
        module.modelTypeTables(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelTypeFragmentModule_ModelTypeTablesFactory create(
      ModelTypeFragmentModule module) {
    return new ModelTypeFragmentModule_ModelTypeTablesFactory(module);
  }

  /**
   * Same call and check, using the module passed in.
   */
  public static List<ModelTypeTable> proxyModelTypeTables(ModelTypeFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.modelTypeTables(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
