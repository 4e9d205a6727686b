/*
 * Dagger Factory that returns a List<ModelTable> from modelTables() on the ModelsFragmentModule
 * given at construction. A null list becomes a NullPointerException with the @Provides message in
 * both access paths.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.common.entity.table.ModelTable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ModelsFragmentModule_ModelTablesFactory implements Factory<List<ModelTable>> {
  private final ModelsFragmentModule module;

  public ModelsFragmentModule_ModelTablesFactory(ModelsFragmentModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new empty ArrayList; the factory keeps none of them.
   */
  @Override
  @SuppressWarnings("all")
  public List<ModelTable> get() {
    return Preconditions.checkNotNull(
        module.modelTables(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelsFragmentModule_ModelTablesFactory create(ModelsFragmentModule module) {
    return new ModelsFragmentModule_ModelTablesFactory(module);
  }

  /**
   * Static version of get() for a module passed by the caller.
   */
  public static List<ModelTable> proxyModelTables(ModelsFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.modelTables(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
