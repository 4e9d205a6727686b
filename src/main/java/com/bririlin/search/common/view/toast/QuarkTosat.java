/*
 * Style for the DevRing toast helper: a rounded bar with white single-line text and a fixed
 * background colour, shown at the bottom of the screen and raised above it. Returning null for the
 * custom view leaves layout to the helper's default toast view.
 */
package com.bririlin.search.common.view.toast;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.ljy.devring.other.toast.IToastStyle;

public class QuarkTosat implements IToastStyle {

    @Override
    public View getCustomToastView() {
        return null;
    }

    @Override
    public int getCornerRadius() {
        return 50;
    }

    @Override
    public int getBackgroundColor() {
        // The hex string is parsed on every call, so a malformed value would throw here rather
        // than at startup.
        return Color.parseColor("#5C6AF3");
    }

    @Override
    public int getTextColor() {
        return Color.WHITE;
    }

    @Override
    public float getTextSize() {
        return 12;
    }

    @Override
    public int getMaxLines() {
        return 1;
    }

    @Override
    public int getPaddingLeft() {
        return 20;
    }

    @Override
    public int getPaddingRight() {
        return 20;
    }

    @Override
    public int getPaddingTop() {
        return 8;
    }

    @Override
    public int getPaddingBottom() {
        return 8;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // Lifts the toast 150 units up from the bottom gravity; the X offset stays 0, so it is
        // centred horizontally.
        return 150;
    }
}
