/*
 * Declares the ActivityScope component, backed by HistoryActivityModule, whose single inject
 * method fills a HistoryActivity's injected members.
 */
package com.bririlin.search.dagger.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.bririlin.search.dagger.module.activity.HistoryActivityModule;
import com.bririlin.search.via.ui.activity.HistoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HistoryActivityModule.class)
public interface HistoryActivityComponent {
    void inject(HistoryActivity historyActivity);
}
