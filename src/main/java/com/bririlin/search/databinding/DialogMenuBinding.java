/*
 * Holds typed references to the menu dialog's fold layout and six text views, along with a
 * bindable MenuProxy, and gives static ways to inflate or attach R.layout.dialog_menu. Each
 * factory that takes no component passes DataBindingUtil.getDefaultComponent() to the overload
 * that does. That overload then calls ViewDataBinding.inflateInternal or bind with the fixed
 * layout id. A subclass must implement setMenuProxy, and getMenuProxy only returns what that
 * setter stored.
 */
package com.bririlin.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;
import com.bririlin.search.common.view.layout.FoldLayout;
import com.bririlin.search.via.repertory.proxy.MenuProxy;

public abstract class DialogMenuBinding extends ViewDataBinding {
  @NonNull
  public final FoldLayout layoutFoldMenu;

  @NonNull
  public final AppCompatTextView textViewBookmarkOrHistory;

  @NonNull
  public final AppCompatTextView textViewPageSearch;

  @NonNull
  public final AppCompatTextView textViewQuarkModel;

  @NonNull
  public final AppCompatTextView textViewRefresh;

  @NonNull
  public final AppCompatTextView textViewSettings;

  @NonNull
  public final AppCompatTextView textViewShared;

  @Bindable
  protected MenuProxy mMenuProxy;

  /**
   * The subclass finds each view in _root and passes it in here. _localFieldCount tells the base
   * class how many observable fields it has to track for change callbacks.
   */
  protected DialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FoldLayout layoutFoldMenu, AppCompatTextView textViewBookmarkOrHistory,
      AppCompatTextView textViewPageSearch, AppCompatTextView textViewQuarkModel,
      AppCompatTextView textViewRefresh, AppCompatTextView textViewSettings,
      AppCompatTextView textViewShared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFoldMenu = layoutFoldMenu;
    this.textViewBookmarkOrHistory = textViewBookmarkOrHistory;
    this.textViewPageSearch = textViewPageSearch;
    this.textViewQuarkModel = textViewQuarkModel;
    this.textViewRefresh = textViewRefresh;
    this.textViewSettings = textViewSettings;
    this.textViewShared = textViewShared;
  }

  /**
   * The concrete subclass stores the proxy here and schedules a rebind. Until this is called,
   * getMenuProxy returns null.
   */
  public abstract void setMenuProxy(@Nullable MenuProxy menuProxy);

  @Nullable
  public MenuProxy getMenuProxy() {
    return mMenuProxy;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // the layout parameters, and the caller adds getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, R.layout.dialog_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<DialogMenuBinding>inflateInternal(inflater, R.layout.dialog_menu, null, false, component);
  }

  public static DialogMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_menu so that the binding found for it
    // has this type and the cast succeeds.
    return (DialogMenuBinding)bind(component, view, R.layout.dialog_menu);
  }
}
