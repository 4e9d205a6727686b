/*
 * Supplies a ModelsBusiness by calling ModelActivityModule.modelBusiness() and rejecting a null
 * result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.business.ModelsBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelActivityModule_ModelBusinessFactory implements Factory<ModelsBusiness> {
  private final ModelActivityModule module;

  public ModelActivityModule_ModelBusinessFactory(ModelActivityModule module) {
    this.module = module;
  }

  @Override
  public ModelsBusiness get() {
    // Delegates on every call, so each get() yields whatever the module builds, here a new
    // ModelsBusiness; a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.modelBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelActivityModule_ModelBusinessFactory create(ModelActivityModule module) {
    return new ModelActivityModule_ModelBusinessFactory(module);
  }

  /**
   * Same result as get(), but on a module passed in, with no factory object needed.
   */
  public static ModelsBusiness proxyModelBusiness(ModelActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.modelBusiness(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
