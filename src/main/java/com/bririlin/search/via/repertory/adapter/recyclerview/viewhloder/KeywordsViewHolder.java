/*
 * Shows one keyword string in a data-bound item view, creating the binding once on first use and
 * reusing it whenever the recycled holder is given a new keyword.
 */
package com.bririlin.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bririlin.search.databinding.ItemKeywordsBinding;

public class KeywordsViewHolder extends BaseViewHolder {

    private ItemKeywordsBinding binding;

    public KeywordsViewHolder(View view) {
        super(view);
    }

    public void setItem(String keywords) {
        setBinding();
        binding.setKeyword(keywords);
    }

    private void setBinding() {
        if (binding == null)
            binding = DataBindingUtil.bind(itemView);
    }

}
