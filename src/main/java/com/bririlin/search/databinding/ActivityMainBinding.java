/*
 * Abstract binding for the activity_main layout. It holds final references to the find bar, the
 * toolbar pager, the page RecyclerView and the included tab bar binding, plus the MainProxy
 * variable. The static inflate and bind overloads all pass R.layout.activity_main to
 * ViewDataBinding, with DataBindingUtil's default component when none is given. A subclass fills
 * the fields through the constructor and implements setMainProxy.
 */
package com.bririlin.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;
import com.bririlin.search.common.view.viewpager.NonSlipViewPager;
import com.bririlin.search.via.repertory.proxy.MainProxy;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editTextFind;

  @NonNull
  public final AppCompatImageButton imageButtonClose;

  @NonNull
  public final AppCompatImageButton imageButtonForward;

  @NonNull
  public final AppCompatImageButton imageButtonNext;

  @NonNull
  public final LinearLayoutCompat layoutFind;

  @NonNull
  public final RecyclerView pagerRecyclerVIewMain;

  /**
   * Binding object of the included view_quark_bar layout, not a plain view; it receives the
   * MainProxy from this binding.
   */
  @Nullable
  public final ViewQuarkBarBinding tabBar;

  @NonNull
  public final NonSlipViewPager viewPagerToolbar;

  @Bindable
  protected MainProxy mMainProxy;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editTextFind, AppCompatImageButton imageButtonClose,
      AppCompatImageButton imageButtonForward, AppCompatImageButton imageButtonNext,
      LinearLayoutCompat layoutFind, RecyclerView pagerRecyclerVIewMain, ViewQuarkBarBinding tabBar,
      NonSlipViewPager viewPagerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextFind = editTextFind;
    this.imageButtonClose = imageButtonClose;
    this.imageButtonForward = imageButtonForward;
    this.imageButtonNext = imageButtonNext;
    this.layoutFind = layoutFind;
    this.pagerRecyclerVIewMain = pagerRecyclerVIewMain;
    this.tabBar = tabBar;
    this.viewPagerToolbar = viewPagerToolbar;
  }

  /**
   * An implementation must store the proxy, mark it dirty and request a rebind so the included tab
   * bar picks it up.
   */
  public abstract void setMainProxy(@Nullable MainProxy mainProxy);

  @Nullable
  public MainProxy getMainProxy() {
    return mMainProxy;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it or only uses
    // it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
