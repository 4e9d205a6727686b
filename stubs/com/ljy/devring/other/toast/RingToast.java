// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.other.toast;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ljy.devring.DevRing;

/**
 * Short toasts in the style set by initStyle (call on the main thread). A new toast replaces the one showing.
 */
public class RingToast {

    private static IToastStyle style;
    private static Toast toast;

    public static void initStyle(IToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void show(int stringId) {
        show(DevRing.application().getString(stringId));
    }

    public static void show(String text) {
        Application application = DevRing.application();
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        View view = createView(application);
        ((TextView) view.findViewById(android.R.id.message)).setText(text);
        toast.setView(view);
        if (style != null) {
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        }
        toast.show();
    }

    private static View createView(Application application) {
        if (style != null && style.getCustomToastView() != null) {
            return style.getCustomToastView();
        }
        TextView textView = new TextView(application);
        textView.setId(android.R.id.message);
        if (style != null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(style.getBackgroundColor());
            background.setCornerRadius(dp(application, style.getCornerRadius()));
            textView.setBackground(background);
            textView.setTextColor(style.getTextColor());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTextSize());
            textView.setMaxLines(style.getMaxLines());
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setPadding((int) dp(application, style.getPaddingLeft()), (int) dp(application, style.getPaddingTop()),
                    (int) dp(application, style.getPaddingRight()), (int) dp(application, style.getPaddingBottom()));
        }
        return textView;
    }

    private static float dp(Application application, int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, application.getResources().getDisplayMetrics());
    }
}
