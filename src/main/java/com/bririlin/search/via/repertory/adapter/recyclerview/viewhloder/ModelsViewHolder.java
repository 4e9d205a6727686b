/*
 * Binds a ModelTable to its item view through data binding; setItem calls setBinding first because
 * the binding field starts null and is filled from the holder's itemView only on first use.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.databinding.ItemModelsBinding;

public class ModelsViewHolder extends BaseViewHolder {

    private ItemModelsBinding binding;

    public ModelsViewHolder(View view) {
        super(view);
    }

    public void setItem(ModelTable modelTable) {
        setBinding();
        binding.setModel(modelTable);
    }

    private void setBinding() {
        if (binding == null)
            binding = DataBindingUtil.bind(itemView);
    }

}
