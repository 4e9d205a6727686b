// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.other.toast;

import android.view.View;

/**
 * The look of RingToast's toasts: sizes in dp (text size in sp), offsets in px, colours as ARGB.
 */
public interface IToastStyle {

    /**
     * A view of one's own (holding a TextView with id android.R.id.message), or null for the styled text.
     */
    View getCustomToastView();

    int getCornerRadius();

    int getBackgroundColor();

    int getTextColor();

    float getTextSize();

    int getMaxLines();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingTop();

    int getPaddingBottom();

    int getGravity();

    int getXOffset();

    int getYOffset();
}
