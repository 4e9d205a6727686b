/*
 * Dagger component, under FragmentScope, that supplies a BrowserFragment's injected members from
 * BrowserFragmentModule.
 */
package com.bririlin.search.dagger.component.fragment;

import com.ljy.devring.di.scope.FragmentScope;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule;
import com.bririlin.search.via.ui.fragment.BrowserFragment;

import dagger.Component;

/**
 * Dagger2 Browser Fragment Component
 *
 */

@FragmentScope
@Component(modules = BrowserFragmentModule.class)
public interface BrowserFragmentComponent {

    /**
     * Fills the fragment's injected fields; they stay unset until this runs.
     */
    void inject(BrowserFragment browserFragment);
}
