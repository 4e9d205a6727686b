/*
 * Supplies a ModelTypeBusiness from ModelActivityModule.modelTypeBusiness(), refusing a null
 * result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.ModelTypeBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelActivityModule_ModelTypeBusinessFactory
    implements Factory<ModelTypeBusiness> {
  private final ModelActivityModule module;

  public ModelActivityModule_ModelTypeBusinessFactory(ModelActivityModule module) {
    this.module = module;
  }

  @Override
  public ModelTypeBusiness get() {
    // Not cached: each call re-enters the module, which constructs a new ModelTypeBusiness; null
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.modelTypeBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper equal to the constructor, taking the module that every later get() will use.
   */
  public static ModelActivityModule_ModelTypeBusinessFactory create(ModelActivityModule module) {
    return new ModelActivityModule_ModelTypeBusinessFactory(module);
  }

  public static ModelTypeBusiness proxyModelTypeBusiness(ModelActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.modelTypeBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
