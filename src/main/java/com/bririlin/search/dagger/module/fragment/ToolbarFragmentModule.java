/*
 * Dagger module that stores the IQuarkFragment given at construction but declares no @Provides
 * methods, so it adds no bindings.
 */
package com.bririlin.search.dagger.module.fragment;

import com.bririlin.search.common.view.fragment.iview.IQuarkFragment;

import dagger.Module;

@Module
public class ToolbarFragmentModule {

    private IQuarkFragment iQuarkFragment;

    public ToolbarFragmentModule(IQuarkFragment iQuarkFragment) {
        this.iQuarkFragment = iQuarkFragment;
    }

}
