// Replacement for the data-binding runtime (android.databinding), written for this app: only the members it calls.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings ({@code *Binding} / {@code *BindingImpl}).
 * <p>
 * A layout in processed form marks its views by tags: the root {@code "layout/<name>_0"} (index 0), each bound view
 * {@code "binding_<n>"} (index n); views used only by id are found through the binding's {@code sViewsWithIds}
 * (id -> index), included layouts through its {@code IncludedLayouts}. Setting a variable marks the binding dirty
 * and {@link #requestRebind()} runs {@code executeBindings()} on the main thread's next turn (or at once through
 * {@link #executePendingBindings()}).
 */
public abstract class ViewDataBinding implements Observable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mPendingRebind = false;
    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount: no binding of this app observes fields (onFieldChange always answers false)
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    /** The outermost view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now (on the calling thread, which must be the main thread). */
    public void executePendingBindings() {
        synchronized (this) {
            mPendingRebind = false;
        }
        MAIN_HANDLER.removeCallbacks(mRebindRunnable);
        executeBindings();
    }

    /** Schedules {@code executeBindings()} once on the main thread. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN_HANDLER.post(mRebindRunnable);
    }

    /** Drops a scheduled rebind: the binding is not used any more. */
    public void unbind() {
        synchronized (this) {
            mPendingRebind = false;
        }
        MAIN_HANDLER.removeCallbacks(mRebindRunnable);
    }

    /** Ties the root view to this binding, so that {@code DataBindingUtil.bind(root)} finds it again. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Ties the roots of a merged layout to this binding. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                    @Override
                    public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int fieldId, Void arg) {
                        callback.onPropertyChanged(sender, fieldId);
                    }
                });
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /** Tells the property-change listeners that the variable with BR id {@code fieldId} changed. */
    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = mCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    /** The binding a view was bound to (its root tag), or null. */
    static ViewDataBinding getBinding(View view) {
        if (view != null && view.getTag() instanceof ViewDataBinding) {
            return (ViewDataBinding) view.getTag();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a layout by their binding index: the root (index 0), the views tagged
     * {@code binding_<n>}, the views whose id is in {@code viewsWithIds}; an included layout (a child whose tag is
     * {@code layout/<name>_0}, listed in {@code includes} for its parent's index) is bound to its own binding,
     * which takes the place of its index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, View view, int index, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int nextInclude = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (getBinding(child) != null) {
                continue; // already the root of another binding
            }
            String tag = child.getTag() instanceof String ? (String) child.getTag() : null;
            if (tag != null && tag.startsWith(LAYOUT_TAG_PREFIX) && index >= 0 && includes != null) {
                int include = includes.find(index, layoutName(tag), nextInclude);
                if (include >= 0) {
                    nextInclude = include + 1;
                    bindings[includes.indexes[index][include]] =
                            DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
                    continue;
                }
            }
            int childIndex = -1;
            if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
                childIndex = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            } else if (viewsWithIds != null && child.getId() != View.NO_ID) {
                childIndex = viewsWithIds.get(child.getId(), -1);
            }
            if (childIndex >= 0 && bindings[childIndex] == null) {
                bindings[childIndex] = child;
            }
            mapChildren(bindingComponent, child, tag != null && tag.startsWith(BINDING_TAG_PREFIX) ? childIndex : -1,
                    bindings, includes, viewsWithIds);
        }
    }

    /** "layout/view_quark_bar_0" -> "view_quark_bar". */
    private static String layoutName(String tag) {
        int end = tag.lastIndexOf('_');
        return tag.substring(LAYOUT_TAG_PREFIX.length(), end > LAYOUT_TAG_PREFIX.length() ? end : tag.length());
    }

    /**
     * The layouts included by the views of a binding: for the index of the parent view, the included layouts' names,
     * the binding indexes they take and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        private int find(int parentIndex, String layout, int from) {
            String[] names = layouts[parentIndex];
            if (names == null) {
                return -1;
            }
            for (int i = from; i < names.length; i++) {
                if (names[i].equals(layout)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
