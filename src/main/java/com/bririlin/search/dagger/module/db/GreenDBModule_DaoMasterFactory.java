/*
 * Builds the DaoMaster for Dagger. It takes a GreenOpenHelper from its provider and passes it to
 * GreenDBModule.daoMaster, while the static proxy takes the helper directly from the caller.
 */
package com.bririlin.search.dagger.module.db;

import com.ljy.devring.db.support.GreenOpenHelper;
import com.bririlin.search.common.db.dao.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenDBModule_DaoMasterFactory implements Factory<DaoMaster> {
    private final GreenDBModule module;
    /**
     * Resolved on every get(), so the helper's own scoping decides whether a master is built on a
     * shared helper or a new one.
     */
    private final Provider<GreenOpenHelper> greenOpenHelperProvider;

    public GreenDBModule_DaoMasterFactory(GreenDBModule module, Provider<GreenOpenHelper> greenOpenHelperProvider) {

        this.module = module;
        this.greenOpenHelperProvider = greenOpenHelperProvider;
    }

    @Override
    public DaoMaster get() {
        // The helper is fetched before daoMaster runs, so any failure in building the helper
        // surfaces here first; a null master throws a NullPointerException.
        return Preconditions.checkNotNull(module.daoMaster(greenOpenHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GreenDBModule_DaoMasterFactory create(GreenDBModule module, Provider<GreenOpenHelper> greenOpenHelperProvider) {
        return new GreenDBModule_DaoMasterFactory(module, greenOpenHelperProvider);
    }

    public static DaoMaster proxyDaoMaster(GreenDBModule instance, GreenOpenHelper openHelper) {
        return Preconditions.checkNotNull(instance.daoMaster(openHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
