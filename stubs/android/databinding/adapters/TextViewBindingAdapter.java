// Replacement for the data-binding runtime (android.databinding), written for this app: only the members it calls.
package android.databinding.adapters;

import android.widget.TextView;

/**
 * The {@code android:text} adapter the generated bindings call.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text, unless the view already shows the same characters (keeps the cursor of an edit text
     * when the binding re-runs with an unchanged value).
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
