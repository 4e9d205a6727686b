/*
 * Typed binding for the item_keywords layout. It exposes no child views and holds one bindable
 * String whose setter the subclass implements. Every factory passes R.layout.item_keywords to
 * ViewDataBinding. The short forms supply DataBindingUtil's default component.
 */
package com.bririlin.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;

public abstract class ItemKeywordsBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can store the text passed to setKeyword; null until set.
   */
  @Bindable
  protected String mKeyword;

  /**
   * No view parameters, so this type exposes only the root via getRoot().
   */
  protected ItemKeywordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the keyword and refreshes the bound text.
   */
  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static ItemKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the parent-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the row is added to root right away.
    return ViewDataBinding.<ItemKeywordsBinding>inflateInternal(inflater, R.layout.item_keywords, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: null parent, not attached.
    return ViewDataBinding.<ItemKeywordsBinding>inflateInternal(inflater, R.layout.item_keywords, null, false, component);
  }

  public static ItemKeywordsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeywordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_keywords for the cast to hold.
    return (ItemKeywordsBinding)bind(component, view, R.layout.item_keywords);
  }
}
