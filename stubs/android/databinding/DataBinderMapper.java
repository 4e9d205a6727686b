// Replacement for the data-binding runtime (android.databinding), written for this app: only the members it calls.
package android.databinding;

import android.view.View;

/**
 * Maps a layout to its generated binding. The app's generated mapper
 * ({@code com.bririlin.search.DataBinderMapperImpl}) extends this.
 */
public abstract class DataBinderMapper {

    /** The binding of {@code layoutId} made over {@code view} (the layout's root), or null if not a binding layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id of a root tag {@code "layout/<name>_0"}, or 0 if unknown. */
    public abstract int getLayoutId(String tag);
}
