/*
 * Exposes the fragment_feed_back layout's three text fields and its submit button as typed final
 * fields. Inflating runs through ViewDataBinding.inflateInternal with R.layout.fragment_feed_back.
 * Binding an already inflated view runs through the base bind. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent(). The class is abstract, so these methods
 * return instances of a subclass that passes the resolved views to the constructor.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;

public abstract class FragmentFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editTextContactInformation;

  @NonNull
  public final AppCompatEditText editTextProblem;

  @NonNull
  public final AppCompatEditText editTextProblemDescription;

  @NonNull
  public final FloatingActionButton floatingActionButtonSubmit;

  /**
   * Views are matched by position. Swapping two of the three AppCompatEditText arguments would
   * still compile but store the wrong view in each field.
   */
  protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editTextContactInformation, AppCompatEditText editTextProblem,
      AppCompatEditText editTextProblemDescription,
      FloatingActionButton floatingActionButtonSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextContactInformation = editTextContactInformation;
    this.editTextProblem = editTextProblem;
    this.editTextProblemDescription = editTextProblemDescription;
    this.floatingActionButtonSubmit = floatingActionButtonSubmit;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached.
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, null, false, component);
  }

  public static FragmentFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_feed_back.
    return (FragmentFeedBackBinding)bind(component, view, R.layout.fragment_feed_back);
  }
}
