/*
 * Binds the model-type dialog to a ModelTypeTable and a ModelTypeProxy. The name field shows the
 * table's name. The close button gets a cached listener that calls the proxy's dismiss. The
 * confirm button gets one fixed callback that, at click time, reads both variables and calls
 * createOrUpdate. Each setter sets its own dirty bit (0x1 table, 0x2 proxy), and invalidateAll
 * sets 0x4. executeBindings uses combined masks, so a pass touches only the views whose inputs
 * changed.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bririlin.search.BR;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.generated.callback.OnClickListener;
import com.bririlin.search.via.repertory.proxy.ModelTypeProxy;

public class DialogModelTypeBindingImpl extends DialogModelTypeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title has no binding expression, so it is found by its id and stored in slot 4.
        sViewsWithIds.put(R.id.textView_title, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Unlike mCallback1, which reads the fields when clicked, this cached listener holds the proxy
     * captured at the last rebind.
     */
    private OnClickListenerImpl mModelTypeProxyDismissAndroidViewViewOnClickListener;

    public DialogModelTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogModelTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.buttonConfirm.setTag(null);
        this.editTextName.setTag(null);
        this.imageButtonClose.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 has no variable. It gates the confirm button, and because it is also part
                // of masks 0x5 and 0x6, it refreshes the name text and the close listener as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.modelType == variableId) {
            setModelType((ModelTypeTable) variable);
        }
        else if (BR.modelTypeProxy == variableId) {
            setModelTypeProxy((ModelTypeProxy) variable);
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
            // Bit 0 marks that the table changed; it is tested through masks 0x5 and 0x7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelType);
        super.requestRebind();
    }
    @Override
    public void setModelTypeProxy(@Nullable ModelTypeProxy ModelTypeProxy) {
        this.mModelTypeProxy = ModelTypeProxy;
        synchronized(this) {
            // Bit 1 marks that the proxy changed; it is tested through masks 0x6 and 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modelTypeProxy);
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
        ModelTypeTable modelType = mModelType;
        ModelTypeProxy modelTypeProxy = mModelTypeProxy;
        String modelTypeName = null;
        OnClickListenerImpl modelTypeProxyDismissAndroidViewViewOnClickListener = null;

        // 0x7 is true if any bit is set, so values are read only when some input is pending.
        if ((dirtyFlags & 0x7L) != 0) {


            // For example, flags 0x1 give 0x1 & 0x5 = 1, so the name is read. Flags 0x2 give 0, so
            // the name is skipped and the text field is left unchanged.
            if ((dirtyFlags & 0x5L) != 0) {

                    // A null table leaves modelTypeName null, and that null is still passed to
                    // setText below.
                    if (modelType != null) {
                        // read modelType.name
                        modelTypeName = modelType.getName();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {



                    if (modelTypeProxy != null) {
                        // read modelTypeProxy::dismiss
                        modelTypeProxyDismissAndroidViewViewOnClickListener = (mModelTypeProxyDismissAndroidViewViewOnClickListener == null) ? (mModelTypeProxyDismissAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelTypeProxyDismissAndroidViewViewOnClickListener;
                        modelTypeProxyDismissAndroidViewViewOnClickListener = modelTypeProxyDismissAndroidViewViewOnClickListener.setValue(modelTypeProxy);
                    }
            }
        }
        // Only invalidateAll sets bit 2, so the confirm listener is installed on a full pass and
        // never reinstalled after a single setter call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonConfirm.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.editTextName, modelTypeName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null proxy installs a null listener, which removes the close button's handler.
            this.imageButtonClose.setOnClickListener(modelTypeProxyDismissAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the proxy captured at bind time and forwards close-button clicks to its dismiss
     * method. setValue returns null for a null proxy so the caller installs no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ModelTypeProxy value;
        public OnClickListenerImpl setValue(ModelTypeProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.dismiss(view); 
        }
    }
    // callback: 1

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // modelType
        ModelTypeTable modelType = mModelType;
        // modelTypeProxy != null
        boolean modelTypeProxyJavaLangObjectNull = false;
        // modelTypeProxy
        ModelTypeProxy modelTypeProxy = mModelTypeProxy;



        // Both fields are read when the click happens, so createOrUpdate receives the current
        // values even if no rebind has run since they were set. sourceId is not checked because
        // only callback 1 exists.
        modelTypeProxyJavaLangObjectNull = (modelTypeProxy) != (null);
        if (modelTypeProxyJavaLangObjectNull) {




            // Receives the clicked view and the current table, which may be null if setModelType
            // was never called or was given null.
            modelTypeProxy.createOrUpdate(callbackArg_0, modelType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelType
        flag 1 (0x2L): modelTypeProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
