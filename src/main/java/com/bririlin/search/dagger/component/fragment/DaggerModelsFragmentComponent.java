/*
 * Implements ModelsFragmentComponent: the Builder requires a ModelsFragmentModule, initialize
 * wraps its adapter and layout manager factories in caching DoubleCheck providers, and inject
 * passes both objects to a ModelsFragment through its members injector.
 */
package com.bririlin.search.dagger.component.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.bririlin.search.dagger.module.fragment.ModelsFragmentModule;
import com.bririlin.search.dagger.module.fragment.ModelsFragmentModule_LinearLayoutManagerFactory;
import com.bririlin.search.dagger.module.fragment.ModelsFragmentModule_ModelsRecyclerViewAdapterFactory;
import com.bririlin.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;
import com.bririlin.search.via.ui.fragment.ModelsFragment;
import com.bririlin.search.via.ui.fragment.ModelsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DaggerModelsFragmentComponent
 *
 */

public final class DaggerModelsFragmentComponent implements ModelsFragmentComponent {

  /**
   * Set once in initialize; the DoubleCheck wrapper means the first get creates the adapter and
   * later gets, including those for other fragments injected by this component, return that same
   * adapter.
   */
  private Provider<ModelsRecyclerViewAdapter> modelsRecyclerViewAdapterProvider;

  private Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private DaggerModelsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.modelsRecyclerViewAdapterProvider =
        DoubleCheck.provider(
            ModelsFragmentModule_ModelsRecyclerViewAdapterFactory.create(
                builder.modelsFragmentModule));
    this.linearLayoutManagerProvider =
        DoubleCheck.provider(
            ModelsFragmentModule_LinearLayoutManagerFactory.create(builder.modelsFragmentModule));
  }

  @Override
  public void inject(ModelsFragment modelsFragment) {
    injectModelsFragment(modelsFragment);
  }

  /**
   * Both members are fetched eagerly, so the first inject call creates them rather than the
   * fragment's later use of them.
   */
  private ModelsFragment injectModelsFragment(ModelsFragment instance) {
    ModelsFragment_MembersInjector.injectModelsRecyclerViewAdapter(
        instance, modelsRecyclerViewAdapterProvider.get());
    ModelsFragment_MembersInjector.injectLinearLayoutManager(
        instance, linearLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModelsFragmentModule modelsFragmentModule;

    private Builder() {}

    public ModelsFragmentComponent build() {
      // Throws IllegalStateException if modelsFragmentModule was never set, which is why
      // initialize can read the field without a null check.
      if (modelsFragmentModule == null) {
        throw new IllegalStateException(
            ModelsFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelsFragmentComponent(this);
    }

    public Builder modelsFragmentModule(ModelsFragmentModule modelsFragmentModule) {
      // Null is rejected immediately with NullPointerException.
      this.modelsFragmentModule = Preconditions.checkNotNull(modelsFragmentModule);
      return this;
    }
  }
}
