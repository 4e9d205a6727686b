/*
 * Renders a text row and highlights it when its own adapter position matches the selected position
 * passed in by the caller.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.search.R;

public class ListViewHolder extends BaseViewHolder {

    private TextView textViewList;

    public ListViewHolder(View view) {
        super(view);
        initView();
    }

    private void initView() {
        textViewList = itemView.findViewById(R.id.textView_list);
    }

    /**
     * Both branches set color and typeface because a recycled holder keeps the style of its
     * previous row; with selectPosition 2, the row at position 2 turns bold in the auxiliary color
     * and every other row goes back to plain text color.
     */
    public void setItem(String text, int selectPosition) {
        if (selectPosition == getAdapterPosition()) {
            textViewList.setTextColor(itemView.getContext().getResources().getColor(R.color.colorAuxiliary));
            textViewList.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textViewList.setTextColor(itemView.getContext().getResources().getColor(R.color.colorText));
            textViewList.setTypeface(Typeface.DEFAULT);
        }
        textViewList.setText(text);
    }

}
