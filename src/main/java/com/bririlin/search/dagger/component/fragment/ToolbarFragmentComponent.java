/*
 * Dagger component, under FragmentScope, declared for ToolbarFragment with ToolbarFragmentModule
 * as its module.
 */
package com.bririlin.search.dagger.component.fragment;

import com.ljy.devring.di.scope.FragmentScope;
import com.bririlin.search.dagger.module.fragment.ToolbarFragmentModule;
import com.bririlin.search.via.ui.fragment.ToolbarFragment;

import dagger.Component;

/**
 * ToolbarFragmentComponent
 *
 */

@FragmentScope
@Component(modules = ToolbarFragmentModule.class)
public interface ToolbarFragmentComponent {

    /**
     * Called with the fragment whose injected members this component supplies.
     */
    void inject(ToolbarFragment fragment);

}
