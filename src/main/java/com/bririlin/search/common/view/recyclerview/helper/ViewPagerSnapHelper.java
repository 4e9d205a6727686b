/*
 * Pager snap helper that also tells a listener when a snap has nothing left to travel, meaning the
 * target view already sits at its snap point.
 */
package com.bririlin.search.common.view.recyclerview.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewPagerSnapHelper extends PagerSnapHelper {

    private onScrollerFinished onScrollerFinished;

    public void setOnScrollerFinished(ViewPagerSnapHelper.onScrollerFinished onScrollerFinished) {
        this.onScrollerFinished = onScrollerFinished;
    }


    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = super.calculateDistanceToFinalSnap(layoutManager, targetView);
        // Fires only when the parent returns a two-element offset of {0, 0}; a null result, or any
        // distance left to scroll, skips the callback.
        if (onScrollerFinished != null && out != null && out.length == 2 && out[0] == 0 && out[1] == 0) {
            onScrollerFinished.finished();
        }

        return out;
    }

    public interface onScrollerFinished {
        void finished();
    }
}
