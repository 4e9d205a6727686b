/*
 * Linear layout manager that works as a pager: when scrolling stops it uses the PagerSnapHelper
 * passed in to find the snapped view and reports its adapter position to the listener. User
 * scrolling is blocked in both directions until setEnabledScroll(true) is called.
 */
package com.bririlin.search.common.view.recyclerview.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    private static final String TAG = "ViewPagerLayoutManager";

    private PagerSnapHelper mPagerSnapHelper;

    private OnViewPagerListener mOnViewPagerListener;

    /**
     * Starts false, so a new manager cannot be scrolled in either direction until it is enabled.
     */
    private boolean enabledScroll = false;

    public ViewPagerLayoutManager(Context context, int orientation, PagerSnapHelper pagerSnapHelper) {
        super(context, orientation, false);
        mPagerSnapHelper = pagerSnapHelper;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // 停止滚动
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = mPagerSnapHelper.findSnapView(this);
            // Nothing is reported when no view is snapped, for example when the list is empty.
            if (view == null) return;
            int currentPosition = getPosition(view);
            int childCount = getChildCount();
            // Reports only when at most two children are attached; with more children laid out, no
            // page selection is sent.
            if (mOnViewPagerListener != null && (childCount <= 2)) {
                mOnViewPagerListener.onRecyclerViewPageSelected(currentPosition);
            }
        }
    }

    /**
     * 设置滑动事件监听
     *
     * @param onViewPagerListener 监听器
     */
    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        mOnViewPagerListener = onViewPagerListener;
    }

    @Override
    public boolean canScrollHorizontally() {
        // While the flag is false, this returns false no matter which orientation was given to the
        // constructor.
        if (!enabledScroll) {
            return false;
        }
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if (!enabledScroll) {
            return false;
        }
        return super.canScrollVertically();
    }


    public void setEnabledScroll(boolean enabledScroll) {
        this.enabledScroll = enabledScroll;
    }

    public interface OnViewPagerListener {
        /**
         * 停止滑动调用
         *
         * @param position 选中的页面
         */
        void onRecyclerViewPageSelected(int position);
    }
}
