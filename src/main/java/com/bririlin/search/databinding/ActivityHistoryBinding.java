/*
 * Typed binding for the activity_history layout, exposing its FrameLayout and TitleView as final
 * fields. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_history, and bind wraps an existing view of that layout. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bririlin.search.R;
import com.bririlin.search.common.view.layout.TitleView;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameHistory;

  @NonNull
  public final TitleView titleViewHistory;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameHistory, TitleView titleViewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here, so it holds the same view for the binding's whole life.
    this.frameHistory = frameHistory;
    this.titleViewHistory = titleViewHistory;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result, so view should be the root of an activity_history layout.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
