/*
 * Dagger Factory that returns a ModelTypeDialog from modelTypeDialog() on the
 * ModelTypeFragmentModule held since construction. Both get() and the static proxy turn a null,
 * meaning getInstance() returned none, into a NullPointerException with the @Provides message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.via.ui.dialog.ModelTypeDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelTypeFragmentModule_ModelTypeDialogFactory implements Factory<ModelTypeDialog> {
  private final ModelTypeFragmentModule module;

  public ModelTypeFragmentModule_ModelTypeDialogFactory(ModelTypeFragmentModule module) {
    this.module = module;
  }

  /**
   * Nothing is stored; every call asks the module, and so getInstance(), again.
   */
  @Override
  @SuppressWarnings("all")
  public ModelTypeDialog get() {
    return Preconditions.checkNotNull(
        module.modelTypeDialog(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModelTypeFragmentModule_ModelTypeDialogFactory create(ModelTypeFragmentModule module) {
    return new ModelTypeFragmentModule_ModelTypeDialogFactory(module);
  }

  /**
   * Same path and null check for a module supplied by the caller.
   */
  public static ModelTypeDialog proxyModelTypeDialog(ModelTypeFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.modelTypeDialog(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
