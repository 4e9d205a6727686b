// Replacement for Fragmentation (me.yokeyword), written for this app: only the members it calls.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Fragment that starts other fragments in its place ({@link #extraTransaction()}); when it was loaded or started
 * that way, {@link #onEnterAnimationEnd(Bundle)} follows once its view is shown.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Set by {@link ExtraTransaction} on the fragments it adds. */
    boolean startedBySupport = false;

    @Override
    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(getFragmentManager(), this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (startedBySupport) {
            postEnterAnimationEnd(savedInstanceState);
        }
    }

    /** No enter animation here: the "end" comes after the transaction that shows the fragment. */
    void postEnterAnimationEnd(final Bundle savedInstanceState) {
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    onEnterAnimationEnd(savedInstanceState);
                }
            }
        });
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /** Hides the soft keyboard. */
    protected void hideSoftInput() {
        if (getActivity() == null) {
            return;
        }
        View focus = getActivity().getCurrentFocus();
        View view = focus != null ? focus : getView();
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
