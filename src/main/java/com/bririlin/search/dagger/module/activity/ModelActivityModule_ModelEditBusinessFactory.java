/*
 * Supplies a ModelEditBusiness from ModelActivityModule.modelEditBusiness(), rejecting null.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.ModelEditBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelActivityModule_ModelEditBusinessFactory
    implements Factory<ModelEditBusiness> {
  /**
   * Only state: the module that builds the object; it is never replaced after construction.
   */
  private final ModelActivityModule module;

  public ModelActivityModule_ModelEditBusinessFactory(ModelActivityModule module) {
    this.module = module;
  }

  @Override
  public ModelEditBusiness get() {
    // Since modelEditBusiness() uses new, each get() here gives a distinct ModelEditBusiness; the
    // null check throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.modelEditBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelActivityModule_ModelEditBusinessFactory create(ModelActivityModule module) {
    return new ModelActivityModule_ModelEditBusinessFactory(module);
  }

  public static ModelEditBusiness proxyModelEditBusiness(ModelActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.modelEditBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
