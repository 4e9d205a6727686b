/*
 * Binding for ModelsFragment; it finds the required RecyclerView by id on construction and nulls
 * it on unbind, throwing if unbind runs twice.
 */
package com.bririlin.search.mvp.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bririlin.search.R;

public class ModelsFragment_ViewBinding implements Unbinder {
  private ModelsFragment target;

  public ModelsFragment_ViewBinding(ModelsFragment target, View source) {
    this.target = target;

    target.recyclerViewModels = Utils.findRequiredViewAsType(source, R.id.e4, "field 'recyclerViewModels'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ModelsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the binding as cleared for the check above.
    this.target = null;

    target.recyclerViewModels = null;
  }
}
