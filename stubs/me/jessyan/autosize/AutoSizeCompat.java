// Replacement for AndroidAutoSize (me.jessyan.autosize), written for this app: only the members it calls.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: sets the density of a {@link Resources} so that the screen's width is
 * {@link #DESIGN_WIDTH_IN_DP} dp, the width the app's layouts are designed for; font sizes keep the user's scale.
 */
public final class AutoSizeCompat {

    /** Width of the app's design, in dp. */
    public static final float DESIGN_WIDTH_IN_DP = 360f;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.widthPixels / DESIGN_WIDTH_IN_DP;
        if (metrics.density == density) {
            return;
        }
        float fontScale = system.scaledDensity / system.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
