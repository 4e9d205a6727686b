/*
 * Binding for the activity_model layout, whose only exposed view is the FrameLayout frameModel.
 * Inflate overloads route to inflateInternal with R.layout.activity_model, and bind attaches to an
 * already inflated view. Each overload lacking a component uses
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameModel;

  protected ActivityModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameModel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once in the constructor and never reassigned, since the field is final.
    this.frameModel = frameModel;
  }

  @NonNull
  public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModelBinding>inflateInternal(inflater, R.layout.activity_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and must be added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityModelBinding>inflateInternal(inflater, R.layout.activity_model, null, false, component);
  }

  public static ActivityModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type for the activity_model layout id.
    return (ActivityModelBinding)bind(component, view, R.layout.activity_model);
  }
}
