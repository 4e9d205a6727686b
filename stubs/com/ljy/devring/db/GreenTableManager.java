// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.db;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * The rows of one greenDAO table (entity M, key K), through the DAO the subclass gives.
 */
public abstract class GreenTableManager<M, K> {

    public abstract AbstractDao<M, K> getDao();

    public List<M> loadAll() {
        return getDao().loadAll();
    }

    public void insertOne(M bean) {
        getDao().insert(bean);
    }

    public void insertOrReplaceOne(M bean) {
        getDao().insertOrReplace(bean);
    }

    public void deleteOne(M bean) {
        getDao().delete(bean);
    }

    public void deleteAll() {
        getDao().deleteAll();
    }
}
