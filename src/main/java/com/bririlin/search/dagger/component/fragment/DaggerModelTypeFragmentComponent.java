/*
 * Implements ModelTypeFragmentComponent from a required ModelTypeFragmentModule: initialize wraps
 * the module's three factories in caching DoubleCheck providers, and inject hands their objects to
 * a ModelTypeFragment through its members injector. The adapter and layout manager are delivered
 * at once, while the dialog arrives as a Lazy handle built on first use; all three are cached per
 * component.
 */
package com.bririlin.search.dagger.component.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.bririlin.search.dagger.module.fragment.ModelTypeFragmentModule;
import com.bririlin.search.dagger.module.fragment.ModelTypeFragmentModule_LinearLayoutManagerFactory;
import com.bririlin.search.dagger.module.fragment.ModelTypeFragmentModule_ModelTypeDialogFactory;
import com.bririlin.search.dagger.module.fragment.ModelTypeFragmentModule_ModelTypeRecyclerViewAdapterFactory;
import com.bririlin.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;
import com.bririlin.search.via.ui.dialog.ModelTypeDialog;
import com.bririlin.search.via.ui.fragment.ModelTypeFragment;
import com.bririlin.search.via.ui.fragment.ModelTypeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DaggerModelTypeFragmentComponent
 *
 */

public final class DaggerModelTypeFragmentComponent implements ModelTypeFragmentComponent {

  private Provider<ModelTypeRecyclerViewAdapter> modelTypeRecyclerViewAdapterProvider;

  private Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private Provider<ModelTypeDialog> modelTypeDialogProvider;

  private DaggerModelTypeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All three factories share the builder's module instance; build has already rejected a missing
   * module, so builder.modelTypeFragmentModule is non-null here.
   */
  private void initialize(final Builder builder) {
    this.modelTypeRecyclerViewAdapterProvider =
        DoubleCheck.provider(
            ModelTypeFragmentModule_ModelTypeRecyclerViewAdapterFactory.create(
                builder.modelTypeFragmentModule));
    this.linearLayoutManagerProvider =
        DoubleCheck.provider(
            ModelTypeFragmentModule_LinearLayoutManagerFactory.create(
                builder.modelTypeFragmentModule));
    this.modelTypeDialogProvider =
        DoubleCheck.provider(
            ModelTypeFragmentModule_ModelTypeDialogFactory.create(builder.modelTypeFragmentModule));
  }

  @Override
  public void inject(ModelTypeFragment modelTypeFragment) {
    injectModelTypeFragment(modelTypeFragment);
  }

  /**
   * Injecting two fragments with one component gives both the same adapter and layout manager
   * objects, since the providers cache; fresh instances need a new component.
   */
  private ModelTypeFragment injectModelTypeFragment(ModelTypeFragment instance) {
    ModelTypeFragment_MembersInjector.injectModelTypeRecyclerViewAdapter(
        instance, modelTypeRecyclerViewAdapterProvider.get());
    ModelTypeFragment_MembersInjector.injectLinearLayoutManager(
        instance, linearLayoutManagerProvider.get());
    // Lazy defers creating the dialog until the fragment first calls get, then returns that same
    // dialog on later calls.
    ModelTypeFragment_MembersInjector.injectModelTypeDialogLazy(
        instance, DoubleCheck.lazy(modelTypeDialogProvider));
    return instance;
  }

  public static final class Builder {
    private ModelTypeFragmentModule modelTypeFragmentModule;

    private Builder() {}

    public ModelTypeFragmentComponent build() {
      // Throws IllegalStateException when the module setter was skipped; the message names the
      // module class by its canonical name.
      if (modelTypeFragmentModule == null) {
        throw new IllegalStateException(
            ModelTypeFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelTypeFragmentComponent(this);
    }

    public Builder modelTypeFragmentModule(ModelTypeFragmentModule modelTypeFragmentModule) {
      // A null module fails here with NullPointerException.
      this.modelTypeFragmentModule = Preconditions.checkNotNull(modelTypeFragmentModule);
      return this;
    }
  }
}
