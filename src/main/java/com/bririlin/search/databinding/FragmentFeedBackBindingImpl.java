/*
 * Concrete binding for the feedback fragment layout, which has a CoordinatorLayout root, three
 * edit texts and a floating action button. The static table places those four ids at array slots 1
 * to 4 for mapBindings, with the root at slot 0, and the constructor passes the slots to the
 * parent. No variable is stored and no field change is handled; the dirty flag is only set and
 * cleared.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.search.R;

public class FragmentFeedBackBindingImpl extends FragmentFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText_problem, 1);
        sViewsWithIds.put(R.id.editText_problem_description, 2);
        sViewsWithIds.put(R.id.editText_contact_information, 3);
        sViewsWithIds.put(R.id.floatingActionButtonSubmit, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slot numbers: contact information (3)
        // comes first, then problem (1), description (2) and the button (4).
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (FloatingActionButton) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0 dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is returned inside the lock, so the read sees the latest value written
            // under it.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
