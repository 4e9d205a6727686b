/*
 * Wires a ModelActivity from a ModelActivityModule: three fragments and three business objects.
 * Each comes from a DoubleCheck-wrapped module factory, so one component hands out a single
 * instance of each. inject passes the three fragments as Lazy handles, so none is created until
 * the activity first reads it. The business objects are created during inject itself. The Builder
 * must receive the module before build() succeeds.
 */
package com.bririlin.search.dagger.component.activity;

import com.bririlin.search.dagger.module.activity.ModelActivityModule;
import com.bririlin.search.dagger.module.activity.ModelActivityModule_ModelBusinessFactory;
import com.bririlin.search.dagger.module.activity.ModelActivityModule_ModelEditBusinessFactory;
import com.bririlin.search.dagger.module.activity.ModelActivityModule_ModelEditFragmentFactory;
import com.bririlin.search.dagger.module.activity.ModelActivityModule_ModelTypeBusinessFactory;
import com.bririlin.search.dagger.module.activity.ModelActivityModule_ModelTypeFragmentFactory;
import com.bririlin.search.dagger.module.activity.ModelActivityModule_ModelsFragmentFactory;
import com.bririlin.search.via.business.ModelEditBusiness;
import com.bririlin.search.via.business.ModelTypeBusiness;
import com.bririlin.search.via.business.ModelsBusiness;
import com.bririlin.search.via.ui.activity.ModelActivity;
import com.bririlin.search.via.ui.activity.ModelActivity_MembersInjector;
import com.bririlin.search.via.ui.fragment.ModelEditFragment;
import com.bririlin.search.via.ui.fragment.ModelTypeFragment;
import com.bririlin.search.via.ui.fragment.ModelsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModelActivityComponent implements ModelActivityComponent {
  private Provider<ModelsFragment> modelsFragmentProvider;

  private Provider<ModelEditFragment> modelEditFragmentProvider;

  private Provider<ModelTypeFragment> modelTypeFragmentProvider;

  private Provider<ModelEditBusiness> modelEditBusinessProvider;

  /**
   * Supplies the ModelsBusiness instance that injectModelActivity passes to injectModelsBusiness.
   */
  private Provider<ModelsBusiness> modelBusinessProvider;

  private Provider<ModelTypeBusiness> modelTypeBusinessProvider;

  private DaggerModelActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers here. Module factory methods first run on get(), either during inject for
   * the business objects or when the activity reads a fragment's Lazy.
   */
  private void initialize(final Builder builder) {

    this.modelsFragmentProvider =
        DoubleCheck.provider(ModelActivityModule_ModelsFragmentFactory.create(builder.modelActivityModule));

    this.modelEditFragmentProvider =
        DoubleCheck.provider(ModelActivityModule_ModelEditFragmentFactory.create(builder.modelActivityModule));

    this.modelTypeFragmentProvider =
        DoubleCheck.provider(ModelActivityModule_ModelTypeFragmentFactory.create(builder.modelActivityModule));

    this.modelEditBusinessProvider =
        DoubleCheck.provider(ModelActivityModule_ModelEditBusinessFactory.create(builder.modelActivityModule));

    this.modelBusinessProvider =
        DoubleCheck.provider(ModelActivityModule_ModelBusinessFactory.create(builder.modelActivityModule));

    this.modelTypeBusinessProvider =
        DoubleCheck.provider(ModelActivityModule_ModelTypeBusinessFactory.create(builder.modelActivityModule));

  }

  @Override
  public void inject(ModelActivity modelActivity) {
    injectModelActivity(modelActivity);
  }

  /**
   * The fragments go in first as uncreated Lazy handles. The business objects are then created in
   * the order edit, models, type. A repeated inject on this component receives the same cached
   * objects.
   */
  private ModelActivity injectModelActivity(ModelActivity instance) {
    ModelActivity_MembersInjector.injectModelsFragmentLazy(instance, DoubleCheck.lazy(modelsFragmentProvider));
    ModelActivity_MembersInjector.injectModelEditFragmentLazy(instance, DoubleCheck.lazy(modelEditFragmentProvider));
    ModelActivity_MembersInjector.injectModelTypeFragmentLazy(instance, DoubleCheck.lazy(modelTypeFragmentProvider));
    ModelActivity_MembersInjector.injectModelEditBusiness(instance, modelEditBusinessProvider.get());
    ModelActivity_MembersInjector.injectModelsBusiness(instance, modelBusinessProvider.get());
    ModelActivity_MembersInjector.injectModelTypeBusiness(instance, modelTypeBusinessProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModelActivityModule modelActivityModule;

    private Builder() {
    }

    public ModelActivityComponent build() {
      // A missing module is reported here, before a null can reach the factories in initialize.
      if (modelActivityModule == null) {
        throw new IllegalStateException(ModelActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelActivityComponent(this);
    }

    public Builder modelActivityModule(ModelActivityModule modelActivityModule) {
      // A null argument is rejected at once with a NullPointerException, and a later call
      // overwrites the stored module.
      this.modelActivityModule = Preconditions.checkNotNull(modelActivityModule);
      return this;
    }
  }
}
