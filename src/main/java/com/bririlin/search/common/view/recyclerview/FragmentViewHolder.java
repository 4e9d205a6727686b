/*
 * Gives a RecyclerView item an empty, full-size FrameLayout to host a fragment; currentFragment
 * holds whichever fragment the adapter places in it.
 */
package com.bririlin.search.common.view.recyclerview;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FragmentViewHolder extends RecyclerView.ViewHolder {

    public Fragment currentFragment;

    /**
     * The constructor is private, so this is the only way to build a holder; MATCH_PARENT in both
     * directions makes each item fill the RecyclerView like a page.
     */
    public static FragmentViewHolder createViewHolder(@NonNull ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(container);
    }


    private FragmentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
