/*
 * Typed view holder for the fragment_models layout. It exposes the add button, the coordinator
 * root, the list and the title view as final fields. It declares no bindable variable. Every
 * factory resolves to ViewDataBinding's inflateInternal or bind with R.layout.fragment_models. The
 * overloads without a component fill in DataBindingUtil's default one.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;
import com.bririlin.search.common.view.layout.TitleView;

public abstract class FragmentModelsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButtonAddModel;

  @NonNull
  public final CoordinatorLayout layoutModels;

  @NonNull
  public final RecyclerView recyclerViewModels;

  @NonNull
  public final TitleView titleViewModels;

  /**
   * Views arrive already located by the concrete binding; this constructor only stores them.
   */
  protected FragmentModelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButtonAddModel, CoordinatorLayout layoutModels,
      RecyclerView recyclerViewModels, TitleView titleViewModels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButtonAddModel = floatingActionButtonAddModel;
    this.layoutModels = layoutModels;
    this.recyclerViewModels = recyclerViewModels;
    this.titleViewModels = titleViewModels;
  }

  @NonNull
  public static FragmentModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the parent-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has nothing to attach to.
    return ViewDataBinding.<FragmentModelsBinding>inflateInternal(inflater, R.layout.fragment_models, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentModelsBinding>inflateInternal(inflater, R.layout.fragment_models, null, false, component);
  }

  public static FragmentModelsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view tree was inflated from fragment_models.
    return (FragmentModelsBinding)bind(component, view, R.layout.fragment_models);
  }
}
