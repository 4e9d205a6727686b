/*
 * Exposes the views of the dialog_search layout as typed final fields and holds a SearchProxy
 * variable that a subclass turns into click handlers. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_search. The bind overloads wrap a view that
 * is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers always receive a
 * subclass, and that subclass implements setSearchProxy and is the only place mSearchProxy is
 * written.
 */
package com.bririlin.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;
import com.bririlin.search.via.repertory.proxy.SearchProxy;

public abstract class DialogSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final View empty;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayoutCompat layoutFormat;

  @NonNull
  public final LinearLayoutCompat layoutSearch;

  @NonNull
  public final RecyclerView recyclerViewKeywords;

  @NonNull
  public final AppCompatTextView textViewLeft;

  @NonNull
  public final AppCompatTextView textViewLeftCenter;

  @NonNull
  public final AppCompatTextView textViewModel;

  @NonNull
  public final AppCompatTextView textViewRight;

  @NonNull
  public final AppCompatTextView textViewRightCenter;

  @NonNull
  public final AppCompatTextView textViewSearch;

  /**
   * Read back by getSearchProxy. It is written only inside the subclass's setSearchProxy, before a
   * rebind is scheduled, so it stays null until that call.
   */
  @Bindable
  protected SearchProxy mSearchProxy;

  /**
   * Receives every view already resolved by the subclass. _localFieldCount goes to the base class
   * as the number of observed fields, and the subclass in this package passes 0.
   */
  protected DialogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editTextSearch, View empty, AppCompatImageView imageViewClose,
      LinearLayoutCompat layoutFormat, LinearLayoutCompat layoutSearch,
      RecyclerView recyclerViewKeywords, AppCompatTextView textViewLeft,
      AppCompatTextView textViewLeftCenter, AppCompatTextView textViewModel,
      AppCompatTextView textViewRight, AppCompatTextView textViewRightCenter,
      AppCompatTextView textViewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.empty = empty;
    this.imageViewClose = imageViewClose;
    this.layoutFormat = layoutFormat;
    this.layoutSearch = layoutSearch;
    this.recyclerViewKeywords = recyclerViewKeywords;
    this.textViewLeft = textViewLeft;
    this.textViewLeftCenter = textViewLeftCenter;
    this.textViewModel = textViewModel;
    this.textViewRight = textViewRight;
    this.textViewRightCenter = textViewRightCenter;
    this.textViewSearch = textViewSearch;
  }

  /**
   * The subclass stores the proxy, marks it dirty and requests a rebind. Passing null removes the
   * click listeners on the next binding pass.
   */
  public abstract void setSearchProxy(@Nullable SearchProxy searchProxy);

  @Nullable
  public SearchProxy getSearchProxy() {
    return mSearchProxy;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchBinding>inflateInternal(inflater, R.layout.dialog_search, null, false, component);
  }

  public static DialogSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id. The result is cast, so the view must come
    // from R.layout.dialog_search.
    return (DialogSearchBinding)bind(component, view, R.layout.dialog_search);
  }
}
