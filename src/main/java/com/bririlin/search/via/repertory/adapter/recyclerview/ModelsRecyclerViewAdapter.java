/*
 * Draggable list of ModelTable rows using item_models, each bound by ModelsViewHolder. The edit
 * and delete icons of each row are registered as child click targets. Taps on them reach the
 * item-child click listener with their view ids.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder.ModelsViewHolder;

import java.util.List;

public class ModelsRecyclerViewAdapter extends BaseItemDraggableAdapter<ModelTable, ModelsViewHolder> {
    public ModelsRecyclerViewAdapter(@Nullable List<ModelTable> data) {
        super(R.layout.item_models, data);
    }

    @Override
    protected void convert(ModelsViewHolder helper, ModelTable item) {
        helper.setItem(item);
        helper.addOnClickListener(R.id.imageView_edit);
        helper.addOnClickListener(R.id.imageView_delete);
    }
}
