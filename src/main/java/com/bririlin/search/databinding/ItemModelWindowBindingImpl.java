/*
 * Binds one ModelTypeTable to the item_model_window layout. It writes the model's name into a
 * single text view and then gives the same view its start and end colors through
 * DataBindingAdapter.bindingColor. The setters store the value, set a dirty bit under a lock on
 * the binding and request a rebind. executeBindings later takes the bits and updates the view. The
 * constructor's call to invalidateAll makes sure the first pass runs.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.bririlin.search.BR;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.via.repertory.adapter.databinding.DataBindingAdapter;

public class ItemModelWindowBindingImpl extends ItemModelWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; both views in the layout are found through their
        // binding tags.
        sViewsWithIds = null;
    }

    public ItemModelWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemModelWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.layoutModelItem.setTag(null);
        this.textViewModel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. With it alone the 0x3 mask still matches, so the
                // view is bound even if no model was set.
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
        // Returns true only for the modelType id; any other id leaves the binding untouched and
        // returns false.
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
            // After this line the flags hold at least 0x1, so hasPendingBindings reports true
            // until the next executeBindings clears them.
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
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen together under the lock, so a value set while binding
            // runs raises a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String modelTypeStartColor = null;
        ModelTypeTable modelType = mModelType;
        java.lang.String modelTypeName = null;
        java.lang.String modelTypeEndColor = null;

        if ((dirtyFlags & 0x3L) != 0) {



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

            TextViewBindingAdapter.setText(this.textViewModel, modelTypeName);
            // The color is applied after the text, on the same view. With a null model, null is
            // passed for the name and for both colors.
            DataBindingAdapter.bindingColor(this.textViewModel, modelTypeStartColor, modelTypeEndColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelType
        flag 1 (0x2L): null
    flag mapping end*/
}
