// Replacement for AndroidAutoSize (me.jessyan.autosize), written for this app: only the members it calls.
package me.jessyan.autosize;

import android.app.Activity;

/**
 * Screen adaptation of an activity and of its application (see {@link AutoSizeCompat}).
 */
public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getApplication().getResources());
    }
}
