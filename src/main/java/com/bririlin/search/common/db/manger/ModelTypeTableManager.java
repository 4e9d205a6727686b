/*
 * Adapts the generic table manager to the model type table, whose keys are Long, by supplying that
 * table's DAO from an injected session.
 */
package com.bririlin.search.common.db.manger;

import com.ljy.devring.db.GreenTableManager;
import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.entity.table.ModelTypeTable;

import org.greenrobot.greendao.AbstractDao;

public class ModelTypeTableManager extends GreenTableManager<ModelTypeTable, Long> {

    private DaoSession daoSession;

    public ModelTypeTableManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Fetched from the session on each call instead of being cached.
     */
    @Override
    public AbstractDao<ModelTypeTable, Long> getDao() {
        return daoSession.getModelTypeTableDao();
    }
}
