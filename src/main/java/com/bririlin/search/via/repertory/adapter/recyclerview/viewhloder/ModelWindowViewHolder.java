/*
 * Binds a ModelTypeTable to its own item layout, separate from ModelTypeViewHolder's, and creates
 * the binding on the first setItem; unlike that holder, it keeps no reference to the table it
 * shows.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.databinding.ItemModelWindowBinding;

public class ModelWindowViewHolder extends BaseViewHolder {

    private ItemModelWindowBinding binding;

    public ModelWindowViewHolder(View view) {
        super(view);
    }

    public void setItem(ModelTypeTable modelTypeTable) {
        setBinding();
        binding.setModelType(modelTypeTable);
    }

    private void setBinding() {
        if (binding == null)
            binding = DataBindingUtil.bind(itemView);
    }

}
