/*
 * Binds the quark bar layout to a MainProxy by wiring the clicks of seven image buttons to proxy
 * methods: back, forward, home, close, stack, stop and the settings menu. A two-bit dirty mask
 * tracks what changed: bit 1 is set when setMainProxy stores a new proxy, and the mask becomes 2
 * when invalidateAll forces a full refresh. Both paths request a rebind, and the data binding
 * runtime then calls executeBindings. That method consumes the mask under the object's lock,
 * points seven cached listener objects at the current proxy and installs them on the buttons.
 * Every read and write of the mask is synchronized on this.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.search.BR;
import com.bririlin.search.R;
import com.bririlin.search.common.view.layout.SlideLayout;
import com.bririlin.search.via.repertory.proxy.MainProxy;

public class ViewQuarkBarBindingImpl extends ViewQuarkBarBinding {
    /**
     * There are no included sub-layouts, so the base mapping has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are located by their id rather
     * than by a binding tag. See the static block for the entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These listener objects are created lazily on the first bind with a non-null proxy and then
     * reused. Each later rebind only swaps the proxy they point at.
     */
    private OnClickListenerImpl2 mMainProxyAddStackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMainProxyCloseStackAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mMainProxyGoBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMainProxyGoForwardAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMainProxyGoHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMainProxyShowMenuAndroidViewViewOnClickListener;
    private OnClickListenerImpl mMainProxyStopPagerAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a new proxy and bit 2 a full invalidation. Zero means nothing is pending.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the root hierarchy and fills a 10-slot array: slots 0 to 7 come from the
     * layout's binding tags, and slots 8 and 9 come from sViewsWithIds.
     */
    public ViewQuarkBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewQuarkBarBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Slot order does not follow field order: slot 4 is the close button, slot 3 is the stop
        // button, and slot 0 is the root LinearLayoutCompat. The casts must therefore match the
        // indices mapBindings used. A local field count of 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageButton) bindings[6]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatImageButton) bindings[3]
                , (SlideLayout) bindings[8]
                , (LinearLayoutCompat) bindings[0]
                , (ViewPager) bindings[9]
        );
        // -1 marks every bit dirty during setup. invalidateAll below narrows it to 2 straight
        // away.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views. layoutSearch and
        // viewPagerTab are found by id, so their tags are left alone.
        this.imageButtonBack.setTag(null);
        this.imageButtonClose.setTag(null);
        this.imageButtonForward.setTag(null);
        this.imageButtonHome.setTag(null);
        this.imageButtonSettings.setTag(null);
        this.imageButtonStack.setTag(null);
        this.imageButtonStop.setTag(null);
        this.layoutTabBar.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Assigns the mask rather than ORing into it, so a pending bit 1 is dropped. executeBindings
     * tests against the mask 3, so bit 2 alone still refreshes every listener.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Returns true while either bit is set, for example after setMainProxy until executeBindings
     * clears the mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Lets the runtime set variables by BR id. Only mainProxy is recognised; any other id is
     * ignored and false is returned so the caller can tell the value was not applied. A value that
     * is not a MainProxy under that id fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.mainProxy == variableId) {
            this.setMainProxy((MainProxy) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setMainProxy(@Nullable MainProxy MainProxy) {
        this.mMainProxy = MainProxy;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.mainProxy);
        super.requestRebind();
    }

    /**
     * Snapshots and zeroes the mask inside the lock. A setMainProxy that arrives during the rest
     * of this method then sets a fresh bit and triggers another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MainProxy mainProxy = this.mMainProxy;
        OnClickListenerImpl5 mainProxyGoForwardAndroidViewViewOnClickListener = null;
        long dirtyFlagsAnd3 = dirtyFlags & 3L;
        OnClickListenerImpl1 mainProxyCloseStackAndroidViewViewOnClickListener;
        OnClickListenerImpl2 mainProxyAddStackAndroidViewViewOnClickListener;
        OnClickListenerImpl3 mainProxyGoHomeAndroidViewViewOnClickListener;
        OnClickListenerImpl4 mainProxyShowMenuAndroidViewViewOnClickListener;
        OnClickListenerImpl6 mainProxyGoBackAndroidViewViewOnClickListener;
        OnClickListenerImpl mainProxyStopPagerAndroidViewViewOnClickListener;
        // Listeners are built only when something changed and a proxy exists. With a null proxy
        // every listener local stays null, so the block at the end removes each button's handler.
        if (dirtyFlagsAnd3 != 0L && mainProxy != null) {
            mainProxyStopPagerAndroidViewViewOnClickListener = this.mMainProxyStopPagerAndroidViewViewOnClickListener;
            if (mainProxyStopPagerAndroidViewViewOnClickListener == null) {
                mainProxyStopPagerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mMainProxyStopPagerAndroidViewViewOnClickListener = mainProxyStopPagerAndroidViewViewOnClickListener;
            }

            // setValue returns the listener itself for a non-null proxy, so this reassignment
            // keeps the cached instance. The same pattern repeats for the other six listeners.
            mainProxyStopPagerAndroidViewViewOnClickListener = mainProxyStopPagerAndroidViewViewOnClickListener.setValue(mainProxy);
            mainProxyCloseStackAndroidViewViewOnClickListener = this.mMainProxyCloseStackAndroidViewViewOnClickListener;
            if (mainProxyCloseStackAndroidViewViewOnClickListener == null) {
                mainProxyCloseStackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mMainProxyCloseStackAndroidViewViewOnClickListener = mainProxyCloseStackAndroidViewViewOnClickListener;
            }

            mainProxyCloseStackAndroidViewViewOnClickListener = mainProxyCloseStackAndroidViewViewOnClickListener.setValue(mainProxy);
            mainProxyAddStackAndroidViewViewOnClickListener = this.mMainProxyAddStackAndroidViewViewOnClickListener;
            if (mainProxyAddStackAndroidViewViewOnClickListener == null) {
                mainProxyAddStackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                this.mMainProxyAddStackAndroidViewViewOnClickListener = mainProxyAddStackAndroidViewViewOnClickListener;
            }

            mainProxyAddStackAndroidViewViewOnClickListener = mainProxyAddStackAndroidViewViewOnClickListener.setValue(mainProxy);
            mainProxyGoHomeAndroidViewViewOnClickListener = this.mMainProxyGoHomeAndroidViewViewOnClickListener;
            if (mainProxyGoHomeAndroidViewViewOnClickListener == null) {
                mainProxyGoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                this.mMainProxyGoHomeAndroidViewViewOnClickListener = mainProxyGoHomeAndroidViewViewOnClickListener;
            }

            mainProxyGoHomeAndroidViewViewOnClickListener = mainProxyGoHomeAndroidViewViewOnClickListener.setValue(mainProxy);
            mainProxyShowMenuAndroidViewViewOnClickListener = this.mMainProxyShowMenuAndroidViewViewOnClickListener;
            if (mainProxyShowMenuAndroidViewViewOnClickListener == null) {
                mainProxyShowMenuAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                this.mMainProxyShowMenuAndroidViewViewOnClickListener = mainProxyShowMenuAndroidViewViewOnClickListener;
            }

            mainProxyShowMenuAndroidViewViewOnClickListener = mainProxyShowMenuAndroidViewViewOnClickListener.setValue(mainProxy);
            mainProxyGoForwardAndroidViewViewOnClickListener = this.mMainProxyGoForwardAndroidViewViewOnClickListener;
            if (mainProxyGoForwardAndroidViewViewOnClickListener == null) {
                mainProxyGoForwardAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                this.mMainProxyGoForwardAndroidViewViewOnClickListener = mainProxyGoForwardAndroidViewViewOnClickListener;
            }

            mainProxyGoForwardAndroidViewViewOnClickListener = mainProxyGoForwardAndroidViewViewOnClickListener.setValue(mainProxy);
            mainProxyGoBackAndroidViewViewOnClickListener = this.mMainProxyGoBackAndroidViewViewOnClickListener;
            if (mainProxyGoBackAndroidViewViewOnClickListener == null) {
                mainProxyGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                this.mMainProxyGoBackAndroidViewViewOnClickListener = mainProxyGoBackAndroidViewViewOnClickListener;
            }

            mainProxyGoBackAndroidViewViewOnClickListener = mainProxyGoBackAndroidViewViewOnClickListener.setValue(mainProxy);
        } else {
            mainProxyStopPagerAndroidViewViewOnClickListener = null;
            mainProxyCloseStackAndroidViewViewOnClickListener = null;
            mainProxyAddStackAndroidViewViewOnClickListener = null;
            mainProxyGoHomeAndroidViewViewOnClickListener = null;
            mainProxyShowMenuAndroidViewViewOnClickListener = null;
            mainProxyGoBackAndroidViewViewOnClickListener = null;
        }

        // Buttons are touched only when bit 1 or bit 2 was set. With a clean mask the existing
        // handlers stay in place.
        if (dirtyFlagsAnd3 != 0L) {
            this.imageButtonBack.setOnClickListener(mainProxyGoBackAndroidViewViewOnClickListener);
            this.imageButtonClose.setOnClickListener(mainProxyCloseStackAndroidViewViewOnClickListener);
            this.imageButtonForward.setOnClickListener(mainProxyGoForwardAndroidViewViewOnClickListener);
            this.imageButtonHome.setOnClickListener(mainProxyGoHomeAndroidViewViewOnClickListener);
            this.imageButtonSettings.setOnClickListener(mainProxyShowMenuAndroidViewViewOnClickListener);
            this.imageButtonStack.setOnClickListener(mainProxyAddStackAndroidViewViewOnClickListener);
            this.imageButtonStop.setOnClickListener(mainProxyStopPagerAndroidViewViewOnClickListener);
        }

    }

    /**
     * No observable fields are registered, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Slots 8 and 9 follow the eight tagged views, giving the 10 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 8);
        sViewsWithIds.put(R.id.viewPager_tab, 9);
    }

    /**
     * Each listener class forwards the clicked view to one proxy method, and onClick dereferences
     * value directly. Because setValue returns null instead of the instance for a null proxy,
     * executeBindings never installs a listener holding null.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private MainProxy value;

        public OnClickListenerImpl6() {
        }

        /**
         * The return value doubles as the listener to install: this for a proxy, or null to clear
         * the button.
         */
        public ViewQuarkBarBindingImpl.OnClickListenerImpl6 setValue(MainProxy value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.goBack(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MainProxy value;

        public OnClickListenerImpl5() {
        }

        public ViewQuarkBarBindingImpl.OnClickListenerImpl5 setValue(MainProxy value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.goForward(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MainProxy value;

        public OnClickListenerImpl4() {
        }

        public ViewQuarkBarBindingImpl.OnClickListenerImpl4 setValue(MainProxy value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.showMenu(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MainProxy value;

        public OnClickListenerImpl3() {
        }

        public ViewQuarkBarBindingImpl.OnClickListenerImpl3 setValue(MainProxy value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.goHome(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MainProxy value;

        public OnClickListenerImpl2() {
        }

        public ViewQuarkBarBindingImpl.OnClickListenerImpl2 setValue(MainProxy value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.addStack(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MainProxy value;

        public OnClickListenerImpl1() {
        }

        public ViewQuarkBarBindingImpl.OnClickListenerImpl1 setValue(MainProxy value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.closeStack(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainProxy value;

        public OnClickListenerImpl() {
        }

        public ViewQuarkBarBindingImpl.OnClickListenerImpl setValue(MainProxy value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.stopPager(arg0);
        }
    }
}
