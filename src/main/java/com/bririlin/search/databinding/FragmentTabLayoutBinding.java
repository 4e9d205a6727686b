/*
 * Exposes the TabLayout from R.layout.fragment_tab_layout and static ways to create the binding.
 * The inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to those that do. Those overloads call ViewDataBinding.inflateInternal or bind with the fixed
 * layout id. The layout declares no bindable variables, so this type holds only the view
 * reference.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;

public abstract class FragmentTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutFragment;

  /**
   * The subclass finds the TabLayout in _root and hands it in. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutFragment = tabLayoutFragment;
  }

  @NonNull
  public static FragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabLayoutBinding>inflateInternal(inflater, R.layout.fragment_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a parent and the root gets default
    // layout parameters there.
    return ViewDataBinding.<FragmentTabLayoutBinding>inflateInternal(inflater, R.layout.fragment_tab_layout, null, false, component);
  }

  public static FragmentTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_tab_layout for the binding found to have this type
    // and the cast to hold.
    return (FragmentTabLayoutBinding)bind(component, view, R.layout.fragment_tab_layout);
  }
}
