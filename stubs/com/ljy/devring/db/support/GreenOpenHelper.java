// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.db.support;

import android.app.Application;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

import java.lang.reflect.InvocationTargetException;

/**
 * Opens the database and creates the tables of the given DAO classes (their static createTable); on a new schema
 * version the tables are dropped (static dropTable) and created again.
 */
public class GreenOpenHelper extends DatabaseOpenHelper {

    private final Class<? extends AbstractDao<?, ?>>[] daoClasses;

    @SafeVarargs
    public GreenOpenHelper(Application application, String name, Integer version, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        super(application, name, version);
        this.daoClasses = daoClasses;
    }

    @Override
    public void onCreate(Database db) {
        callOnEachDao("createTable", db, false);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        callOnEachDao("dropTable", db, true);
        callOnEachDao("createTable", db, false);
    }

    private void callOnEachDao(String methodName, Database db, boolean ifExists) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                daoClass.getMethod(methodName, Database.class, boolean.class).invoke(null, db, ifExists);
            } catch (NoSuchMethodException | IllegalAccessException e) {
                throw new IllegalStateException(daoClass.getName() + " has no static " + methodName + "(Database, boolean)", e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
