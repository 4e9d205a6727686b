/*
 * Concrete binding for the download dialog layout; it stores no variables and reacts to no field
 * changes. The static table puts five view ids at slots 1 to 5 of the array that mapBindings
 * fills, with the LinearLayoutCompat root at slot 0. The private constructor casts those slots for
 * the parent class.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.search.R;

public class DialogDownloadBindingImpl extends DialogDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_name, 1);
    sViewsWithIds.put(R.id.textView_url, 2);
    sViewsWithIds.put(R.id.textView_size, 3);
    sViewsWithIds.put(R.id.button_cancel, 4);
    sViewsWithIds.put(R.id.button_confirm, 5);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public DialogDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root at index 0 plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are not in index order: the cancel and confirm buttons (4, 5) come before
    // name, size and url (1, 3, 2).
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (AppCompatButton) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 is defined, so invalidation sets just that bit.
        mDirtyFlags = 0x1L;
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
    // Nothing is stored, and any id returns true.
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
      // The flags are copied and reset under the lock, so hasPendingBindings reports false after
      // this runs.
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
