/*
 * Binding for ModelListFragment; it looks up the required RecyclerView by id and clears it in
 * unbind, which throws if called a second time.
 */
package com.bririlin.search.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bririlin.search.R;

public class ModelListFragment_ViewBinding implements Unbinder {
  private ModelListFragment target;

  public ModelListFragment_ViewBinding(ModelListFragment target, View source) {
    this.target = target;

    target.recyclerViewModelList = Utils.findRequiredViewAsType(source, R.id.e3, "field 'recyclerViewModelList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModelListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as cleared for the check above.
    this.target = null;

    target.recyclerViewModelList = null;
  }
}
