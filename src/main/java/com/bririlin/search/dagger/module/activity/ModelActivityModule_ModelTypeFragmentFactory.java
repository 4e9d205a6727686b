/*
 * Supplies a ModelTypeFragment by delegating to ModelActivityModule.modelTypeFragment() and
 * checking for null.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.ModelTypeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelActivityModule_ModelTypeFragmentFactory
    implements Factory<ModelTypeFragment> {
  /**
   * Module held for the factory's lifetime; get() reads it on every call.
   */
  private final ModelActivityModule module;

  public ModelActivityModule_ModelTypeFragmentFactory(ModelActivityModule module) {
    this.module = module;
  }

  @Override
  public ModelTypeFragment get() {
    // The module obtains the fragment from ModelTypeFragment.newInstance(); a null from it fails
    // here with NullPointerException rather than later, where the fragment is used.
    return Preconditions.checkNotNull(
        module.modelTypeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelActivityModule_ModelTypeFragmentFactory create(ModelActivityModule module) {
    return new ModelActivityModule_ModelTypeFragmentFactory(module);
  }

  public static ModelTypeFragment proxyModelTypeFragment(ModelActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.modelTypeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
