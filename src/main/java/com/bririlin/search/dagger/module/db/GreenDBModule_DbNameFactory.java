/*
 * Supplies to Dagger the database name string from GreenDBModule.dbName(), through get() or the
 * static proxy, and fails on null.
 */
package com.bririlin.search.dagger.module.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDBModule_DbNameFactory implements Factory<String> {
    private final GreenDBModule module;

    public GreenDBModule_DbNameFactory(GreenDBModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // The value returned here is the dbName that the helper factory passes on to
        // greenOpenHelper.
        return Preconditions.checkNotNull(module.dbName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GreenDBModule_DbNameFactory create(GreenDBModule module) {
        return new GreenDBModule_DbNameFactory(module);
    }

    public static String proxyDbName(GreenDBModule instance) {
        return Preconditions.checkNotNull(instance.dbName(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
