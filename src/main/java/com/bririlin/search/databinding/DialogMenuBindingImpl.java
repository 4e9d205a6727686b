package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bririlin.search.BR;
import com.bririlin.search.R;
import com.bririlin.search.common.view.layout.FoldLayout;
import com.bririlin.search.via.repertory.proxy.MenuProxy;

public class DialogMenuBindingImpl extends DialogMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fold_menu, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMenuProxyPageSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMenuProxySharePagerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMenuProxyOpenHistoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMenuProxyRefreshAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMenuProxySettingsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMenuProxyQuarkModelAndroidViewViewOnClickListener;

    public DialogMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FoldLayout) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBookmarkOrHistory.setTag(null);
        this.textViewPageSearch.setTag(null);
        this.textViewQuarkModel.setTag(null);
        this.textViewRefresh.setTag(null);
        this.textViewSettings.setTag(null);
        this.textViewShared.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.menuProxy == variableId) {
            setMenuProxy((MenuProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuProxy(@Nullable MenuProxy MenuProxy) {
        this.mMenuProxy = MenuProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuProxy);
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
        MenuProxy menuProxy = mMenuProxy;
        OnClickListenerImpl menuProxyPageSearchMboundView1AndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 menuProxyQuarkModelMboundView5AndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 menuProxyOpenHistoryMboundView2AndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 menuProxySettingsMboundView4AndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 menuProxyRefreshMboundView3AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 menuProxySharePagerMboundView7AndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (menuProxy != null) {
                    // read menuProxy::pageSearch
                    menuProxyPageSearchMboundView1AndroidViewViewOnClickListener = (mMenuProxyPageSearchAndroidViewViewOnClickListener == null) ? (mMenuProxyPageSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMenuProxyPageSearchAndroidViewViewOnClickListener;
                    menuProxyPageSearchMboundView1AndroidViewViewOnClickListener = menuProxyPageSearchMboundView1AndroidViewViewOnClickListener.setValue(menuProxy);
                    // read menuProxy::quarkModel
                    menuProxyQuarkModelMboundView5AndroidViewViewOnClickListener = (mMenuProxyQuarkModelAndroidViewViewOnClickListener == null) ? (mMenuProxyQuarkModelAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mMenuProxyQuarkModelAndroidViewViewOnClickListener;
                    menuProxyQuarkModelMboundView5AndroidViewViewOnClickListener = menuProxyQuarkModelMboundView5AndroidViewViewOnClickListener.setValue(menuProxy);
                    // read menuProxy::openHistory
                    menuProxyOpenHistoryMboundView2AndroidViewViewOnClickListener = (mMenuProxyOpenHistoryAndroidViewViewOnClickListener == null) ? (mMenuProxyOpenHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMenuProxyOpenHistoryAndroidViewViewOnClickListener;
                    menuProxyOpenHistoryMboundView2AndroidViewViewOnClickListener = menuProxyOpenHistoryMboundView2AndroidViewViewOnClickListener.setValue(menuProxy);
                    // read menuProxy::settings
                    menuProxySettingsMboundView4AndroidViewViewOnClickListener = (mMenuProxySettingsAndroidViewViewOnClickListener == null) ? (mMenuProxySettingsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMenuProxySettingsAndroidViewViewOnClickListener;
                    menuProxySettingsMboundView4AndroidViewViewOnClickListener = menuProxySettingsMboundView4AndroidViewViewOnClickListener.setValue(menuProxy);
                    // read menuProxy::refresh
                    menuProxyRefreshMboundView3AndroidViewViewOnClickListener = (mMenuProxyRefreshAndroidViewViewOnClickListener == null) ? (mMenuProxyRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMenuProxyRefreshAndroidViewViewOnClickListener;
                    menuProxyRefreshMboundView3AndroidViewViewOnClickListener = menuProxyRefreshMboundView3AndroidViewViewOnClickListener.setValue(menuProxy);
                    // read menuProxy::sharePager
                    menuProxySharePagerMboundView7AndroidViewViewOnClickListener = (mMenuProxySharePagerAndroidViewViewOnClickListener == null) ? (mMenuProxySharePagerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMenuProxySharePagerAndroidViewViewOnClickListener;
                    menuProxySharePagerMboundView7AndroidViewViewOnClickListener = menuProxySharePagerMboundView7AndroidViewViewOnClickListener.setValue(menuProxy);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.textViewBookmarkOrHistory.setOnClickListener(menuProxyOpenHistoryMboundView2AndroidViewViewOnClickListener);
            this.textViewPageSearch.setOnClickListener(menuProxyPageSearchMboundView1AndroidViewViewOnClickListener);
            this.textViewQuarkModel.setOnClickListener(menuProxyQuarkModelMboundView5AndroidViewViewOnClickListener);
            this.textViewRefresh.setOnClickListener(menuProxyRefreshMboundView3AndroidViewViewOnClickListener);
            this.textViewSettings.setOnClickListener(menuProxySettingsMboundView4AndroidViewViewOnClickListener);
            this.textViewShared.setOnClickListener(menuProxySharePagerMboundView7AndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MenuProxy value;
        public OnClickListenerImpl setValue(MenuProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.pageSearch(view); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MenuProxy value;
        public OnClickListenerImpl1 setValue(MenuProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.sharePager(view); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private MenuProxy value;
        public OnClickListenerImpl2 setValue(MenuProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.openHistory(view); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MenuProxy value;
        public OnClickListenerImpl3 setValue(MenuProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.refresh(view); 
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private MenuProxy value;
        public OnClickListenerImpl4 setValue(MenuProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.settings(view); 
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private MenuProxy value;
        public OnClickListenerImpl5 setValue(MenuProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.quarkModel(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
