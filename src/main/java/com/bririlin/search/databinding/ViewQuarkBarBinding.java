/*
 * Declares the typed handle for the view_quark_bar layout: ten final view references fixed at
 * construction, plus one bindable MainProxy variable. The static inflate and bind overloads all
 * pass the R.layout.view_quark_bar id to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 * ViewQuarkBarBindingImpl provides the views from the mapped layout and implements setMainProxy,
 * so that a new proxy schedules a rebind of the bar's click handlers.
 */
package com.bririlin.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;
import com.bririlin.search.common.view.layout.SlideLayout;
import com.bririlin.search.via.repertory.proxy.MainProxy;

public abstract class ViewQuarkBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton imageButtonBack;
    @NonNull
    public final AppCompatImageButton imageButtonClose;
    @NonNull
    public final AppCompatImageButton imageButtonForward;
    @NonNull
    public final AppCompatImageButton imageButtonHome;
    @NonNull
    public final AppCompatImageButton imageButtonSettings;
    @NonNull
    public final AppCompatImageButton imageButtonStack;
    @NonNull
    public final AppCompatImageButton imageButtonStop;
    @NonNull
    public final SlideLayout layoutSearch;
    @NonNull
    public final LinearLayoutCompat layoutTabBar;
    @NonNull
    public final ViewPager viewPagerTab;
    /**
     * Holds the proxy whose methods the bar's buttons call. It is written by the subclass setter,
     * read back by getMainProxy, and stays null until a proxy is set.
     */
    @Bindable
    protected MainProxy mMainProxy;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The views arrive
     * already cast by the subclass, so this constructor only stores them after the base class has
     * set up the root.
     */
    protected ViewQuarkBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageButton imageButtonBack
            , AppCompatImageButton imageButtonClose
            , AppCompatImageButton imageButtonForward
            , AppCompatImageButton imageButtonHome
            , AppCompatImageButton imageButtonSettings
            , AppCompatImageButton imageButtonStack
            , AppCompatImageButton imageButtonStop
            , SlideLayout layoutSearch
            , LinearLayoutCompat layoutTabBar
            , ViewPager viewPagerTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonBack = imageButtonBack;
        this.imageButtonClose = imageButtonClose;
        this.imageButtonForward = imageButtonForward;
        this.imageButtonHome = imageButtonHome;
        this.imageButtonSettings = imageButtonSettings;
        this.imageButtonStack = imageButtonStack;
        this.imageButtonStop = imageButtonStop;
        this.layoutSearch = layoutSearch;
        this.layoutTabBar = layoutTabBar;
        this.viewPagerTab = viewPagerTab;
    }

    /**
     * Abstract so the implementation can both store the proxy and mark its listeners dirty.
     * Passing null makes the next rebind clear every button's click listener.
     */
    public abstract void setMainProxy(@Nullable MainProxy mainProxy);

    @Nullable
    public MainProxy getMainProxy() {
        return this.mMainProxy;
    }

    /**
     * Inflates with the default binding component. root and attachToRoot have the same meaning as
     * in LayoutInflater.inflate.
     */
    @NonNull
    public static ViewQuarkBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewQuarkBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_quark_bar, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached and takes no layout params
     * from a container.
     */
    @NonNull
    public static ViewQuarkBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewQuarkBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_quark_bar, null, false, component);
    }

    /**
     * Wraps an already inflated view_quark_bar hierarchy instead of inflating a new one, again
     * with the default component.
     */
    public static ViewQuarkBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewQuarkBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewQuarkBarBinding) bind(component, view, R.layout.view_quark_bar);
    }
}
