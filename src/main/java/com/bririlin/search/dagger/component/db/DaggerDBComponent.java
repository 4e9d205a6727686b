/*
 * Builds and holds the database object graph for GreenDBManager. The Application comes from a
 * RingComponent, and the database name, schema version and DAO classes come from GreenDBModule.
 * Those values feed the GreenOpenHelper, which feeds the DaoMaster, which feeds the DaoSession,
 * which feeds four table managers. Every binding except the Application is wrapped in DoubleCheck,
 * so each is created once per component instance and then shared. The Builder requires a
 * RingComponent and creates a default GreenDBModule when none is given.
 */
package com.bririlin.search.dagger.component.db;

import android.app.Application;

import com.ljy.devring.db.support.GreenOpenHelper;
import com.ljy.devring.di.component.RingComponent;
import com.bririlin.search.common.db.GreenDBManager;
import com.bririlin.search.common.db.GreenDBManager_MembersInjector;
import com.bririlin.search.common.db.dao.DaoMaster;
import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.db.manger.HistoryTableManager;
import com.bririlin.search.common.db.manger.KeywordTableManager;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.dagger.module.db.GreenDBModule;
import com.bririlin.search.dagger.module.db.GreenDBModule_DaoClassesFactory;
import com.bririlin.search.dagger.module.db.GreenDBModule_DaoMasterFactory;
import com.bririlin.search.dagger.module.db.GreenDBModule_DaoSessionFactory;
import com.bririlin.search.dagger.module.db.GreenDBModule_DbNameFactory;
import com.bririlin.search.dagger.module.db.GreenDBModule_GreenOpenHelperFactory;
import com.bririlin.search.dagger.module.db.GreenDBModule_HistoryTableManagerFactory;
import com.bririlin.search.dagger.module.db.GreenDBModule_KeywordTableManagerFactory;
import com.bririlin.search.dagger.module.db.GreenDBModule_ModelTableManagerFactory;
import com.bririlin.search.dagger.module.db.GreenDBModule_ModelTypeTableManagerFactory;
import com.bririlin.search.dagger.module.db.GreenDBModule_SchemaVersionFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.greendao.AbstractDao;

public final class DaggerDBComponent implements DBComponent {

    /**
     * Not memoized, so every get() asks the RingComponent for its Application again.
     */
    private RingComponentApplicationProvider applicationProvider;

    private Provider<String> dbNameProvider;

    private Provider<Integer> schemaVersionProvider;

    private Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

    private Provider<GreenOpenHelper> greenOpenHelperProvider;

    private Provider<DaoMaster> daoMasterProvider;

    private Provider<DaoSession> daoSessionProvider;

    private Provider<ModelTypeTableManager> modelTypeTableManagerProvider;

    private Provider<ModelTableManager> modelTableManagerProvider;

    private Provider<KeywordTableManager> keywordTableManagerProvider;

    private Provider<HistoryTableManager> historyTableManagerProvider;

    /**
     * Only the Builder can construct this, after it has checked that a RingComponent is present.
     */
    private DaggerDBComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters because each factory receives the provider fields that are
     * current when it is created. If, for example, daoSessionProvider were assigned after the
     * table-manager factories, those factories would receive null instead of the session provider.
     * No module method runs here; the work is deferred until the first get().
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = new RingComponentApplicationProvider(builder.ringComponent);
        // DoubleCheck.provider caches the first result behind double-checked locking, so every
        // later get() on this component returns that same value.
        this.dbNameProvider =
                DoubleCheck.provider(GreenDBModule_DbNameFactory.create(builder.greenDBModule));
        this.schemaVersionProvider =
                DoubleCheck.provider(GreenDBModule_SchemaVersionFactory.create(
                        builder.greenDBModule));
        this.daoClassesProvider =
                DoubleCheck.provider(GreenDBModule_DaoClassesFactory.create(builder.greenDBModule));
        // The open helper needs all four earlier providers: the application, the name, the version
        // and the DAO class array.
        this.greenOpenHelperProvider =
                DoubleCheck.provider(GreenDBModule_GreenOpenHelperFactory.create(
                        builder.greenDBModule,
                        applicationProvider,
                        dbNameProvider,
                        schemaVersionProvider,
                        daoClassesProvider));
        this.daoMasterProvider =
                DoubleCheck.provider(GreenDBModule_DaoMasterFactory.create(builder.greenDBModule,
                        greenOpenHelperProvider));
        this.daoSessionProvider =
                DoubleCheck.provider(GreenDBModule_DaoSessionFactory.create(builder.greenDBModule,
                        daoMasterProvider));
        // The four table managers are built from the same cached DaoSession, so they share one
        // session per component.
        this.modelTypeTableManagerProvider =
                DoubleCheck.provider(GreenDBModule_ModelTypeTableManagerFactory.create(
                        builder.greenDBModule, daoSessionProvider));
        this.modelTableManagerProvider =
                DoubleCheck.provider(GreenDBModule_ModelTableManagerFactory.create(
                        builder.greenDBModule, daoSessionProvider));
        this.keywordTableManagerProvider =
                DoubleCheck.provider(GreenDBModule_KeywordTableManagerFactory.create(
                        builder.greenDBModule, daoSessionProvider));
        this.historyTableManagerProvider =
                DoubleCheck.provider(GreenDBModule_HistoryTableManagerFactory.create(
                        builder.greenDBModule, daoSessionProvider));
    }

    @Override
    public void inject(GreenDBManager manager) {
        injectGreenDBManager(manager);
    }

    /**
     * The first call triggers the whole chain: daoSessionProvider.get() builds the helper, then
     * the master, then the session. A second GreenDBManager injected by the same component
     * receives the same session and managers rather than new ones.
     */
    private GreenDBManager injectGreenDBManager(GreenDBManager instance) {
        GreenDBManager_MembersInjector.injectDaoSession(instance, daoSessionProvider.get());
        GreenDBManager_MembersInjector.injectModelTypeTableManager(instance,
                modelTypeTableManagerProvider.get());
        GreenDBManager_MembersInjector.injectModelTableManager(instance,
                modelTableManagerProvider.get());
        GreenDBManager_MembersInjector.injectKeywordTableManager(instance,
                keywordTableManagerProvider.get());
        GreenDBManager_MembersInjector.injectHistoryTableManager(instance,
                historyTableManagerProvider.get());
        return instance;
    }

    /**
     * Adapts the RingComponent's application() method to the Provider type that the open-helper
     * factory expects.
     */
    private static class RingComponentApplicationProvider implements Provider<Application> {
        private final RingComponent ringComponent;

        RingComponentApplicationProvider(RingComponent ringComponent) {
            this.ringComponent = ringComponent;
        }

        @Override
        public Application get() {
            // A null Application makes checkNotNull throw a NullPointerException carrying this
            // message, instead of passing null on to the open helper.
            return Preconditions.checkNotNull(ringComponent.application(),
                    "Cannot return null from a "
                            + "non-@Nullable " + "component method");
        }
    }

    public static final class Builder {
        private GreenDBModule greenDBModule;

        private RingComponent ringComponent;

        private Builder() {
        }

        /**
         * When greenDBModule is unset, a default instance is created. A missing RingComponent is
         * fatal: builder().build() with nothing set throws an IllegalStateException naming
         * RingComponent.
         */
        public DBComponent build() {
            if (greenDBModule == null) {
                this.greenDBModule = new GreenDBModule();
            }
            if (ringComponent == null) {
                throw new IllegalStateException(RingComponent.class.getCanonicalName() + " must be"
                        + " " + "set");
            }
            return new DaggerDBComponent(this);
        }

        public Builder greenDBModule(GreenDBModule greenDBModule) {
            // A null argument is rejected at once with a NullPointerException; calling the setter
            // again replaces the earlier module.
            this.greenDBModule = Preconditions.checkNotNull(greenDBModule);
            return this;
        }

        public Builder ringComponent(RingComponent ringComponent) {
            // This is the only dependency the caller must always supply; a null value fails here
            // rather than later in build().
            this.ringComponent = Preconditions.checkNotNull(ringComponent);
            return this;
        }
    }
}
