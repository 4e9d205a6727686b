/*
 * ViewPager that ignores touch input: swipes never change the page, and touches go to the child
 * pages. Pages can still be changed from code, for example with setCurrentItem.
 */
package com.bririlin.search.common.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NonSlipViewPager extends ViewPager {


    public NonSlipViewPager(@NonNull Context context) {
        super(context);
    }

    public NonSlipViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false means child views always get the gesture, and the pager never starts a
        // drag.
        return false; //不拦截任何事件
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Because it does not consume touches, events that reach the pager itself go back up to
        // its parent.
        return false; //不拦截任何事件
    }

}
