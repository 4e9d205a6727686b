// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.base.fragment;

import android.os.Bundle;

/**
 * A fragment DevRing looks after (in an activity whose isUseFragment() is true): registered on EventBus from create to
 * destroy when isUseEventBus(); onSaveState/onRestoreState get the saved state.
 */
public interface IBaseFragment {

    void onSaveState(Bundle bundleToSave);

    void onRestoreState(Bundle bundleToRestore);

    boolean isUseEventBus();
}
