/*
 * Concrete binding for activity_main that puts the views found by id into ActivityMainBinding and
 * forwards the MainProxy variable to the included tab bar binding. setMainProxy sets a dirty bit
 * and requests a rebind. executeBindings then clears the bits, passes the proxy to tabBar when bit
 * 0x2 or 0x4 is set, and always flushes the tab bar's own pending bindings. invalidateAll and
 * hasPendingBindings also cascade into tabBar, which keeps the parent and its included layout in
 * step.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.search.BR;
import com.bririlin.search.R;
import com.bririlin.search.common.view.viewpager.NonSlipViewPager;
import com.bririlin.search.via.repertory.proxy.MainProxy;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included view_quark_bar binding, and 2 to 8 the views
        // mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"view_quark_bar"},
            new int[] {1},
            new int[] {R.layout.view_quark_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager_toolbar, 2);
        sViewsWithIds.put(R.id.pagerRecyclerVIew_main, 3);
        sViewsWithIds.put(R.id.layout_find, 4);
        sViewsWithIds.put(R.id.editText_find, 5);
        sViewsWithIds.put(R.id.imageButton_forward, 6);
        sViewsWithIds.put(R.id.imageButton_next, 7);
        sViewsWithIds.put(R.id.imageButton_close, 8);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 here must match the slot count used by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (flag 0, tabBar). The casts follow the superclass parameter order, not
        // slot order: editText_find is slot 5, close 8, forward 6 and next 7.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[5]
            , (AppCompatImageButton) bindings[8]
            , (AppCompatImageButton) bindings[6]
            , (AppCompatImageButton) bindings[7]
            , (LinearLayoutCompat) bindings[4]
            , (RecyclerView) bindings[3]
            , (ViewQuarkBarBinding) bindings[1]
            , (NonSlipViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the next pass push mainProxy to the tab bar even if it was never set,
                // since 0x4 & 0x6 is nonzero.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its own views are rebound in the same pass.
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included tab bar has work.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.mainProxy is the only id handled; any other id returns false to show the variable
        // does not belong to this layout.
        if (BR.mainProxy == variableId) {
            setMainProxy((MainProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainProxy(@Nullable MainProxy MainProxy) {
        this.mMainProxy = MainProxy;
        synchronized(this) {
            // Uses OR so bits already pending, such as 0x4 from invalidateAll, are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mainProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setMainProxy(p), dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so
        // tabBar.setMainProxy(p) runs.
        MainProxy mainProxy = mMainProxy;

        if ((dirtyFlags & 0x6L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tabBar.setMainProxy(mainProxy);
        }
        // Runs even when no bit was set, so changes pending in the tab bar are flushed with the
        // parent.
        tabBar.executePendingBindings();
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabBar
        flag 1 (0x2L): mainProxy
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
