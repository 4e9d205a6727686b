/*
 * Supplies to Dagger the array of DAO classes listed by GreenDBModule.daoClasses(), through get()
 * or the static proxy, and fails if the module returns null.
 */
package com.bririlin.search.dagger.module.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.greendao.AbstractDao;

public final class GreenDBModule_DaoClassesFactory implements Factory<Class<? extends AbstractDao<?, ?>>[]> {
    private final GreenDBModule module;

    public GreenDBModule_DaoClassesFactory(GreenDBModule module) {
        this.module = module;
    }

    @Override
    public Class<? extends AbstractDao<?, ?>>[] get() {
        // Every call builds a fresh array from the module, unless a scoped wrapper around this
        // factory caches the first one; a null array throws a NullPointerException.
        return Preconditions.checkNotNull(module.daoClasses(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GreenDBModule_DaoClassesFactory create(GreenDBModule module) {
        return new GreenDBModule_DaoClassesFactory(module);
    }

    public static Class<? extends AbstractDao<?, ?>>[] proxyDaoClasses(GreenDBModule instance) {
        return Preconditions.checkNotNull(instance.daoClasses(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
