// Replacement for the support library's preference-v7 (android.support.v7.preference), written for this app: only the
// members it calls. A row of a preference screen: its key, summary, layout, binding and click.
package android.support.v7.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class Preference {

    private final Context context;
    private String key;
    private CharSequence summary;
    private int layoutResource;
    private OnPreferenceClickListener onPreferenceClickListener;

    /**
     * Reads only key and summary; the library's Preference also reads title, icon, layout and
     * more.
     */
    public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        TypedArray keyArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.key}, defStyleAttr, defStyleRes);
        key = keyArray.getString(0);
        keyArray.recycle();
        TypedArray summaryArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.summary}, defStyleAttr, defStyleRes);
        summary = summaryArray.getText(0);
        summaryArray.recycle();
    }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setLayoutResource(int layoutResId) {
        layoutResource = layoutResId;
    }

    public int getLayoutResource() {
        return layoutResource;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener onPreferenceClickListener) {
        this.onPreferenceClickListener = onPreferenceClickListener;
    }

    /** Binds the row's view; a tap on the row is a click of the preference. */
    public void onBindViewHolder(PreferenceViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }
        });
    }

    /**
     * Only calls the listener; the library's version first ignores disabled preferences and then
     * passes the click on.
     */
    protected void performClick() {
        if (onPreferenceClickListener != null) {
            onPreferenceClickListener.onPreferenceClick(this);
        }
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }
}
