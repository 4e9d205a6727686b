/*
 * Lets the user drag this frame upward and tells a listener when it is released far enough.
 * onInterceptTouchEvent records the down point and claims the gesture once the finger rises past
 * the touch slop and further than it moves sideways. onTouchEvent then follows the finger, snaps
 * back on up or cancel, and notifies only when the rise passed both the height and the slop.
 */
package com.bririlin.search.common.view.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 上滑布局: 向上滑过自身高度后松手 通知监听
 */
public class SlideLayout extends FrameLayout {

    private OnSlideLayoutListener onSlideLayoutListener;

    /**
     * Scaled system touch slop in pixels, read once by init.
     */
    private int touchSlop;

    private float downX, downY;

    private boolean isSliding;

    public SlideLayout(Context context) {
        super(context);
        init(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideLayoutListener(OnSlideLayoutListener onSlideLayoutListener) {
        this.onSlideLayoutListener = onSlideLayoutListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because setTranslationY moves this view and
                // would skew view-local positions under the finger.
                downX = ev.getRawX();
                downY = ev.getRawY();
                isSliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = downY - ev.getRawY();
                // dy is positive for upward motion; down at y 800 and now at 760 with 10 px
                // sideways and slop 24 gives dy 40, so the gesture is claimed.
                if (dy > touchSlop && dy > Math.abs(ev.getRawX() - downX)) {
                    isSliding = true;
                }
                break;
        }
        return isSliding;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: //跟随手指上移
                // min keeps the view from moving down: a finger at 650 after a down at 800 gives
                // -150, while any downward drag gives 0.
                setTranslationY(Math.min(0, ev.getRawY() - downY));
                break;
            case MotionEvent.ACTION_UP:
                setTranslationY(0);
                isSliding = false;
                // With height 300 and slop 24, releasing 350 px above the down point notifies the
                // listener; releasing 250 px above it only snaps back.
                if (downY - ev.getRawY() > Math.max(getHeight(), touchSlop) && onSlideLayoutListener != null) {
                    onSlideLayoutListener.SlidePopWindowDismiss();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setTranslationY(0);
                isSliding = false;
                break;
        }
        return true;
    }

    public interface OnSlideLayoutListener {
        /**
         * 上滑完成
         */
        void SlidePopWindowDismiss();
    }
}
