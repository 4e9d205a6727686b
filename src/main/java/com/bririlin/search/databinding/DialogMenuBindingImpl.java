/*
 * Connects a menu dialog layout to a MenuProxy: each of the six text views gets a click listener
 * that passes the click to one MenuProxy method. setMenuProxy stores the proxy, sets dirty bit 0x1
 * and requests a rebind. executeBindings then reads and clears the dirty bits under this object's
 * lock, reuses one cached listener object per action, points it at the current proxy and installs
 * it on its view. With a null proxy every listener passed to the views is null, so the menu
 * entries lose their click handlers. The constructor maps 8 view slots from the root, clears their
 * tags and calls invalidateAll so the first pass binds every listener.
 */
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
        // The FoldLayout has no binding expression, so it is found by its id and stored in slot 7
        // of the array that mapBindings returns; the private constructor casts bindings[7] to
        // FoldLayout.
        sViewsWithIds.put(R.id.layout_fold_menu, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMenuProxyPageSearchAndroidViewViewOnClickListener;
    /**
     * With the field above, these fields cache one listener object per menu action. Each is
     * created on first use in executeBindings and kept across rebinds, so a rebind only retargets
     * it instead of allocating a new one.
     */
    private OnClickListenerImpl1 mMenuProxySharePagerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMenuProxyOpenHistoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMenuProxyRefreshAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mMenuProxySettingsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mMenuProxyQuarkModelAndroidViewViewOnClickListener;

    public DialogMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root FrameLayout at 0, the six text views at 1 to 6, and the
        // FoldLayout at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Slots map to views as follows: 1 bookmark/history, 2
        // shared, 3 refresh, 4 page search, 5 quark model, 6 settings.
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
        // Clearing the tags frees the tags of the root and the six bound views after mapping.
        // setRootTag then attaches this binding to the root view so it can be looked up from that
        // view later.
        this.mboundView0.setTag(null);
        this.textViewBookmarkOrHistory.setTag(null);
        this.textViewPageSearch.setTag(null);
        this.textViewQuarkModel.setTag(null);
        this.textViewRefresh.setTag(null);
        this.textViewSettings.setTag(null);
        this.textViewShared.setTag(null);
        setRootTag(root);
        // This call comes last so that every view field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which no variable sets. It passes the 0x3 test in executeBindings
                // (0x2 & 0x3 = 2), so all six listeners are applied even if setMenuProxy was never
                // called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed. The field starts as all ones, so
            // this returns true until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the menuProxy id is accepted. Any other id returns false to tell the caller that
        // the variable does not belong to this layout.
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
            // The OR keeps any other pending bits; bit 0 records that the proxy changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that menuProxy changed. requestRebind then schedules
        // executeBindings, which installs listeners for the new proxy.
        notifyPropertyChanged(BR.menuProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock that the setters use. A setter that
        // runs during this pass therefore leaves a fresh bit for the next pass, and its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The proxy is read once, so all six listeners in this pass point at the same instance.
        MenuProxy menuProxy = mMenuProxy;
        OnClickListenerImpl menuProxyPageSearchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 menuProxyQuarkModelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 menuProxyOpenHistoryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 menuProxySettingsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 menuProxyRefreshAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 menuProxySharePagerAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers bit 0 (proxy set) and bit 1 (invalidateAll); either one rebuilds all
        // six listeners. For example, after only setMenuProxy the flags are 0x1, and 0x1 & 0x3 =
        // 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null proxy the six locals stay null, so the block below installs null
                // listeners and removes any earlier handlers.
                if (menuProxy != null) {
                    // read menuProxy::pageSearch
                    menuProxyPageSearchAndroidViewViewOnClickListener = (mMenuProxyPageSearchAndroidViewViewOnClickListener == null) ? (mMenuProxyPageSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMenuProxyPageSearchAndroidViewViewOnClickListener;
                    // setValue returns the same cached object when the proxy is non-null. Only its
                    // target changes, so a view already holding it forwards clicks to the new
                    // proxy.
                    menuProxyPageSearchAndroidViewViewOnClickListener = menuProxyPageSearchAndroidViewViewOnClickListener.setValue(menuProxy);
                    // read menuProxy::quarkModel
                    menuProxyQuarkModelAndroidViewViewOnClickListener = (mMenuProxyQuarkModelAndroidViewViewOnClickListener == null) ? (mMenuProxyQuarkModelAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mMenuProxyQuarkModelAndroidViewViewOnClickListener;
                    menuProxyQuarkModelAndroidViewViewOnClickListener = menuProxyQuarkModelAndroidViewViewOnClickListener.setValue(menuProxy);
                    // read menuProxy::openHistory
                    menuProxyOpenHistoryAndroidViewViewOnClickListener = (mMenuProxyOpenHistoryAndroidViewViewOnClickListener == null) ? (mMenuProxyOpenHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMenuProxyOpenHistoryAndroidViewViewOnClickListener;
                    menuProxyOpenHistoryAndroidViewViewOnClickListener = menuProxyOpenHistoryAndroidViewViewOnClickListener.setValue(menuProxy);
                    // read menuProxy::settings
                    menuProxySettingsAndroidViewViewOnClickListener = (mMenuProxySettingsAndroidViewViewOnClickListener == null) ? (mMenuProxySettingsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mMenuProxySettingsAndroidViewViewOnClickListener;
                    menuProxySettingsAndroidViewViewOnClickListener = menuProxySettingsAndroidViewViewOnClickListener.setValue(menuProxy);
                    // read menuProxy::refresh
                    menuProxyRefreshAndroidViewViewOnClickListener = (mMenuProxyRefreshAndroidViewViewOnClickListener == null) ? (mMenuProxyRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMenuProxyRefreshAndroidViewViewOnClickListener;
                    menuProxyRefreshAndroidViewViewOnClickListener = menuProxyRefreshAndroidViewViewOnClickListener.setValue(menuProxy);
                    // read menuProxy::sharePager
                    menuProxySharePagerAndroidViewViewOnClickListener = (mMenuProxySharePagerAndroidViewViewOnClickListener == null) ? (mMenuProxySharePagerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMenuProxySharePagerAndroidViewViewOnClickListener;
                    menuProxySharePagerAndroidViewViewOnClickListener = menuProxySharePagerAndroidViewViewOnClickListener.setValue(menuProxy);
                }
        }
        // This uses the same mask as the block above, so listeners built in a pass are always
        // installed in that same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The bookmark/history view maps to openHistory, and the shared view maps to
            // sharePager; the other views match their action names.
            this.textViewBookmarkOrHistory.setOnClickListener(menuProxyOpenHistoryAndroidViewViewOnClickListener);
            this.textViewPageSearch.setOnClickListener(menuProxyPageSearchAndroidViewViewOnClickListener);
            this.textViewQuarkModel.setOnClickListener(menuProxyQuarkModelAndroidViewViewOnClickListener);
            this.textViewRefresh.setOnClickListener(menuProxyRefreshAndroidViewViewOnClickListener);
            this.textViewSettings.setOnClickListener(menuProxySettingsAndroidViewViewOnClickListener);
            this.textViewShared.setOnClickListener(menuProxySharePagerAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the proxy captured at bind time and passes clicks to its pageSearch method. setValue
     * returns null for a null proxy so the caller installs no listener.
     */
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
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to sharePager; it is installed on
     * the shared view.
     */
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
    /**
     * Forwards clicks to openHistory; it is installed on the bookmark/history view.
     */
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
    /**
     * Forwards clicks to refresh on the captured proxy.
     */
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
    /**
     * Forwards clicks to settings on the captured proxy.
     */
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
    /**
     * Forwards clicks to quarkModel on the captured proxy.
     */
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
