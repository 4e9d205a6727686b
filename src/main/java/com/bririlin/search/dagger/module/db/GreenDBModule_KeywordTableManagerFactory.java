/*
 * Builds a KeywordTableManager for Dagger by passing a DaoSession from its provider to
 * GreenDBModule.keywordTableManager, while the static proxy takes the session directly.
 */
package com.bririlin.search.dagger.module.db;

import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.db.manger.KeywordTableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenDBModule_KeywordTableManagerFactory implements Factory<KeywordTableManager> {
    private final GreenDBModule module;
    /**
     * Queried on every get(), so the manager shares whatever session instance the session binding
     * hands out.
     */
    private final Provider<DaoSession> daoSessionProvider;

    public GreenDBModule_KeywordTableManagerFactory(GreenDBModule module, Provider<DaoSession> daoSessionProvider) {
        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
    }

    @Override
    public KeywordTableManager get() {
        // Obtaining the session first forces the helper, master and session chain to resolve
        // before the manager exists; a null result from the module throws a NullPointerException.
        return Preconditions.checkNotNull(module.keywordTableManager(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GreenDBModule_KeywordTableManagerFactory create(GreenDBModule module, Provider<DaoSession> daoSessionProvider) {
        return new GreenDBModule_KeywordTableManagerFactory(module, daoSessionProvider);
    }

    public static KeywordTableManager proxyKeywordTableManager(GreenDBModule instance, DaoSession session) {
        return Preconditions.checkNotNull(instance.keywordTableManager(session), "Cannot return null from a non-@Nullable @Provides method");
    }
}
