// Replacement for the data-binding runtime (android.databinding), written for this app: only the members it calls.
package android.databinding;

/**
 * The component handed to every binding. The app defines no instance binding adapters, so it has no members;
 * bindings get it as {@code null} (the default component) as with the generated code.
 */
public interface DataBindingComponent {
}
