/*
 * Assigns a ModelTypeProxy taken from a Provider to ModelTypeDialog's package-visible
 * modelTypeProxy field, in the shape Dagger uses for member injection. create and the public
 * constructor build the same thing.
 */
package com.bririlin.search.via.ui.dialog;

import com.bririlin.search.via.repertory.proxy.ModelTypeProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelTypeDialog_MembersInjector implements MembersInjector<ModelTypeDialog> {
  private final Provider<ModelTypeProxy> modelTypeProxyProvider;

  public ModelTypeDialog_MembersInjector(Provider<ModelTypeProxy> modelTypeProxyProvider) {
    this.modelTypeProxyProvider = modelTypeProxyProvider;
  }

  public static MembersInjector<ModelTypeDialog> create(
      Provider<ModelTypeProxy> modelTypeProxyProvider) {
    return new ModelTypeDialog_MembersInjector(modelTypeProxyProvider);
  }

  @Override
  public void injectMembers(ModelTypeDialog instance) {
    // The provider is asked for a value on every injectMembers call.
    injectModelTypeProxy(instance, modelTypeProxyProvider.get());
  }

  public static void injectModelTypeProxy(ModelTypeDialog instance,
      ModelTypeProxy modelTypeProxy) {
    // This works only because the field is not private and this class is in the same package.
    instance.modelTypeProxy = modelTypeProxy;
  }
}
