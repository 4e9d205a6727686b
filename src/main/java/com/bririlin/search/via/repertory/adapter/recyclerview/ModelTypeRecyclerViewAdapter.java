/*
 * Draggable list of ModelTypeTable rows using item_model_type, each bound by ModelTypeViewHolder.
 * The edit and delete icons of each row are registered as child click targets. One item-child
 * click listener can then tell the two apart by view id.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder.ModelTypeViewHolder;

import java.util.List;

public class ModelTypeRecyclerViewAdapter extends BaseItemDraggableAdapter<ModelTypeTable, ModelTypeViewHolder> {
    public ModelTypeRecyclerViewAdapter(@Nullable List<ModelTypeTable> data) {
        super(R.layout.item_model_type, data);
    }

    @Override
    protected void convert(ModelTypeViewHolder helper, ModelTypeTable item) {
        helper.setItem(item);
        helper.addOnClickListener(R.id.imageView_edit);
        helper.addOnClickListener(R.id.imageView_delete);
    }

}
