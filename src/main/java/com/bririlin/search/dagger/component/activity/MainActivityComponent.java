/*
 * Declares the activity-scoped Dagger component that fills MainActivity's injected members from
 * the bindings in MainActivityModule.
 */
package com.bririlin.search.dagger.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.bririlin.search.dagger.module.activity.MainActivityModule;
import com.bririlin.search.via.ui.activity.MainActivity;

import dagger.Component;

/**
 * <pre>
 *     desc  : 主页面 Activity Component
 * </pre>
 */

@ActivityScope
@Component(modules = MainActivityModule.class)
public interface MainActivityComponent {

    /**
     * Sets every injected member of the given activity; call it before the activity reads any of
     * them.
     */
    void inject(MainActivity activity);

}
