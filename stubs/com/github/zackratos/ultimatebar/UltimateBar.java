// Replacement for UltimateBar (com.github.zackratos.ultimatebar), written for this app: only the members it calls.
package com.github.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status and navigation bars of an activity: {@link #drawableBar()} gives them the colour of the chosen drawables
 * (the "2" drawables where the system cannot draw dark bar icons) and dark icons if asked; {@link #hideBar()} hides
 * them (full screen).
 */
public class UltimateBar {

    public static final Companion Companion = new Companion();

    private final Builder builder;

    private UltimateBar(Builder builder) {
        this.builder = builder;
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static final class Builder {
        private final Activity activity;
        private Drawable statusDrawable;
        private Drawable statusDrawable2;
        private boolean statusDark;
        private boolean applyNavigation;
        private Drawable navigationDrawable;
        private Drawable navigationDrawable2;
        private boolean navigationDark;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        /** Status bar drawable where dark icons can be drawn (Android 6+). */
        public Builder statusDrawable(Drawable drawable) {
            statusDrawable = drawable;
            return this;
        }

        /** Status bar drawable below Android 6 (no dark icons there). */
        public Builder statusDrawable2(Drawable drawable) {
            statusDrawable2 = drawable;
            return this;
        }

        public Builder statusDark(boolean dark) {
            statusDark = dark;
            return this;
        }

        /** Whether the navigation bar is changed too. */
        public Builder applyNavigation(boolean apply) {
            applyNavigation = apply;
            return this;
        }

        /** Navigation bar drawable where dark icons can be drawn (Android 8+). */
        public Builder navigationDrawable(Drawable drawable) {
            navigationDrawable = drawable;
            return this;
        }

        /** Navigation bar drawable below Android 8. */
        public Builder navigationDrawable2(Drawable drawable) {
            navigationDrawable2 = drawable;
            return this;
        }

        public Builder navigationDark(boolean dark) {
            navigationDark = dark;
            return this;
        }

        public UltimateBar create() {
            return new UltimateBar(this);
        }
    }

    /** Colours the bars (Android 5+). */
    public void drawableBar() {
        // Below Android 5 this stub leaves the bars as they are, unlike UltimateBar, which also
        // supports Android 4.4 by making the bars translucent and drawing behind them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = builder.activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        boolean darkStatus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        Integer statusColor = colorOf(darkStatus ? builder.statusDrawable : builder.statusDrawable2);
        if (statusColor != null) {
            window.setStatusBarColor(statusColor);
        }
        if (darkStatus && builder.statusDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (builder.applyNavigation) {
            boolean darkNavigation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
            Integer navigationColor = colorOf(darkNavigation ? builder.navigationDrawable : builder.navigationDrawable2);
            if (navigationColor != null) {
                window.setNavigationBarColor(navigationColor);
            }
            if (darkNavigation && builder.navigationDark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
        }
        decorView.setSystemUiVisibility(flags);
    }

    /** Hides the status bar (and the navigation bar if applied); they come back for a while on a swipe. */
    public void hideBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (builder.applyNavigation) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        builder.activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /** The colour a bar drawable paints: a colour, or the first colour of a shape; null if none. */
    private static Integer colorOf(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        }
        if (drawable instanceof GradientDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            GradientDrawable gradient = (GradientDrawable) drawable;
            if (gradient.getColors() != null && gradient.getColors().length > 0) {
                return gradient.getColors()[0];
            }
            if (gradient.getColor() != null) {
                return gradient.getColor().getDefaultColor();
            }
        }
        // Any other drawable, such as a bitmap, or a shape before Android 7, leaves the bar
        // transparent in this stub, unlike UltimateBar, which paints the drawable itself under the
        // bar.
        return drawable == null ? null : Color.TRANSPARENT;
    }
}
