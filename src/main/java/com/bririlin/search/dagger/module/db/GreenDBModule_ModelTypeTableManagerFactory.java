/*
 * Builds a ModelTypeTableManager for Dagger by passing a DaoSession from its provider to
 * GreenDBModule.modelTypeTableManager, while the static proxy takes the session directly.
 */
package com.bririlin.search.dagger.module.db;

import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenDBModule_ModelTypeTableManagerFactory implements Factory<ModelTypeTableManager> {
    private final GreenDBModule module;

    /**
     * Asked for a session on every get(), so the manager sees the shared session whenever the
     * session binding is scoped.
     */
    private final Provider<DaoSession> daoSessionProvider;

    public GreenDBModule_ModelTypeTableManagerFactory(GreenDBModule module, Provider<DaoSession> daoSessionProvider) {
        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
    }

    @Override
    public ModelTypeTableManager get() {
        // The session is fetched before the module builds the manager, so the helper, master and
        // session chain must already be in place; a null manager throws a NullPointerException.
        return Preconditions.checkNotNull(module.modelTypeTableManager(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GreenDBModule_ModelTypeTableManagerFactory create(GreenDBModule module, Provider<DaoSession> daoSessionProvider) {
        return new GreenDBModule_ModelTypeTableManagerFactory(module, daoSessionProvider);
    }

    public static ModelTypeTableManager proxyModelTypeTableManager(GreenDBModule instance, DaoSession session) {
        return Preconditions.checkNotNull(instance.modelTypeTableManager(session), "Cannot return null from a non-@Nullable @Provides method");
    }
}
