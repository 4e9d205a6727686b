/*
 * Dagger component, under FragmentScope, that supplies a ModelsFragment's injected members from
 * ModelsFragmentModule.
 */
package com.bririlin.search.dagger.component.fragment;

import com.ljy.devring.di.scope.FragmentScope;
import com.bririlin.search.dagger.module.fragment.ModelsFragmentModule;
import com.bririlin.search.via.ui.fragment.ModelsFragment;

import dagger.Component;

/**
 * ModelsFragmentComponent
 *
 */

@FragmentScope
@Component(modules = ModelsFragmentModule.class)
public interface ModelsFragmentComponent {

    /**
     * Sets the fragment's injected fields; they hold nothing until this returns.
     */
    void inject(ModelsFragment fragment);

}
