/*
 * Typed view holder for the fragment_model_type layout. It has no bindable variables and only
 * exposes four views as final fields: an add button, the coordinator root, a RecyclerView and a
 * title view. Each static factory either inflates the layout or binds an already inflated view.
 * The short overloads add DataBindingUtil's default component and delegate to the deprecated
 * overloads that take an explicit component.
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

public abstract class FragmentModelTypeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButtonAddModelType;

  @NonNull
  public final CoordinatorLayout layoutModelType;

  @NonNull
  public final RecyclerView recyclerViewModelType;

  @NonNull
  public final TitleView titleViewModelType;

  /**
   * The subclass supplies the views it located; _localFieldCount passes through to ViewDataBinding
   * unchanged.
   */
  protected FragmentModelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButtonAddModelType, CoordinatorLayout layoutModelType,
      RecyclerView recyclerViewModelType, TitleView titleViewModelType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButtonAddModelType = floatingActionButtonAddModelType;
    this.layoutModelType = layoutModelType;
    this.recyclerViewModelType = recyclerViewModelType;
    this.titleViewModelType = titleViewModelType;
  }

  @NonNull
  public static FragmentModelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root; either way root may shape its
    // layout params.
    return ViewDataBinding.<FragmentModelTypeBinding>inflateInternal(inflater, R.layout.fragment_model_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result is detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null parent and false, so no layout params come from a container.
    return ViewDataBinding.<FragmentModelTypeBinding>inflateInternal(inflater, R.layout.fragment_model_type, null, false, component);
  }

  public static FragmentModelTypeBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_model_type for the cast to the typed binding to hold.
    return (FragmentModelTypeBinding)bind(component, view, R.layout.fragment_model_type);
  }
}
