/*
 * Fills ModelTypeFragment's three @Inject fields from Providers held since construction. The
 * adapter and layout manager are fetched right away in injectMembers, while the dialog Provider is
 * wrapped in DoubleCheck.lazy. That wrapper builds the dialog on the first get() and returns the
 * same one afterwards. Fields are assigned directly, so they must stay non-private in this
 * package.
 */
package com.bririlin.search.via.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.bririlin.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;
import com.bririlin.search.via.ui.dialog.ModelTypeDialog;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ModelTypeFragment_MembersInjector
    implements MembersInjector<ModelTypeFragment> {
  private final Provider<ModelTypeRecyclerViewAdapter> modelTypeRecyclerViewAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Kept as a Provider; each injectMembers call builds a new Lazy around it, so every fragment
   * instance caches its own dialog.
   */
  private final Provider<ModelTypeDialog> modelTypeDialogLazyProvider;

  public ModelTypeFragment_MembersInjector(
      Provider<ModelTypeRecyclerViewAdapter> modelTypeRecyclerViewAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ModelTypeDialog> modelTypeDialogLazyProvider) {
    this.modelTypeRecyclerViewAdapterProvider = modelTypeRecyclerViewAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.modelTypeDialogLazyProvider = modelTypeDialogLazyProvider;
  }

  /**
   * Static factory that takes the three Providers in constructor order, where adapter comes first
   * and dialog last.
   */
  public static MembersInjector<ModelTypeFragment> create(
      Provider<ModelTypeRecyclerViewAdapter> modelTypeRecyclerViewAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ModelTypeDialog> modelTypeDialogLazyProvider) {
    return new ModelTypeFragment_MembersInjector(
        modelTypeRecyclerViewAdapterProvider,
        linearLayoutManagerProvider,
        modelTypeDialogLazyProvider);
  }

  @Override
  public void injectMembers(ModelTypeFragment instance) {
    injectModelTypeRecyclerViewAdapter(instance, modelTypeRecyclerViewAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // No dialog is created at injection time; only the Lazy wrapper is stored.
    injectModelTypeDialogLazy(instance, DoubleCheck.lazy(modelTypeDialogLazyProvider));
  }

  /**
   * Writes one field with no null check, so a null argument leaves the field null.
   */
  public static void injectModelTypeRecyclerViewAdapter(
      ModelTypeFragment instance,
      ModelTypeRecyclerViewAdapter modelTypeRecyclerViewAdapter) {
    instance.modelTypeRecyclerViewAdapter = modelTypeRecyclerViewAdapter;
  }

  public static void injectLinearLayoutManager(
      ModelTypeFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectModelTypeDialogLazy(
      ModelTypeFragment instance, Lazy<ModelTypeDialog> modelTypeDialogLazy) {
    instance.modelTypeDialogLazy = modelTypeDialogLazy;
  }
}
