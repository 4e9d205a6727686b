/*
 * Dagger component, under FragmentScope, that supplies a ModelTypeFragment's injected members from
 * ModelTypeFragmentModule.
 */
package com.bririlin.search.dagger.component.fragment;

import com.ljy.devring.di.scope.FragmentScope;
import com.bririlin.search.dagger.module.fragment.ModelTypeFragmentModule;
import com.bririlin.search.via.ui.fragment.ModelTypeFragment;

import dagger.Component;

/**
 * ModelTypeFragmentComponent
 *
 */

@FragmentScope
@Component(modules = ModelTypeFragmentModule.class)
public interface ModelTypeFragmentComponent {

    /**
     * Fills the fragment's injected fields; they stay unset until this runs.
     */
    void inject(ModelTypeFragment fragment);

}
