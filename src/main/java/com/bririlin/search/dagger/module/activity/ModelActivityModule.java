/*
 * Dagger module that builds the objects the model screens use: three business objects made with
 * new and three fragments made through their newInstance() methods. Each provider method runs its
 * construction again on every call. Any reuse depends on the @ActivityScope binding in the
 * component that installs the module.
 */
package com.bririlin.search.dagger.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.bririlin.search.common.view.activity.iview.IQuarkActivity;
import com.bririlin.search.via.business.ModelEditBusiness;
import com.bririlin.search.via.business.ModelTypeBusiness;
import com.bririlin.search.via.business.ModelsBusiness;
import com.bririlin.search.via.ui.fragment.ModelEditFragment;
import com.bririlin.search.via.ui.fragment.ModelTypeFragment;
import com.bririlin.search.via.ui.fragment.ModelsFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ModelActivityModule {

    private IQuarkActivity iQuarkActivity;

    public ModelActivityModule(IQuarkActivity iQuarkActivity) {
        this.iQuarkActivity = iQuarkActivity;
    }

    @ActivityScope
    @Provides
    ModelsBusiness modelBusiness() {
        return new ModelsBusiness();
    }

    @ActivityScope
    @Provides
    ModelTypeBusiness modelTypeBusiness() {
        return new ModelTypeBusiness();
    }

    @ActivityScope
    @Provides
    ModelEditBusiness modelEditBusiness() {
        return new ModelEditBusiness();
    }

    @ActivityScope
    @Provides
    ModelTypeFragment modelTypeFragment() {
        return ModelTypeFragment.newInstance();
    }

    @ActivityScope
    @Provides
    ModelsFragment modelsFragment() {
        return ModelsFragment.newInstance();
    }

    @ActivityScope
    @Provides
    ModelEditFragment modelEditFragment() {
        return ModelEditFragment.newInstance();
    }

}
