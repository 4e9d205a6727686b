/*
 * Exposes the left button, right button and title text view of the layout_title layout, which has
 * no bindable variables. Static inflate and bind methods create or wrap that layout. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its counterpart,
 * and the concrete binding that is returned fills the three fields.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton imageButtonLeft;

  @NonNull
  public final AppCompatImageButton imageButtonRight;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Views arrive by position, so a subclass must pass them in this order; swapping the two buttons
   * would swap the fields.
   */
  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imageButtonLeft, AppCompatImageButton imageButtonRight,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonLeft = imageButtonLeft;
    this.imageButtonRight = imageButtonRight;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view gets root's layout parameters but stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  public static LayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, and the cast depends on that
    // layout being layout_title.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}
