/*
 * Typed handle for the view_quark layout, exposing one image view and a bindable MainProxy
 * variable. The static inflate and bind overloads route to ViewDataBinding with that layout id,
 * and fill in DataBindingUtil.getDefaultComponent() when no component is given.
 * ViewQuarkBindingImpl supplies the view and implements setMainProxy to rewire the image's click
 * handler.
 */
package com.bririlin.search.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.R;
import com.bririlin.search.via.repertory.proxy.MainProxy;

public abstract class ViewQuarkBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageSlide;
    /**
     * Read by getMainProxy and written by the subclass setter. It stays null until a proxy is
     * bound.
     */
    @Bindable
    protected MainProxy mMainProxy;

    protected ViewQuarkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageSlide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSlide = imageSlide;
    }

    /**
     * Implemented so that a new proxy, or null, reaches the image's click listener on the next
     * rebind.
     */
    public abstract void setMainProxy(@Nullable MainProxy mainProxy);

    @Nullable
    public MainProxy getMainProxy() {
        return this.mMainProxy;
    }

    @NonNull
    public static ViewQuarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewQuarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_quark, root, attachToRoot, component);
    }

    @NonNull
    public static ViewQuarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewQuarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated hierarchy is returned detached.
        return inflateInternal(inflater, R.layout.view_quark, null, false, component);
    }

    public static ViewQuarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewQuarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing hierarchy inflated from view_quark rather than inflating a new one.
        return ((ViewQuarkBinding) bind(component, view, R.layout.view_quark));
    }
}
