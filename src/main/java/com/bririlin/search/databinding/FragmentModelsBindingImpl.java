/*
 * Concrete binding for fragment_models, which has no data variables. On construction, mapBindings
 * collects the root and three id-bearing views into an array, and the base constructor stores
 * them. A single dirty bit is then set so one rebind pass runs. executeBindings only clears that
 * bit, since there is no expression to evaluate.
 */
package com.bririlin.search.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.bririlin.search.R;
import com.bririlin.search.common.view.layout.TitleView;

public class FragmentModelsBindingImpl extends FragmentModelsBinding {

  /**
   * The layout includes no other layouts, so this stays null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots in the bindings array; slot 0 is reserved for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView_models, 1);
    sViewsWithIds.put(R.id.recyclerView_models, 2);
    sViewsWithIds.put(R.id.floatingActionButtonAddModel, 3);
  }

  public FragmentModelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4 covers the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentModelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow sViewsWithIds: 3 is the button, 0 the root CoordinatorLayout, 2 the list, 1
    // the title.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (TitleView) bindings[1]
        );
    // Clears the root's plain tag, then setRootTag records this binding on root.
    this.layoutModels.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag and means rebind everything; hasPendingBindings reports true
        // until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that invalidateAll and executeBindings use for mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
    // Clears the flags under the lock; with no bound expressions that is all a rebind does here.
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
