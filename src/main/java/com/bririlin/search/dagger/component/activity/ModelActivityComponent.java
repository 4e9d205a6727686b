/*
 * Declares the activity-scoped Dagger component that fills ModelActivity's injected members from
 * the bindings in ModelActivityModule.
 */
package com.bririlin.search.dagger.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.bririlin.search.dagger.module.activity.ModelActivityModule;
import com.bririlin.search.via.ui.activity.ModelActivity;

import dagger.Component;

/**
 * <pre>
 *     desc  : Model 页面 Activity Component
 * </pre>
 */

@ActivityScope
@Component(modules = ModelActivityModule.class)
public interface ModelActivityComponent {

    /**
     * Sets every injected member of the given activity; call it before the activity reads any of
     * them.
     */
    void inject(ModelActivity activity);

}
