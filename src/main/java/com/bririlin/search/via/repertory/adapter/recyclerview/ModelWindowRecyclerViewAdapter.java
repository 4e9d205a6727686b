/*
 * Lists ModelTypeTable entries in item_model_window rows and leaves all per-row display to
 * ModelWindowViewHolder. Unlike the model type list, it is not draggable and registers no child
 * click targets.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder.ModelWindowViewHolder;

import java.util.List;

public class ModelWindowRecyclerViewAdapter extends BaseQuickAdapter<ModelTypeTable, ModelWindowViewHolder> {
    public ModelWindowRecyclerViewAdapter(@Nullable List<ModelTypeTable> data) {
        super(R.layout.item_model_window, data);
    }

    @Override
    protected void convert(ModelWindowViewHolder helper, ModelTypeTable item) {
        helper.setItem(item);
    }
}
