// Replacement for the support library's preference-v7 (android.support.v7.preference), written for this app: only the
// members it calls. The holder of a preference row's view.
package android.support.v7.preference;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {

    public PreferenceViewHolder(View itemView) {
        super(itemView);
    }
}
