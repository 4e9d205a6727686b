/*
 * Declares the greenDAO database graph for Dagger as a chain. The name and schema version, both
 * qualified @GreenDB, go with the four DAO classes into a GreenOpenHelper. The helper's writable
 * database backs a DaoMaster, the master opens a DaoSession, and each table manager is built on
 * that session. Every binding is @DBScope, so one scoped component builds each link once and all
 * four managers share the same session.
 */
package com.bririlin.search.dagger.module.db;

import android.app.Application;

import com.ljy.devring.db.support.GreenOpenHelper;
import com.bririlin.search.common.db.dao.DaoMaster;
import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.db.dao.HistoryTableDao;
import com.bririlin.search.common.db.dao.KeywordTableDao;
import com.bririlin.search.common.db.dao.ModelTableDao;
import com.bririlin.search.common.db.dao.ModelTypeTableDao;
import com.bririlin.search.common.db.manger.HistoryTableManager;
import com.bririlin.search.common.db.manger.KeywordTableManager;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.common.qualifier.GreenDB;
import com.bririlin.search.common.scope.DBScope;

import dagger.Provides;

import org.greenrobot.greendao.AbstractDao;

@dagger.Module
public class GreenDBModule {
    @DBScope
    @Provides
    DaoSession daoSession(DaoMaster master) {
        return master.newSession();
    }

    @DBScope
    @Provides
    DaoMaster daoMaster(GreenOpenHelper openHelper) {
        // The writable database is requested here, so building the master depends on the helper
        // being able to open the database for writing.
        return new DaoMaster(openHelper.getWritableDatabase());
    }

    @DBScope
    @Provides
    GreenOpenHelper greenOpenHelper(Application application, @GreenDB String dbName, @GreenDB Integer dbVersion, Class<? extends AbstractDao<?, ?>>... classes) {
        return new GreenOpenHelper(application, dbName, dbVersion, classes);
    }

    @DBScope
    @Provides
    @GreenDB
    Integer schemaVersion() {
        // Reading DaoMaster.SCHEMA_VERSION keeps the version handed to the helper equal to the
        // schema version of the DAO classes.
        return DaoMaster.SCHEMA_VERSION;
    }

    @DBScope
    @Provides
    Class<? extends AbstractDao<?, ?>>[] daoClasses() {
        // A raw Class array is used because Java cannot create an array of a generic type
        // directly. A new table's DAO class must be added here for it to reach the helper.
        return new Class[]{
                ModelTableDao.class, ModelTypeTableDao.class,
                KeywordTableDao.class, HistoryTableDao.class
        };
    }

    @DBScope
    @Provides
    ModelTypeTableManager modelTypeTableManager(DaoSession session) {
        return new ModelTypeTableManager(session);
    }

    @DBScope
    @Provides
    ModelTableManager modelTableManager(DaoSession session) {
        return new ModelTableManager(session);
    }

    @DBScope
    @Provides
    KeywordTableManager keywordTableManager(DaoSession session) {
        return new KeywordTableManager(session);
    }

    @DBScope
    @Provides
    HistoryTableManager historyTableManager(DaoSession session) {
        return new HistoryTableManager(session);
    }

    @DBScope
    @Provides
    @GreenDB
    String dbName() {
        // Bound as the @GreenDB String, so this becomes the dbName argument of greenOpenHelper.
        return "quarkSearch.db";
    }
}
