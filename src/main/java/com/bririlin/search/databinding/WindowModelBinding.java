/*
 * Typed handle for the window_model layout, which exposes a single RecyclerView and declares no
 * binding variables. The static inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;

public abstract class WindowModelBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewModel;

    /**
     * Holds the RecyclerView passed in by the implementing subclass. No adapter or layout manager
     * is set here, so callers have to attach them before any items appear.
     */
    protected WindowModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewModel = recyclerViewModel;
    }

    @NonNull
    public static WindowModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return a WindowModelBinding without a
        // cast.
        return ViewDataBinding.<WindowModelBinding>inflateInternal(inflater, R.layout.window_model, root, attachToRoot, component);
    }

    @NonNull
    public static WindowModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WindowModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WindowModelBinding>inflateInternal(inflater, R.layout.window_model, null, false, component);
    }

    /**
     * Wraps a view already inflated from window_model instead of creating one, using the default
     * component.
     */
    public static WindowModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowModelBinding bind(@NonNull View view, @Nullable Object component) {
        return (WindowModelBinding) bind(component, view, R.layout.window_model);
    }
}
