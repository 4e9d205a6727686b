/*
 * Connects the view_quark layout to a MainProxy so that a click on the image view calls openSearch
 * on the proxy. It follows the same dirty-mask cycle as the quark bar binding: setMainProxy sets
 * bit 1, invalidateAll sets the mask to 2, and both request a rebind. executeBindings then clears
 * the mask under the lock and installs a cached listener pointing at the current proxy, or no
 * listener when the proxy is null.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.search.BR;
import com.bririlin.search.via.repertory.proxy.MainProxy;

public class ViewQuarkBindingImpl extends ViewQuarkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind with a non-null proxy and reused afterwards. Only its target proxy
     * changes.
     */
    private OnClickListenerImpl mMainProxyOpenSearchAndroidViewViewOnClickListener;
    /**
     * The root layout in slot 0. It carries no binding of its own, but its binding tag still has
     * to be cleared.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;
    private long mDirtyFlags;

    public ViewQuarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the image view. Both are found by binding tag, since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewQuarkBindingImpl(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        // -1 marks all bits dirty during setup. invalidateAll then sets the mask to 2 and
        // schedules the first bind.
        this.mDirtyFlags = -1L;
        this.imageSlide.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 is enough: executeBindings tests the mask against 3, so a full refresh
            // reinstalls the listener even without bit 1.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only BR.mainProxy is handled. Any other id leaves the binding unchanged and returns false.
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

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MainProxy mainProxy = this.mMainProxy;
        long dirtyFlagsAnd3 = dirtyFlags & 3L;
        ViewQuarkBindingImpl.OnClickListenerImpl mainProxyOpenSearchAndroidViewViewOnClickListener;
        // With a null proxy the listener local stays null, so the image's click handler is removed
        // below.
        if (dirtyFlagsAnd3 != 0L && mainProxy != null) {
            mainProxyOpenSearchAndroidViewViewOnClickListener = this.mMainProxyOpenSearchAndroidViewViewOnClickListener;
            if (mainProxyOpenSearchAndroidViewViewOnClickListener == null) {
                mainProxyOpenSearchAndroidViewViewOnClickListener = new ViewQuarkBindingImpl.OnClickListenerImpl();
                this.mMainProxyOpenSearchAndroidViewViewOnClickListener = mainProxyOpenSearchAndroidViewViewOnClickListener;
            }

            mainProxyOpenSearchAndroidViewViewOnClickListener = mainProxyOpenSearchAndroidViewViewOnClickListener.setValue(mainProxy);
        } else {
            mainProxyOpenSearchAndroidViewViewOnClickListener = null;
        }

        if (dirtyFlagsAnd3 != 0L) {
            this.imageSlide.setOnClickListener(mainProxyOpenSearchAndroidViewViewOnClickListener);
        }

    }

    /**
     * No observable fields are tracked, so nothing here triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainProxy value;

        public OnClickListenerImpl() {
        }

        public ViewQuarkBindingImpl.OnClickListenerImpl setValue(MainProxy value) {
            this.value = value;
            // Returning null for a null proxy makes executeBindings install no listener, rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.openSearch(arg0);
        }
    }
}
