/*
 * Adapts ModelTypeDialogModule.modelTypeProxy() to Dagger's Factory interface. It holds one module
 * for get() and also offers a static proxyModelTypeProxy for callers that already have a module.
 */
package com.bririlin.search.dagger.module.dialog;

import com.bririlin.search.via.repertory.proxy.ModelTypeProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelTypeDialogModule_ModelTypeProxyFactory
    implements Factory<ModelTypeProxy> {
  private final ModelTypeDialogModule module;

  public ModelTypeDialogModule_ModelTypeProxyFactory(ModelTypeDialogModule module) {
    this.module = module;
  }

  @Override
  public ModelTypeProxy get() {
    // There is no caching here: every get() calls modelTypeProxy() again and builds a fresh
    // ModelTypeProxy. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.modelTypeProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only stores the module; modelTypeProxy() is not invoked until get().
   */
  public static ModelTypeDialogModule_ModelTypeProxyFactory create(ModelTypeDialogModule module) {
    return new ModelTypeDialogModule_ModelTypeProxyFactory(module);
  }

  /** Proxies {@link ModelTypeDialogModule#modelTypeProxy()}. */
  public static ModelTypeProxy proxyModelTypeProxy(ModelTypeDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.modelTypeProxy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
