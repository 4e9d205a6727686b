/*
 * Typed view holder for the item_history layout. It exposes an edit icon and two text views as
 * final fields. It also holds a bindable HistoryTable that a concrete subclass sets. The static
 * inflate and bind factories all target R.layout.item_history through ViewDataBinding. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.bririlin.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.HistoryTable;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewEdit;

  @NonNull
  public final AppCompatTextView textViewHistoryTitle;

  @NonNull
  public final AppCompatTextView textViewHistoryUrl;

  /**
   * Written by the subclass's setHistory; getHistory returns it, null until set.
   */
  @Bindable
  protected HistoryTable mHistory;

  /**
   * Stores the three views the concrete binding located; _localFieldCount goes to the base
   * unchanged.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewEdit, AppCompatTextView textViewHistoryTitle,
      AppCompatTextView textViewHistoryUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEdit = imageViewEdit;
    this.textViewHistoryTitle = textViewHistoryTitle;
    this.textViewHistoryUrl = textViewHistoryUrl;
  }

  /**
   * Concrete bindings store the entry here; null is permitted.
   */
  public abstract void setHistory(@Nullable HistoryTable history);

  @Nullable
  public HistoryTable getHistory() {
    return mHistory;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows a parent is usually given with attachToRoot false, so params come from the
    // parent without adding the view.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row gets no layout params from a container.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    // Wraps an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_history, or the cast to this type will not hold.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }
}
