/*
 * Concrete binding for dialog_search. It resolves the layout's views into fields, keeps a
 * SearchProxy and, whenever a rebind runs, wires that proxy's showModelWindow, cleanText and
 * insetText methods onto clickable views. setSearchProxy and invalidateAll set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later swaps the bits out to zero
 * and rebuilds the listeners when either bit was set. Three listener objects are created lazily
 * and pointed at the current proxy on each pass instead of being allocated again. The proxy
 * arrives either directly or through setVariable with BR.searchProxy.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.bririlin.search.BR;
import com.bririlin.search.R;
import com.bririlin.search.via.repertory.proxy.SearchProxy;

public class DialogSearchBindingImpl extends DialogSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps views that have no binding expressions to fixed slots 7 to 12 of the bindings array.
    // Slots 0 to 6 hold the root and the six views that are located by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty, 7);
    sViewsWithIds.put(R.id.layout_search, 8);
    sViewsWithIds.put(R.id.editText_search, 9);
    sViewsWithIds.put(R.id.textView_search, 10);
    sViewsWithIds.put(R.id.layout_format, 11);
    sViewsWithIds.put(R.id.recyclerView_keywords, 12);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // cached click listeners
  private OnClickListenerImpl mSearchProxyShowModelWindowAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mSearchProxyCleanTextAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mSearchProxyInsetTextAndroidViewViewOnClickListener;

  public DialogSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the bindings array size, one slot for each index 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from its slot, so these slot numbers must agree with sViewsWithIds and
    // the layout tags. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[9]
        , (View) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (LinearLayoutCompat) bindings[11]
        , (LinearLayoutCompat) bindings[8]
        , (RecyclerView) bindings[12]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[10]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.imageViewClose.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewLeft.setTag(null);
    this.textViewLeftCenter.setTag(null);
    this.textViewModel.setTag(null);
    this.textViewRight.setTag(null);
    this.textViewRightCenter.setTag(null);
    // Stores this binding on the root so DataBindingUtil can find it from the root view.
    setRootTag(root);
    // Schedules the first binding pass so listeners are applied even if setSearchProxy is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone passes the 0x3 checks in executeBindings, e.g. 0x2 & 0x3 = 0x2, which is
        // not 0.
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
    // Any other id returns false, signalling that the variable does not belong to this layout.
    if (BR.searchProxy == variableId) {
      setSearchProxy((SearchProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchProxy(@Nullable SearchProxy searchProxy) {
    // The field is written before the dirty bit is set, so the next executeBindings, which reads
    // mSearchProxy after taking the flags, sees the new value.
    this.mSearchProxy = searchProxy;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the @Bindable property. The rebind is still requested separately
    // below.
    notifyPropertyChanged(BR.searchProxy);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setSearchProxy arriving during this pass
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchProxy searchProxy = mSearchProxy;
    View.OnClickListener searchProxyShowModelWindowAndroidViewViewOnClickListener = null;
    View.OnClickListener searchProxyInsetTextAndroidViewViewOnClickListener = null;
    View.OnClickListener searchProxyCleanTextAndroidViewViewOnClickListener = null;

    // Only bits 0x1 and 0x2 exist, so a mask of 0x3 means any pending change. With a null proxy
    // the three locals stay null.
    if ((dirtyFlags & 0x3L) != 0) {
                // Each listener object is created once, then setValue points it at the current
                // proxy. Because the proxy is non-null here, setValue returns the listener itself.
                if (searchProxy != null) {
                    // read searchProxy::showModelWindow
                    searchProxyShowModelWindowAndroidViewViewOnClickListener = (((mSearchProxyShowModelWindowAndroidViewViewOnClickListener == null) ? (mSearchProxyShowModelWindowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchProxyShowModelWindowAndroidViewViewOnClickListener).setValue(searchProxy));
                    // read searchProxy::cleanText
                    searchProxyCleanTextAndroidViewViewOnClickListener = (((mSearchProxyCleanTextAndroidViewViewOnClickListener == null) ? (mSearchProxyCleanTextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchProxyCleanTextAndroidViewViewOnClickListener).setValue(searchProxy));
                    // read searchProxy::insetText
                    searchProxyInsetTextAndroidViewViewOnClickListener = (((mSearchProxyInsetTextAndroidViewViewOnClickListener == null) ? (mSearchProxyInsetTextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSearchProxyInsetTextAndroidViewViewOnClickListener).setValue(searchProxy));
                }
    }
    // Null listeners are installed too, which removes earlier handlers. The left, left-center,
    // right and right-center text views share one insetText listener. textViewSearch,
    // editTextSearch and recyclerViewKeywords get none here.
    if ((dirtyFlags & 0x3L) != 0) {
      this.imageViewClose.setOnClickListener(searchProxyCleanTextAndroidViewViewOnClickListener);
      this.textViewLeft.setOnClickListener(searchProxyInsetTextAndroidViewViewOnClickListener);
      this.textViewLeftCenter.setOnClickListener(searchProxyInsetTextAndroidViewViewOnClickListener);
      this.textViewModel.setOnClickListener(searchProxyShowModelWindowAndroidViewViewOnClickListener);
      this.textViewRight.setOnClickListener(searchProxyInsetTextAndroidViewViewOnClickListener);
      this.textViewRightCenter.setOnClickListener(searchProxyInsetTextAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private SearchProxy value;
    /**
     * Returns null for a null proxy so the result could go straight to setOnClickListener and
     * clear the handler.
     */
    public OnClickListenerImpl setValue(SearchProxy value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // executeBindings calls setValue only with a non-null proxy, so value is set whenever this
      // object is installed.
      value.showModelWindow(view);
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private SearchProxy value;
    public OnClickListenerImpl1 setValue(SearchProxy value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // Forwards the clicked view, here imageViewClose, to cleanText on the last proxy stored.
      value.cleanText(view);
    }
  }
  public static class OnClickListenerImpl2 implements View.OnClickListener{
    private SearchProxy value;
    public OnClickListenerImpl2 setValue(SearchProxy value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // The same object serves four text views, so the view argument tells insetText which one was
      // clicked.
      value.insetText(view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchProxy
      flag 1 (0x2L): null
    flag mapping end*/
}
