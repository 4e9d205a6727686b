/*
 * Declares the binding for the dialog_model_type layout. It exposes the confirm button, name
 * field, close button and title as final view fields and holds two bindable variables, a
 * ModelTypeTable and a ModelTypeProxy. Subclasses implement the setters so that a change marks the
 * binding dirty and schedules a rebind. The static inflate and bind methods create a binding from
 * the layout or attach one to an existing view, using the default binding component unless one is
 * passed in.
 */
package com.bririlin.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.via.repertory.proxy.ModelTypeProxy;

public abstract class DialogModelTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final AppCompatEditText editTextName;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @Bindable
  protected ModelTypeTable mModelType;

  @Bindable
  protected ModelTypeProxy mModelTypeProxy;

  /**
   * The subclass passes in these views after mapping the layout. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected DialogModelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonConfirm, AppCompatEditText editTextName,
      AppCompatImageButton imageButtonClose, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.editTextName = editTextName;
    this.imageButtonClose = imageButtonClose;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The setter is abstract so the implementation can set its dirty bit and request a rebind; the
   * getter below only returns the stored value.
   */
  public abstract void setModelType(@Nullable ModelTypeTable modelType);

  @Nullable
  public ModelTypeTable getModelType() {
    return mModelType;
  }

  public abstract void setModelTypeProxy(@Nullable ModelTypeProxy modelTypeProxy);

  @Nullable
  public ModelTypeProxy getModelTypeProxy() {
    return mModelTypeProxy;
  }

  @NonNull
  public static DialogModelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_model_type under the given parent, following
    // attachToRoot, and returns the binding for the inflated view.
    return ViewDataBinding.<DialogModelTypeBinding>inflateInternal(inflater, R.layout.dialog_model_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogModelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the view comes back unattached and the
    // caller must add it.
    return ViewDataBinding.<DialogModelTypeBinding>inflateInternal(inflater, R.layout.dialog_model_type, null, false, component);
  }

  public static DialogModelTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModelTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding for the layout id; the cast narrows it to this
    // type.
    return (DialogModelTypeBinding)bind(component, view, R.layout.dialog_model_type);
  }
}
