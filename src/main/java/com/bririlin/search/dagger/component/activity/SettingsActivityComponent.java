/*
 * Declares the activity-scoped Dagger component that fills SettingsActivity's injected members
 * from the bindings in SettingsActivityModule.
 */
package com.bririlin.search.dagger.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.bririlin.search.dagger.module.activity.SettingsActivityModule;
import com.bririlin.search.via.ui.activity.SettingsActivity;

import dagger.Component;

/**
 * <pre>
 *     desc  : 设置页面 Activity Component
 * </pre>
 */

@ActivityScope
@Component(modules = SettingsActivityModule.class)
public interface SettingsActivityComponent {

    /**
     * Sets every injected member of the given activity; call it before the activity reads any of
     * them.
     */
    void inject(SettingsActivity activity);

}
