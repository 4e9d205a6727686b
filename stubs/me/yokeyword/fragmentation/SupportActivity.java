// Replacement for Fragmentation (me.yokeyword), written for this app: only the members it calls.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * Activity holding {@link ISupportFragment}s: loads the root fragment, finds fragments, routes "back" to
 * {@link #onBackPressedSupport()}.
 */
public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** Back: by default closes the activity. */
    public void onBackPressedSupport() {
        ActivityCompat.finishAfterTransition(this);
    }

    /** Puts {@code toFragment} into the container {@code containerId}. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        extraTransaction().loadRootFragment(containerId, toFragment);
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(getSupportFragmentManager(), null);
    }

    /** The fragment shown on top: the last added, not hidden {@link ISupportFragment}, or null. */
    public ISupportFragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /** The added fragment of the given class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.getClass() == fragmentClass) {
                return (T) fragment;
            }
        }
        return null;
    }
}
