/*
 * Declares the activity-scoped Dagger component that injects SplashActivity from the bindings in
 * SplashActivityModule.
 */
package com.bririlin.search.dagger.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.bririlin.search.dagger.module.activity.SplashActivityModule;
import com.bririlin.search.via.ui.activity.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SplashActivityModule.class)
public interface SplashActivityComponent {

    /**
     * Sets the activity's injected members; call it before they are read.
     */
    void inject(SplashActivity activity);

}
