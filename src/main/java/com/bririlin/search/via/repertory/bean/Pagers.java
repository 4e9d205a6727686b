/*
 * Holds the browser page fragments, starting with one page, and lets callers trim the list, grow
 * it, and give each page a ModelTable that the page then loads.
 */
package com.bririlin.search.via.repertory.bean;

import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.via.ui.fragment.BrowserFragment;

import java.util.ArrayList;
import java.util.List;

public class Pagers extends ArrayList<BrowserFragment> {

    public Pagers() {
        addPage();
    }

    private void addPage() {
        BrowserFragment browserFragment = BrowserFragment.newInstance();
        add(browserFragment);
    }

    /**
     * 清理超出部分的子项
     */
    public void cleanSurplusItem(int size) {
        // A size at or above the current count changes nothing; with 5 pages and size 3, pages 3
        // and 4 are removed.
        if (size() <= size)
            return;
        removeRange(size, size());
    }

    /**
     * 更新列表
     */
    public void updateList(int size) {
        // Appends size new pages instead of setting the total, so updateList(2) on 1 page gives 3.
        for (int i = 0; i < size; i++) {
            addPage();
        }
    }

    public void setModelTables(List<ModelTable> models) {
        // models must have at least as many entries as there are pages.
        for (int i = 0; i < size(); i++) {
            get(i).setModelTable(models.get(i));
            get(i).loadModelUrl();
        }
    }

}
