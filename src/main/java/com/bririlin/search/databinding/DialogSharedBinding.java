/*
 * Gives typed access to the three text views of the dialog_shared layout and has no binding
 * variables. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_shared. The bind overloads wrap an existing view. The forms without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;

public abstract class DialogSharedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewBrowser;

  @NonNull
  public final AppCompatTextView textViewCopy;

  @NonNull
  public final AppCompatTextView textViewShare;

  /**
   * Fields are assigned once here from views the subclass has already resolved. The positional
   * order browser, copy, share must match the subclass call.
   */
  protected DialogSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewBrowser, AppCompatTextView textViewCopy,
      AppCompatTextView textViewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBrowser = textViewBrowser;
    this.textViewCopy = textViewCopy;
    this.textViewShare = textViewShare;
  }

  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for dialog_shared. With attachToRoot false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<DialogSharedBinding>inflateInternal(inflater, R.layout.dialog_shared, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogSharedBinding>inflateInternal(inflater, R.layout.dialog_shared, null, false, component);
  }

  public static DialogSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.dialog_shared.
    return (DialogSharedBinding)bind(component, view, R.layout.dialog_shared);
  }
}
