/*
 * Binds a ModelTypeTable to a data-bound item view and keeps a reference to that same table, so
 * callers can read back which table the holder last displayed.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.databinding.ItemModelTypeBinding;

public class ModelTypeViewHolder extends BaseViewHolder {

    private ItemModelTypeBinding binding;

    private ModelTypeTable modelTypeTable;

    public ModelTypeViewHolder(View view) {
        super(view);
    }

    public void setItem(ModelTypeTable modelTypeTable) {
        setBinding();
        // The stored table is replaced on every setItem, so getModelTypeTable returns null until
        // the first bind.
        this.modelTypeTable = modelTypeTable;
        binding.setModelType(modelTypeTable);
    }

    private void setBinding() {
        if (binding == null)
            binding = DataBindingUtil.bind(itemView);
    }

    public ModelTypeTable getModelTypeTable() {
        return modelTypeTable;
    }

}
