// Replacement for Fragmentation (me.yokeyword), written for this app: only the members it calls.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment transactions of an activity ({@link #loadRootFragment}) or of a fragment ({@link #start},
 * {@link #startWithPop}: the started fragment takes the place of the fragment in its container). A fragment is
 * added under its class name as tag; one already added is shown again instead of being added twice. Transactions
 * run at once, so that {@link SupportActivity#getTopFragment()} answers the new top right after.
 */
public class ExtraTransaction {

    private final FragmentManager fragmentManager;
    private final Fragment from;

    ExtraTransaction(FragmentManager fragmentManager, Fragment from) {
        this.fragmentManager = fragmentManager;
        this.from = from;
    }

    /** Puts {@code toFragment} into the container {@code containerId}. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        addOrShow(transaction, containerId, toFragment);
        transaction.commitNow();
    }

    /** Shows {@code toFragment} over this fragment, which stays (hidden). */
    public void start(ISupportFragment toFragment) {
        if (toFragment == from) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction().hide(from);
        addOrShow(transaction, from.getId(), toFragment);
        transaction.commitNow();
    }

    /** Shows {@code toFragment} in place of this fragment, which is removed. */
    public void startWithPop(ISupportFragment toFragment) {
        if (toFragment == from) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction().remove(from);
        addOrShow(transaction, from.getId(), toFragment);
        transaction.commitNow();
    }

    private void addOrShow(FragmentTransaction transaction, int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        if (to instanceof SupportFragment) {
            ((SupportFragment) to).startedBySupport = true;
        }
        if (to.isAdded()) {
            transaction.show(to);
            if (to instanceof SupportFragment) {
                ((SupportFragment) to).postEnterAnimationEnd(null);
            }
        } else {
            transaction.add(containerId, to, to.getClass().getName());
        }
    }
}
