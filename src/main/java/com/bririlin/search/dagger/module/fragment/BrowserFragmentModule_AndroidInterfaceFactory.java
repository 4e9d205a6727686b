/*
 * Dagger Factory that produces an AndroidInterface by calling androidInterface() on the
 * BrowserFragmentModule it was built with. Both the instance get() and the static proxy reject a
 * null result by throwing NullPointerException with the @Provides message.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.via.repertory.call.AndroidInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserFragmentModule_AndroidInterfaceFactory implements Factory<AndroidInterface> {
  private final BrowserFragmentModule module;

  public BrowserFragmentModule_AndroidInterfaceFactory(BrowserFragmentModule module) {
    this.module = module;
  }

  /**
   * Calls the module afresh on each invocation, and the module does new AndroidInterface(), so two
   * get() calls yield two objects; this class keeps none.
   */
  @Override
  @SuppressWarnings("all")
  public AndroidInterface get() {
    return Preconditions.checkNotNull(
        module.androidInterface(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrowserFragmentModule_AndroidInterfaceFactory create(BrowserFragmentModule module) {
    return new BrowserFragmentModule_AndroidInterfaceFactory(module);
  }

  /**
   * Same null check as get(), but against a module passed on each call.
   */
  public static AndroidInterface proxyAndroidInterface(BrowserFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.androidInterface(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
