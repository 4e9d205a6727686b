/*
 * Typed view holder for the item_model_type layout. It exposes delete, edit, icon and move image
 * views and a name text view as final fields. It also holds a bindable ModelTypeTable set by a
 * concrete subclass. Each static inflate or bind factory passes R.layout.item_model_type to
 * ViewDataBinding. Component-free overloads use DataBindingUtil's default.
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
import com.bririlin.search.common.entity.table.ModelTypeTable;

public abstract class ItemModelTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewDelete;

  @NonNull
  public final AppCompatImageView imageViewEdit;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewMove;

  @NonNull
  public final AppCompatTextView textViewName;

  /**
   * Written by the subclass's setModelType; getModelType returns it, null until set.
   */
  @Bindable
  protected ModelTypeTable mModelType;

  /**
   * Receives the five located views in the concrete binding's order and stores them; the field
   * count goes to the base.
   */
  protected ItemModelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewDelete, AppCompatImageView imageViewEdit,
      AppCompatImageView imageViewIcon, AppCompatImageView imageViewMove,
      AppCompatTextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDelete = imageViewDelete;
    this.imageViewEdit = imageViewEdit;
    this.imageViewIcon = imageViewIcon;
    this.imageViewMove = imageViewMove;
    this.textViewName = textViewName;
  }

  /**
   * The concrete binding stores the entry and triggers a rebind; null is accepted.
   */
  public abstract void setModelType(@Nullable ModelTypeTable modelType);

  @Nullable
  public ModelTypeTable getModelType() {
    return mModelType;
  }

  @NonNull
  public static ItemModelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row gets the parent's layout params without being
    // added.
    return ViewDataBinding.<ItemModelTypeBinding>inflateInternal(inflater, R.layout.item_model_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemModelTypeBinding>inflateInternal(inflater, R.layout.item_model_type, null, false, component);
  }

  public static ItemModelTypeBinding bind(@NonNull View view) {
    // Binds an already inflated row with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is valid only for views inflated from item_model_type.
    return (ItemModelTypeBinding)bind(component, view, R.layout.item_model_type);
  }
}
