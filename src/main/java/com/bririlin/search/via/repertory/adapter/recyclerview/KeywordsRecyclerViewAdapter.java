/*
 * Lists keyword strings in item_keywords rows and lets one header view report clicks. Rows are
 * bound by KeywordsViewHolder. After the library's normal binding, a header position gets a click
 * listener on its layout_header view that forwards to the registered onHeaderViewClickListener.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.search.R;
import com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder.KeywordsViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class KeywordsRecyclerViewAdapter extends BaseQuickAdapter<String, KeywordsViewHolder> {
    public interface onHeaderViewClickListener {
        void onHeaderClick();
    }

    /**
     * Optional; while it is null, header clicks do nothing.
     */
    private KeywordsRecyclerViewAdapter.onHeaderViewClickListener onHeaderViewClickListener;

    public void setOnHeaderViewClickListener(KeywordsRecyclerViewAdapter.onHeaderViewClickListener onHeaderViewClickListener) {
        this.onHeaderViewClickListener = onHeaderViewClickListener;
    }

    public KeywordsRecyclerViewAdapter(@Nullable List<String> data) {
        super(R.layout.item_keywords, data);
    }

    @Override
    protected void convert(KeywordsViewHolder helper, String item) {
        helper.setItem(item);
    }

    @Override
    public void onBindViewHolder(@NotNull KeywordsViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Only HEADER_VIEW needs extra work; other view types keep just the binding done by super.
        int type = holder.getItemViewType();

        switch (type) {
            case HEADER_VIEW:
                onBindHeaderView(holder);
                break;
        }
    }

    private void onBindHeaderView(BaseViewHolder holder) {
        holder.itemView.findViewById(R.id.layout_header)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked at click time, so a listener set after binding still receives
                        // the click.
                        if (onHeaderViewClickListener != null) {
                            onHeaderViewClickListener.onHeaderClick();
                        }
                    }
                });
    }
}
