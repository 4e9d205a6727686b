/*
 * Builds a ModelTableManager for Dagger by handing a DaoSession from its provider to
 * GreenDBModule.modelTableManager, while the static proxy accepts the session directly.
 */
package com.bririlin.search.dagger.module.db;

import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.db.manger.ModelTableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenDBModule_ModelTableManagerFactory implements Factory<ModelTableManager> {
    private final GreenDBModule module;
    /**
     * Read once per get() call, so this manager works on the same session as the other managers
     * when that binding is scoped.
     */
    private final Provider<DaoSession> daoSessionProvider;

    public GreenDBModule_ModelTableManagerFactory(GreenDBModule module, Provider<DaoSession> daoSessionProvider) {
        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
    }

    @Override
    public ModelTableManager get() {
        // The session is resolved first, so any failure to open the database surfaces here before
        // the manager is built; a null manager throws a NullPointerException.
        return Preconditions.checkNotNull(module.modelTableManager(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GreenDBModule_ModelTableManagerFactory create(GreenDBModule module, Provider<DaoSession> daoSessionProvider) {
        return new GreenDBModule_ModelTableManagerFactory(module, daoSessionProvider);
    }

    public static ModelTableManager proxyModelTableManager(GreenDBModule instance, DaoSession session) {
        return Preconditions.checkNotNull(instance.modelTableManager(session), "Cannot return null from a non-@Nullable @Provides method");
    }
}
