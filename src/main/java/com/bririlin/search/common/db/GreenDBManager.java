/*
 * Builds the database layer through Dagger and publishes one table manager per entity class to
 * DevRing. The constructor does both, so creating an instance is the whole setup. DevRing must
 * already be initialised, because the component depends on DevRing.ringComponent.
 */
package com.bririlin.search.common.db;

import com.ljy.devring.DevRing;
import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.db.manger.HistoryTableManager;
import com.bririlin.search.common.db.manger.KeywordTableManager;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.common.entity.table.KeywordTable;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.dagger.component.db.DaggerDBComponent;
import com.bririlin.search.dagger.module.db.GreenDBModule;

import javax.inject.Inject;

/**
 * <pre>
 *     desc  : GreenDao 数据库管理，在 Application 中创建（DevRing.init 之后），
 *             把每张表的管理类交给 DevRing，通过 DevRing.tableManager(表.class) 取用
 * </pre>
 */
public class GreenDBManager {

    /**
     * Filled by DaggerDBComponent inject during the constructor; the fields are package-visible so
     * the injector in this package can assign them.
     */
    @Inject
    DaoSession daoSession;
    @Inject
    ModelTypeTableManager modelTypeTableManager;
    @Inject
    ModelTableManager modelTableManager;
    @Inject
    KeywordTableManager keywordTableManager;
    @Inject
    HistoryTableManager historyTableManager;

    public GreenDBManager() {
        DaggerDBComponent.builder()
                .ringComponent(DevRing.ringComponent())
                .greenDBModule(new GreenDBModule())
                .build()
                .inject(this);
        // Runs after inject, so the managers handed to DevRing are the injected ones rather than
        // null.
        DevRing.putTableManager(ModelTypeTable.class, modelTypeTableManager);
        DevRing.putTableManager(ModelTable.class, modelTableManager);
        DevRing.putTableManager(KeywordTable.class, keywordTableManager);
        DevRing.putTableManager(HistoryTable.class, historyTableManager);
    }
}
