/*
 * Builds the DaoSession for Dagger. It pulls a DaoMaster from its provider and hands it to
 * GreenDBModule.daoSession, while the static proxy accepts the master directly.
 */
package com.bririlin.search.dagger.module.db;

import com.bririlin.search.common.db.dao.DaoMaster;
import com.bririlin.search.common.db.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenDBModule_DaoSessionFactory implements Factory<DaoSession> {
    private final GreenDBModule module;
    /**
     * The source of the master whose newSession() produces the session; it is queried each time
     * get() runs.
     */
    private final Provider<DaoMaster> daoMasterProvider;

    public GreenDBModule_DaoSessionFactory(GreenDBModule module, Provider<DaoMaster> daoMasterProvider) {

        this.module = module;
        this.daoMasterProvider = daoMasterProvider;
    }

    @Override
    public DaoSession get() {
        // The master is obtained first and then asked for a session, so a session is only ever
        // opened on a master from this provider; a null result throws a NullPointerException.
        return Preconditions.checkNotNull(module.daoSession(daoMasterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GreenDBModule_DaoSessionFactory create(GreenDBModule module, Provider<DaoMaster> daoMasterProvider) {
        return new GreenDBModule_DaoSessionFactory(module, daoMasterProvider);
    }

    public static DaoSession proxyDaoSession(GreenDBModule instance, DaoMaster master) {
        return Preconditions.checkNotNull(instance.daoSession(master), "Cannot return null from a non-@Nullable @Provides method");
    }
}
