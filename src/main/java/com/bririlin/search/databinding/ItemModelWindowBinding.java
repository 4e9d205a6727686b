/*
 * Declares the views and the modelType variable of the item_model_window layout, and offers static
 * methods that inflate that layout or wrap a view that is already inflated. Each overload without
 * a component argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(). The
 * concrete binding behind the returned object supplies setModelType.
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
import android.widget.LinearLayout;

import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTypeTable;

public abstract class ItemModelWindowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutModelItem;

  @NonNull
  public final AppCompatTextView textViewModel;

  @Bindable
  protected ModelTypeTable mModelType;

  protected ItemModelWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutModelItem, AppCompatTextView textViewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutModelItem = layoutModelItem;
    this.textViewModel = textViewModel;
  }

  public abstract void setModelType(@Nullable ModelTypeTable modelType);

  @Nullable
  public ModelTypeTable getModelType() {
    return mModelType;
  }

  @NonNull
  public static ItemModelWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModelWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModelWindowBinding>inflateInternal(inflater, R.layout.item_model_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModelWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ItemModelWindowBinding>inflateInternal(inflater, R.layout.item_model_window, null, false, component);
  }

  public static ItemModelWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast
    // relies on that layout being item_model_window.
    return (ItemModelWindowBinding)bind(component, view, R.layout.item_model_window);
  }
}
