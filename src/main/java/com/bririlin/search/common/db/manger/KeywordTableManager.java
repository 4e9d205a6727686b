/*
 * Adapts the generic table manager to the keyword table, whose keys are Strings, by supplying that
 * table's DAO from an injected session.
 */
package com.bririlin.search.common.db.manger;

import com.ljy.devring.db.GreenTableManager;
import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.entity.table.KeywordTable;

import org.greenrobot.greendao.AbstractDao;

public class KeywordTableManager extends GreenTableManager<KeywordTable, String> {

    private DaoSession daoSession;

    public KeywordTableManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Fetched from the session on each call instead of being cached.
     */
    @Override
    public AbstractDao<KeywordTable, String> getDao() {
        return daoSession.getKeywordTableDao();
    }
}
