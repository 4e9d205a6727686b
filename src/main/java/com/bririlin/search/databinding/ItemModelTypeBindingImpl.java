/*
 * Binds one ModelTypeTable to a row layout: its name goes into a text view, and its start and end
 * colors go to the icon image view through DataBindingAdapter.bindingColor. The constructor finds
 * the row's views with mapBindings and then calls invalidateAll so that the first pass runs.
 * setModelType or setVariable stores a new value, sets a dirty bit and requests a rebind.
 * executeBindings later takes the bits and pushes the values to the views. Every access to the
 * dirty bits is synchronized on the binding itself.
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
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.via.repertory.adapter.databinding.DataBindingAdapter;

public class ItemModelTypeBindingImpl extends ItemModelTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These image views have ids but no binding expression, so they are found by id and placed
        // at slots 3 to 5 of the bindings array. Slots 0 to 2 hold the root, the icon and the name
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_edit, 3);
        sViewsWithIds.put(R.id.imageView_delete, 4);
        sViewsWithIds.put(R.id.imageView_move, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemModelTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots: the root, the two bound views and the three id-only
        // image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemModelTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value rather than OR-ing into it.
                // Bit 0x2 alone still passes the 0x3 test in executeBindings, so the views are
                // bound even if no model was ever set.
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
        // Only the modelType id is accepted. Any other id changes nothing and returns false, and a
        // value of another type fails the cast.
        if (BR.modelType == variableId) {
            setModelType((ModelTypeTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelType(@Nullable ModelTypeTable ModelType) {
        this.mModelType = ModelType;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The field is written before the bit, so the next
            // executeBindings reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelType);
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
            // The flags are copied and cleared in one locked step. A setModelType that arrives
            // during binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String modelTypeStartColor = null;
        ModelTypeTable modelType = mModelType;
        java.lang.String modelTypeName = null;
        java.lang.String modelTypeEndColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, and those nulls are still passed to
                // the adapters below.
                if (modelType != null) {
                    // read modelType.startColor
                    modelTypeStartColor = modelType.getStartColor();
                    // read modelType.name
                    modelTypeName = modelType.getName();
                    // read modelType.endColor
                    modelTypeEndColor = modelType.getEndColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapter.bindingColor(this.imageViewIcon, modelTypeStartColor, modelTypeEndColor);
            TextViewBindingAdapter.setText(this.textViewName, modelTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelType
        flag 1 (0x2L): null
    flag mapping end*/
}
