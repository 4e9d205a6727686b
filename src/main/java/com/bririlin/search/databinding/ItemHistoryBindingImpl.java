/*
 * Binds one history list row: the title and url of a HistoryTable go into two text views, and an
 * edit image is found by id only. setHistory, or setVariable with BR.history, stores the entry,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings copies and
 * clears the flags under the lock, and if either bit is set it reads title and url and writes both
 * views. A row can be re-pointed at another entry by calling setHistory again.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.search.BR;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.HistoryTable;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The edit image has no expression and is placed in slot 3 by its id. The title and url
        // views are found through binding tags.
        sViewsWithIds.put(R.id.imageView_edit, 3);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root row 0, title 1, url 2, edit image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow base class order: image from slot 3, title from slot 1, url from slot
        // 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the title and url views were only markers for mapping. Clearing them frees
        // setTag for other code.
        this.textViewHistoryTitle.setTag(null);
        this.textViewHistoryUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit. The 0x3 mask still catches a pending 0x1, so
                // replacing it loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.history, entry) returns true. Any other id returns false
        // with no effect.
        if (BR.history == variableId) {
            // Null passes the cast. An object of another type throws ClassCastException.
            setHistory((HistoryTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable HistoryTable History) {
        this.mHistory = History;
        synchronized(this) {
            // ORing keeps an earlier 0x2 from invalidateAll until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.history are notified before the view update is scheduled for the next
        // binding pass.
        notifyPropertyChanged(BR.history);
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
        // localize variables for thread safety
        HistoryTable history = mHistory;
        java.lang.String historyTitle = null;
        java.lang.String historyUrl = null;

        // Example: after setHistory, flags are 0x1, and 0x1 & 0x3 is non-zero, so title and url
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null history, both strings stay null, and both text views are set to
                // empty text.
                if (history != null) {
                    // read history.title
                    historyTitle = history.getTitle();
                    // read history.url
                    historyUrl = history.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter skips the write when the view already shows equal text.
            // Rebinding the same entry therefore changes nothing on screen.
            TextViewBindingAdapter.setText(this.textViewHistoryTitle, historyTitle);
            TextViewBindingAdapter.setText(this.textViewHistoryUrl, historyUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
