// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.base.activity;

/**
 * An activity DevRing looks after: registered on EventBus (start to destroy) when isUseEventBus(), its fragments
 * looked after when isUseFragment().
 */
public interface IBaseActivity {

    boolean isUseEventBus();

    boolean isUseFragment();
}
