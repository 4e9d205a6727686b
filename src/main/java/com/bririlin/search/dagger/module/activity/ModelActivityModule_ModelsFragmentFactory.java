/*
 * Supplies a ModelsFragment from ModelActivityModule.modelsFragment(), rejecting null.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.ModelsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelActivityModule_ModelsFragmentFactory implements Factory<ModelsFragment> {
  private final ModelActivityModule module;

  public ModelActivityModule_ModelsFragmentFactory(ModelActivityModule module) {
    this.module = module;
  }

  @Override
  public ModelsFragment get() {
    // Calls modelsFragment() anew on each get(), which in turn calls ModelsFragment.newInstance();
    // a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.modelsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelActivityModule_ModelsFragmentFactory create(ModelActivityModule module) {
    return new ModelActivityModule_ModelsFragmentFactory(module);
  }

  /**
   * Same delegation and null check as get(), on a module given as an argument, without creating a
   * factory.
   */
  public static ModelsFragment proxyModelsFragment(ModelActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.modelsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
