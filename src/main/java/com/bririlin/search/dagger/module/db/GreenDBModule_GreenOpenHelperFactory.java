/*
 * Builds the GreenOpenHelper for Dagger. The get() method pulls the application, database name,
 * schema version and DAO class array from four providers and passes them to
 * GreenDBModule.greenOpenHelper. The static proxy accepts the same values directly. Either path
 * rejects a null helper.
 */
package com.bririlin.search.dagger.module.db;

import android.app.Application;

import com.ljy.devring.db.support.GreenOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.greendao.AbstractDao;

public final class GreenDBModule_GreenOpenHelperFactory implements Factory<GreenOpenHelper> {
    private final GreenDBModule module;
    /**
     * Typed as Application although named for a context, because the module method takes an
     * Application.
     */
    private final Provider<Application> contextProvider;
    private final Provider<String> dbNameProvider;
    private final Provider<Integer> schemaVersionProvider;
    /**
     * The array this provider returns is forwarded as the varargs parameter, so every DAO class
     * the helper sees comes from daoClasses().
     */
    private final Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

    public GreenDBModule_GreenOpenHelperFactory(GreenDBModule module,
                                                Provider<Application> contextProvider,
                                                Provider<String> dbNameProvider,
                                                Provider<Integer> schemaVersionProvider,
                                                Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dbNameProvider = dbNameProvider;
        this.schemaVersionProvider = schemaVersionProvider;
        this.daoClassesProvider = daoClassesProvider;
    }

    @Override
    public GreenOpenHelper get() {
        // The four providers are resolved in argument order each time get() runs, before the
        // module method is called. A failure in any of them stops construction of the helper, and
        // a null helper throws a NullPointerException.
        return Preconditions.checkNotNull(module.greenOpenHelper(
                contextProvider.get(),
                dbNameProvider.get(),
                schemaVersionProvider.get(),
                daoClassesProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GreenDBModule_GreenOpenHelperFactory create(GreenDBModule module,
                                                              Provider<Application> contextProvider,
                                                              Provider<String> dbNameProvider,
                                                              Provider<Integer> schemaVersionProvider,
                                                              Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
        return new GreenDBModule_GreenOpenHelperFactory(module, contextProvider, dbNameProvider, schemaVersionProvider, daoClassesProvider);
    }

    /**
     * Because the last parameter is varargs, a caller can pass either individual DAO classes or a
     * ready array; passing none gives the helper an empty array.
     */
    public static GreenOpenHelper proxyGreenOpenHelper(
            GreenDBModule instance,
            Application context, String dbName,
            Integer schemaVersion,
            Class<? extends AbstractDao<?, ?>>... daoClasses) {
        return Preconditions.checkNotNull(instance.greenOpenHelper(context, dbName, schemaVersion, daoClasses), "Cannot return null from a non-@Nullable @Provides method");

    }
}
