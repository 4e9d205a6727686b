// Replacement for Fragmentation (me.yokeyword), written for this app: only the members it calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;

/**
 * A fragment that {@link SupportActivity} and {@link ExtraTransaction} can load and start
 * (implemented by {@link SupportFragment}).
 */
public interface ISupportFragment {

    /** Transactions starting other fragments in this fragment's place. */
    ExtraTransaction extraTransaction();

    /** Called once the fragment was loaded or started by {@link ExtraTransaction} and its view is shown. */
    void onEnterAnimationEnd(Bundle savedInstanceState);
}
