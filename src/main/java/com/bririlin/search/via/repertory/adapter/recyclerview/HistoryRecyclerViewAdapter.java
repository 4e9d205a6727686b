/*
 * Binds HistoryTable rows to item_history views through HistoryViewHolder. It registers each row's
 * edit icon as a child click target, so edit taps reach the list's item-child click listener.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririlin.search.R;
import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder.HistoryViewHolder;

import java.util.List;

public class HistoryRecyclerViewAdapter extends BaseQuickAdapter<HistoryTable, HistoryViewHolder> {
    public HistoryRecyclerViewAdapter(@Nullable List<HistoryTable> data) {
        super(R.layout.item_history, data);
    }

    @Override
    protected void convert(HistoryViewHolder helper, HistoryTable item) {
        helper.setItem(item);
        helper.addOnClickListener(R.id.imageView_edit);
    }
}
