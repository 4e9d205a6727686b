/*
 * Sets the six injected fields of a ModelActivity. The three fragment providers are wrapped in
 * DoubleCheck.lazy, so no fragment is built during injection. The three business providers are
 * called immediately. Each static inject method assigns one package-visible field directly, so
 * this class must share ModelActivity's package.
 */
package com.bririlin.search.via.ui.activity;

import com.bririlin.search.via.business.ModelEditBusiness;
import com.bririlin.search.via.business.ModelTypeBusiness;
import com.bririlin.search.via.business.ModelsBusiness;
import com.bririlin.search.via.ui.fragment.ModelEditFragment;
import com.bririlin.search.via.ui.fragment.ModelTypeFragment;
import com.bririlin.search.via.ui.fragment.ModelsFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ModelActivity_MembersInjector implements MembersInjector<ModelActivity> {
  private final Provider<ModelsFragment> modelsFragmentLazyProvider;

  private final Provider<ModelEditFragment> modelEditFragmentLazyProvider;

  private final Provider<ModelTypeFragment> modelTypeFragmentLazyProvider;

  private final Provider<ModelEditBusiness> modelEditBusinessProvider;

  private final Provider<ModelsBusiness> modelsBusinessProvider;

  private final Provider<ModelTypeBusiness> modelTypeBusinessProvider;

  /**
   * Only keeps the providers. Its parameter order (models, edit, type for fragments, then edit,
   * models, type for businesses) must match what create passes.
   */
  public ModelActivity_MembersInjector(Provider<ModelsFragment> modelsFragmentLazyProvider,
      Provider<ModelEditFragment> modelEditFragmentLazyProvider,
      Provider<ModelTypeFragment> modelTypeFragmentLazyProvider,
      Provider<ModelEditBusiness> modelEditBusinessProvider,
      Provider<ModelsBusiness> modelsBusinessProvider,
      Provider<ModelTypeBusiness> modelTypeBusinessProvider) {
    this.modelsFragmentLazyProvider = modelsFragmentLazyProvider;
    this.modelEditFragmentLazyProvider = modelEditFragmentLazyProvider;
    this.modelTypeFragmentLazyProvider = modelTypeFragmentLazyProvider;
    this.modelEditBusinessProvider = modelEditBusinessProvider;
    this.modelsBusinessProvider = modelsBusinessProvider;
    this.modelTypeBusinessProvider = modelTypeBusinessProvider;
  }

  /**
   * Returns a new injector each time with no caching, passing all six providers in constructor
   * order.
   */
  public static MembersInjector<ModelActivity> create(
      Provider<ModelsFragment> modelsFragmentLazyProvider,
      Provider<ModelEditFragment> modelEditFragmentLazyProvider,
      Provider<ModelTypeFragment> modelTypeFragmentLazyProvider,
      Provider<ModelEditBusiness> modelEditBusinessProvider,
      Provider<ModelsBusiness> modelsBusinessProvider,
      Provider<ModelTypeBusiness> modelTypeBusinessProvider) {
    return new ModelActivity_MembersInjector(modelsFragmentLazyProvider, modelEditFragmentLazyProvider, modelTypeFragmentLazyProvider, modelEditBusinessProvider, modelsBusinessProvider, modelTypeBusinessProvider);
  }

  /**
   * Wraps the fragment providers first and then fetches the businesses, so any failure in a
   * business provider comes after the three Lazy fields are already set.
   */
  @Override
  public void injectMembers(ModelActivity instance) {
    // Each call makes a new DoubleCheck Lazy. Its get() calls the provider once and caches the
    // result, so caching is per activity instance.
    injectModelsFragmentLazy(instance, DoubleCheck.lazy(modelsFragmentLazyProvider));
    injectModelEditFragmentLazy(instance, DoubleCheck.lazy(modelEditFragmentLazyProvider));
    injectModelTypeFragmentLazy(instance, DoubleCheck.lazy(modelTypeFragmentLazyProvider));
    // The business objects are fetched eagerly in the order edit, models, type, which is the order
    // register later hands them to ModelBus.
    injectModelEditBusiness(instance, modelEditBusinessProvider.get());
    injectModelsBusiness(instance, modelsBusinessProvider.get());
    injectModelTypeBusiness(instance, modelTypeBusinessProvider.get());
  }

  /**
   * The field receives the Lazy wrapper; the activity gets the fragment itself through get().
   */
  public static void injectModelsFragmentLazy(ModelActivity instance,
      Lazy<ModelsFragment> modelsFragmentLazy) {
    instance.modelsFragmentLazy = modelsFragmentLazy;
  }

  public static void injectModelEditFragmentLazy(ModelActivity instance,
      Lazy<ModelEditFragment> modelEditFragmentLazy) {
    instance.modelEditFragmentLazy = modelEditFragmentLazy;
  }

  public static void injectModelTypeFragmentLazy(ModelActivity instance,
      Lazy<ModelTypeFragment> modelTypeFragmentLazy) {
    instance.modelTypeFragmentLazy = modelTypeFragmentLazy;
  }

  /**
   * The businesses are assigned as plain objects with no null check, so a null from the provider
   * leaves the field null, and unRegister skips it.
   */
  public static void injectModelEditBusiness(ModelActivity instance,
      ModelEditBusiness modelEditBusiness) {
    instance.modelEditBusiness = modelEditBusiness;
  }

  public static void injectModelsBusiness(ModelActivity instance, ModelsBusiness modelsBusiness) {
    instance.modelsBusiness = modelsBusiness;
  }

  public static void injectModelTypeBusiness(ModelActivity instance,
      ModelTypeBusiness modelTypeBusiness) {
    instance.modelTypeBusiness = modelTypeBusiness;
  }
}
