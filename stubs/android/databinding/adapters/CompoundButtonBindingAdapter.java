// Replacement for the data-binding runtime (android.databinding), written for this app: only the members it calls.
package android.databinding.adapters;

import android.widget.CompoundButton;

/**
 * The {@code android:checked} adapter the generated bindings call (fragment_model_edit's script switch).
 */
public class CompoundButtonBindingAdapter {

    /** Sets the checked state unless the button already has it (no change listener fires needlessly). */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
