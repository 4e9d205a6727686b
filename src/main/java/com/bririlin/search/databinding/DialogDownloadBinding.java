/*
 * Abstract binding for the dialog_download layout, holding cancel and confirm buttons and text
 * views for a name, a size and a URL. It declares no bindable variables. The static inflate and
 * bind overloads pass R.layout.dialog_download to ViewDataBinding with the given or default
 * component, and a subclass supplies the view references through the constructor.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;

public abstract class DialogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewSize;

  @NonNull
  public final AppCompatTextView textViewUrl;

  /**
   * Each view is stored once into a final field, so the references stay fixed for the life of the
   * binding.
   */
  protected DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancel,
      AppCompatButton buttonConfirm,
      AppCompatTextView textViewName,
      AppCompatTextView textViewSize,
      AppCompatTextView textViewUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.textViewName = textViewName;
    this.textViewSize = textViewSize;
    this.textViewUrl = textViewUrl;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding cast to this type.
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static DialogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_download.
    return (DialogDownloadBinding)bind(component, view, R.layout.dialog_download);
  }
}
