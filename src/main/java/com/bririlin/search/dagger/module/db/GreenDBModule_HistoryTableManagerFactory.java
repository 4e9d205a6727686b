/*
 * Builds a HistoryTableManager for Dagger by passing a DaoSession from its provider to
 * GreenDBModule.historyTableManager, while the static proxy takes the session directly.
 */
package com.bririlin.search.dagger.module.db;

import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.db.manger.HistoryTableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenDBModule_HistoryTableManagerFactory implements Factory<HistoryTableManager> {
    private final GreenDBModule module;
    /**
     * Resolved on each get(), so this manager uses the same session as the other table managers
     * whenever that session binding is scoped.
     */
    private final Provider<DaoSession> daoSessionProvider;

    public GreenDBModule_HistoryTableManagerFactory(GreenDBModule module, Provider<DaoSession> daoSessionProvider) {

        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
    }

    @Override
    public HistoryTableManager get() {
        // The session is fetched before the manager is constructed, which means the whole helper,
        // master and session chain must build successfully first; a null manager throws a
        // NullPointerException.
        return Preconditions.checkNotNull(module.historyTableManager(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GreenDBModule_HistoryTableManagerFactory create(GreenDBModule module, Provider<DaoSession> daoSessionProvider) {
        return new GreenDBModule_HistoryTableManagerFactory(module, daoSessionProvider);
    }

    public static HistoryTableManager proxyHistoryTableManager(GreenDBModule instance, DaoSession session) {
        return Preconditions.checkNotNull(instance.historyTableManager(session), "Cannot return null from a non-@Nullable @Provides method");
    }
}
