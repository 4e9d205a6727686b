/*
 * FrameLayout subclass with no behavior of its own; the three constructors forward unchanged to
 * FrameLayout, covering creation in code, from XML attributes, and from XML with a default style.
 */
package com.bririlin.search.common.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 网页页面的容器布局
 */
public class MirrorSwipeBackLayout extends FrameLayout {

    public MirrorSwipeBackLayout(Context context) {
        super(context);
    }

    public MirrorSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MirrorSwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
