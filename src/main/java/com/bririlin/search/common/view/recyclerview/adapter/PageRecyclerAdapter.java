/*
 * Base RecyclerView adapter that also offers a title for each page position, like a pager adapter.
 */
package com.bririlin.search.common.view.recyclerview.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

public abstract class PageRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Subclasses override this; the default gives no title for any position.
     */
    @Nullable
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
