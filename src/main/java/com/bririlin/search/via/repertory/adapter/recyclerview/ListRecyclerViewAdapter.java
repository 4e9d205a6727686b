/*
 * Shows plain strings with a caller-supplied layout and passes the selected position to
 * ListViewHolder for every row.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder.ListViewHolder;

import java.util.List;

public class ListRecyclerViewAdapter extends BaseQuickAdapter<String, ListViewHolder> {

	private int selectPosition = 0;

	public ListRecyclerViewAdapter(int layoutResId, @Nullable List<String> data) {
		super(layoutResId, data);
	}

	/**
	 * Only stores the value; rows show the new selection once they are rebound, for example after
	 * a notify call.
	 */
	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}

	@Override
	protected void convert(ListViewHolder helper, String item) {
		helper.setItem(item, selectPosition);
	}
}
