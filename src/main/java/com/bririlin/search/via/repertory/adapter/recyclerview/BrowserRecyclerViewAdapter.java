/*
 * Serves browser page fragments from a Pagers collection to a RecyclerView. updateItem brings the
 * page count in line with a new list of models, notifying the adapter of the inserted or removed
 * range. It then hands the list to Pagers and returns the model names as tab titles. Removed pages
 * are also taken out of the FragmentManager.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.view.recyclerview.adapter.FragmentRecyclerAdapter;
import com.bririlin.search.via.repertory.bean.Pagers;

import java.util.List;

public class BrowserRecyclerViewAdapter extends FragmentRecyclerAdapter {
	private FragmentManager fragmentManager;
	private Pagers pagers;

	public BrowserRecyclerViewAdapter(FragmentManager fragmentManager, Pagers pagers) {
		super(fragmentManager);
		this.fragmentManager = fragmentManager;
		this.pagers = pagers;
	}

	@Override
	public Fragment getItem(int position) {
		return pagers.get(position);
	}

	@Override
	public int getItemCount() {
		return pagers.size();
	}

	/**
	 * Drops every page from position item onward. Example: with 5 pages and item 3, positions 3
	 * and 4 are reported removed and their fragments removed. With item 5 or more nothing happens.
	 */
	public void cleanSurplusItem(int item) {
		if (pagers.size() <= item) {
			return;
		}
		// Notify and remove fragments before trimming Pagers, because both read pagers.size(),
		// which must still count the surplus pages.
		notifyItemRangeRemoved(item, pagers.size() - item);
		for (int i = item; i < pagers.size(); i++) {
			// commitAllowingStateLoss lets the removal go ahead even after the host state is
			// saved, where commit would throw.
			fragmentManager.beginTransaction().remove(pagers.get(i)).commitAllowingStateLoss();
		}
		pagers.cleanSurplusItem(item);
	}

	/**
	 * Example: 2 pages and 5 models give start 2 and 3 new pages. Equal sizes send no notification
	 * and only replace the models.
	 */
	public String[] updateItem(List<ModelTable> entityTables) {
		int size = entityTables.size();
		if (size < pagers.size()) {
			cleanSurplusItem(size);
		} else if (size > pagers.size()) {
			int start = pagers.size();
			int item = size - pagers.size();
			pagers.updateList(item);
			notifyItemRangeInserted(start, item);
		}
		pagers.setModelTables(entityTables);
		String[] tabs = new String[entityTables.size()];
		for (int i = 0; i < entityTables.size(); i++) {
			tabs[i] = entityTables.get(i).getName();
		}
		return tabs;
	}
}
