/*
 * Binds a HistoryTable row to a data-bound item view; the binding is created on the first setItem
 * call and reused for every later rebind of the same recycled view.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.databinding.ItemHistoryBinding;

public class HistoryViewHolder extends BaseViewHolder {

    private ItemHistoryBinding binding;

    public HistoryViewHolder(View view) {
        super(view);
    }

    public void setItem(HistoryTable historyTable) {
        setBinding();
        binding.setHistory(historyTable);
    }

    /**
     * DataBindingUtil.bind works on itemView, so caching the result avoids binding again on each
     * reuse.
     */
    private void setBinding() {
        if (binding == null)
            binding = DataBindingUtil.bind(itemView);
    }

}
