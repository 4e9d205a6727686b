/*
 * Supplies a ModelEditFragment by calling ModelActivityModule.modelEditFragment() and rejecting a
 * null result.
 */
package com.bririlin.search.dagger.module.activity;

import com.bririlin.search.via.ui.fragment.ModelEditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelActivityModule_ModelEditFragmentFactory
    implements Factory<ModelEditFragment> {
  private final ModelActivityModule module;

  public ModelActivityModule_ModelEditFragmentFactory(ModelActivityModule module) {
    this.module = module;
  }

  @Override
  public ModelEditFragment get() {
    // Each get() calls modelEditFragment(), which goes through ModelEditFragment.newInstance();
    // whether that returns a new fragment is decided there, not here.
    return Preconditions.checkNotNull(
        module.modelEditFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelActivityModule_ModelEditFragmentFactory create(ModelActivityModule module) {
    return new ModelActivityModule_ModelEditFragmentFactory(module);
  }

  /**
   * Static form for callers holding only the module; it applies the same null check.
   */
  public static ModelEditFragment proxyModelEditFragment(ModelActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.modelEditFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
