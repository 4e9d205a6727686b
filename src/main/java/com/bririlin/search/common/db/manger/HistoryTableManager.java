/*
 * Adapts the generic table manager to the history table, whose keys are Long, by supplying that
 * table's DAO from an injected session.
 */
package com.bririlin.search.common.db.manger;

import com.ljy.devring.db.GreenTableManager;
import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.entity.table.HistoryTable;

import org.greenrobot.greendao.AbstractDao;

public class HistoryTableManager extends GreenTableManager<HistoryTable, Long> {

    private DaoSession daoSession;

    public HistoryTableManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Fetched from the session on each call instead of being cached.
     */
    @Override
    public AbstractDao<HistoryTable, Long> getDao() {
        return daoSession.getHistoryTableDao();
    }
}
