// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.ljy.devring.base.activity.IBaseActivity;
import com.ljy.devring.base.fragment.IBaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers on EventBus the IBaseActivity activities whose isUseEventBus() is true (start to destroy), and, in the
 * activities whose isUseFragment() is true, the IBaseFragment fragments whose isUseEventBus() is true (create to
 * destroy); hands the fragments their saved state (onSaveState / onRestoreState).
 */
public class RingLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof IBaseFragment) {
                IBaseFragment baseFragment = (IBaseFragment) f;
                if (baseFragment.isUseEventBus() && !EventBus.getDefault().isRegistered(f)) {
                    EventBus.getDefault().register(f);
                }
                if (savedInstanceState != null) {
                    baseFragment.onRestoreState(savedInstanceState);
                }
            }
        }

        @Override
        public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
            if (f instanceof IBaseFragment) {
                ((IBaseFragment) f).onSaveState(outState);
            }
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            if (f instanceof IBaseFragment && EventBus.getDefault().isRegistered(f)) {
                EventBus.getDefault().unregister(f);
            }
        }
    };

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof IBaseActivity && ((IBaseActivity) activity).isUseFragment()
                && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof IBaseActivity && ((IBaseActivity) activity).isUseEventBus()
                && !EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof IBaseActivity && EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
        if (activity instanceof IBaseActivity && ((IBaseActivity) activity).isUseFragment()
                && activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        }
    }
}
