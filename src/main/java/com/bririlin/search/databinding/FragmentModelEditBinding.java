/*
 * Typed view holder for the fragment_model_edit layout. It exposes seven child views as final
 * fields and holds a bindable ModelTable whose setter the concrete subclass supplies. Every static
 * inflate or bind factory passes the same layout id to ViewDataBinding. The two-argument and
 * three-argument forms add the default DataBindingComponent and delegate to the deprecated
 * overloads that take an explicit component. getModel only reads mModel, so pushing a model into
 * the views depends on setModel.
 */
package com.bririlin.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.view.layout.TitleView;

public abstract class FragmentModelEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxScript;

  @NonNull
  public final AppCompatEditText editTextIconUrl;

  @NonNull
  public final AppCompatEditText editTextName;

  @NonNull
  public final AppCompatEditText editTextScript;

  @NonNull
  public final AppCompatEditText editTextUrl;

  @NonNull
  public final AppCompatImageView imageViewTips;

  @NonNull
  public final TitleView titleViewModelEdit;

  /**
   * Protected so the concrete binding can store the value given to setModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ModelTable mModel;

  /**
   * The concrete binding finds these views and passes them in; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentModelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkboxScript, AppCompatEditText editTextIconUrl,
      AppCompatEditText editTextName, AppCompatEditText editTextScript,
      AppCompatEditText editTextUrl, AppCompatImageView imageViewTips,
      TitleView titleViewModelEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxScript = checkboxScript;
    this.editTextIconUrl = editTextIconUrl;
    this.editTextName = editTextName;
    this.editTextScript = editTextScript;
    this.editTextUrl = editTextUrl;
    this.imageViewTips = imageViewTips;
    this.titleViewModelEdit = titleViewModelEdit;
  }

  /**
   * The concrete binding stores the model here; null is accepted per the annotation.
   */
  public abstract void setModel(@Nullable ModelTable model);

  @Nullable
  public ModelTable getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only provides
    // layout params, per LayoutInflater.
    return ViewDataBinding.<FragmentModelEditBinding>inflateInternal(inflater, R.layout.fragment_model_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentModelEditBinding>inflateInternal(inflater, R.layout.fragment_model_edit, null, false, component);
  }

  public static FragmentModelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_model_edit, because bind is asked
    // for that layout's binding.
    return (FragmentModelEditBinding)bind(component, view, R.layout.fragment_model_edit);
  }
}
