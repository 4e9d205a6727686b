/*
 * Shows a ModelTable in an edit form: name, url, icon url and script go into four edit texts, and
 * scriptEnabled goes into a checkbox. setModel, or setVariable with BR.model, stores the model,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. Later,
 * executeBindings copies and clears the flags under the lock, and if either bit was set it reads
 * the model's fields and writes all five views. The title view and tips image are found by id only
 * and receive no values.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.search.BR;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.view.layout.TitleView;

public class FragmentModelEditBindingImpl extends FragmentModelEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the title view and tips image ids to slots 6 and 7. These two have no binding
        // expressions, so they are found by id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView_model_edit, 6);
        sViewsWithIds.put(R.id.imageView_tips, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentModelEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots. Slot 0 is the root layout, slots 1 to 5 are the name, url, icon
        // url and script edit texts and the checkbox, and slots 6 and 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentModelEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the base class constructor, not slot order. For
        // example, the checkbox from slot 5 comes first.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (TitleView) bindings[6]
            );
        this.checkboxScript.setTag(null);
        this.editTextIconUrl.setTag(null);
        this.editTextName.setTag(null);
        this.editTextScript.setTag(null);
        this.editTextUrl.setTag(null);
        // The root LinearLayoutCompat is kept only here and is not exposed through the base class.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". The 0x3 mask in executeBindings includes it,
                // so replacing a pending 0x1 loses nothing.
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
        // For example, setVariable(BR.model, table) stores the table and returns true. Any other
        // id returns false and changes nothing.
        if (BR.model == variableId) {
            // Null passes through the cast. A non-null value of another type throws
            // ClassCastException.
            setModel((ModelTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ModelTable Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so neither request is lost before the
            // next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.model are told first. The view update is only scheduled, and happens on
        // the next binding pass.
        notifyPropertyChanged(BR.model);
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
        ModelTable model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelUrl = null;
        java.lang.String modelIconUrl = null;
        java.lang.String modelScript = null;
        boolean modelScriptEnabled = false;

        // Mask 0x3 covers both the model bit and the full rebind bit. For example, flags 0x1 after
        // setModel give 0x1 & 0x3 = 0x1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null and the flag false. The views then get
                // empty text and an unchecked box instead of keeping old values.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.url
                    modelUrl = model.getUrl();
                    // read model.iconUrl
                    modelIconUrl = model.getIconUrl();
                    // read model.script
                    modelScript = model.getScript();
                    // read model.scriptEnabled
                    modelScriptEnabled = model.getScriptEnabled();
                }
        }
        // Both adapters return early when the view already holds an equal value. A rebind with
        // unchanged text therefore does not reset what is shown in the edit texts.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkboxScript, modelScriptEnabled);
            TextViewBindingAdapter.setText(this.editTextIconUrl, modelIconUrl);
            TextViewBindingAdapter.setText(this.editTextName, modelName);
            TextViewBindingAdapter.setText(this.editTextScript, modelScript);
            TextViewBindingAdapter.setText(this.editTextUrl, modelUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
