/*
 * Linear layout subclass that adds no behavior; each of its three constructors hands its arguments
 * straight to LinearLayoutCompat, so it can be created in code or inflated from XML.
 */
package com.bririlin.search.common.view.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;

/**
 * 菜单的折叠布局
 */
public class FoldLayout extends LinearLayoutCompat {

    public FoldLayout(Context context) {
        super(context);
    }

    public FoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
