/*
 * Turns BaseDialog into a full-screen dialog by overriding its gravity and window setup;
 * subclasses still supply the layout, data and events.
 */
package com.bririlin.search.common.view.dialog;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 描述：全屏弹窗，背景变暗（系统支持时模糊）
 */
public abstract class BaseBlurDialog<V extends ViewDataBinding> extends BaseDialog<V> {

    private static final float DIM_AMOUNT = 0.6f;
    private static final int BLUR_RADIUS = 24;

    @Override
    protected int setGravity() {
        // FILL makes the window stretch both ways, matching the MATCH_PARENT size set in
        // initWindow.
        return Gravity.FILL;
    }

    /**
     * 描述：铺满屏幕，透明窗口背景，变暗/模糊后方内容
     */
    @Override
    protected void initWindow() {
        // With no dialog or window yet there is nothing to style, so the method returns quietly.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        // A transparent background lets the dim and blur show around the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(setGravity());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(DIM_AMOUNT);
        // Blur-behind and setBlurBehindRadius exist only from API 31; older devices get dimming
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.setBlurBehindRadius(BLUR_RADIUS);
            window.setAttributes(params);
        }
    }
}
