/*
 * Dagger Factory that supplies a SharedDialog by calling sharedDialog() on the held
 * BrowserFragmentModule, which in turn asks SharedDialog.getInstance(). A null there surfaces as a
 * NullPointerException with the @Provides message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.via.ui.dialog.SharedDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserFragmentModule_SharedDialogFactory implements Factory<SharedDialog> {
  private final BrowserFragmentModule module;

  public BrowserFragmentModule_SharedDialogFactory(BrowserFragmentModule module) {
    this.module = module;
  }

  /**
   * Keeps no copy, so each call reflects what getInstance() returns at that moment.
   */
  @Override
  @SuppressWarnings("all")
  public SharedDialog get() {
    return Preconditions.checkNotNull(
        module.sharedDialog(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserFragmentModule_SharedDialogFactory create(BrowserFragmentModule module) {
    return new BrowserFragmentModule_SharedDialogFactory(module);
  }

  /**
   * Same lookup and null check for an explicitly passed module.
   */
  public static SharedDialog proxySharedDialog(BrowserFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.sharedDialog(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
