/*
 * Exercises the engine-group, engine, keyword and history tables through the managers DevRing
 * returns. Rows are written, then detachAll() empties the cached entities so that each later read
 * comes from the database. The first test checks that a group's engines are filtered to that
 * group, sorted by Sort, and reloaded after a reset. The other two cover keyword de-duplication
 * and history order and deletion.
 */
package com.bririlin.search.common.db;

import com.bririlin.search.common.db.dao.HistoryTableDao;
import com.bririlin.search.common.db.dao.ModelTableDao;
import com.bririlin.search.common.db.dao.ModelTypeTableDao;
import com.bririlin.search.common.db.manger.HistoryTableManager;
import com.bririlin.search.common.db.manger.KeywordTableManager;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.common.entity.table.KeywordTable;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.ljy.devring.DevRing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The tables as the app reaches them: through the managers DevRing hands out once the Application has started.
 */
@RunWith(RobolectricTestRunner.class)
public class GreenDBManagerTest {

    @Before
    public void startApplication() {
        RuntimeEnvironment.getApplication();
    }

    @Test
    public void groupGivesItsEnginesInSortOrder() {
        ModelTypeTableManager types = (ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class);
        ModelTableManager models = (ModelTableManager) DevRing.tableManager(ModelTable.class);
        // A null id lets the database assign the key, which greenDAO writes back to the entity, so
        // group.getId() is valid after the insert.
        ModelTypeTable group = new ModelTypeTable(null, "news", "#112233", "#445566", 0);
        types.getDao().insertOrReplace(group);
        ModelTypeTable other = new ModelTypeTable(null, "other", "#000000", "#ffffff", 1);
        types.getDao().insertOrReplace(other);
        // Engines are inserted out of sort order, and one belongs to the other group, so the test
        // checks both the filter and the ordering.
        models.getDao().insertOrReplace(new ModelTable(null, group.getId(), "second", "https://b/?q=%s", null, null, false, 2));
        models.getDao().insertOrReplace(new ModelTable(null, other.getId(), "foreign", "https://c/?q=%s", null, null, false, 0));
        models.getDao().insertOrReplace(new ModelTable(null, group.getId(), "first", "https://a/?q=%s", "https://a/i.png", "s()", true, 1));
        // Without this, later reads could return the cached objects instead of the stored rows.
        types.getDao().detachAll();
        models.getDao().detachAll();

        ModelTypeTable loaded = types.getDao().queryBuilder().where(ModelTypeTableDao.Properties.Name.eq("news")).unique();
        assertEquals("#112233", loaded.getStartColor());
        // Expects only the two "news" engines: "first" (sort 1) before "second" (sort 2).
        List<ModelTable> engines = loaded.getModelListTables();
        assertEquals(2, engines.size());
        assertEquals("first", engines.get(0).getName());
        assertEquals("https://a/i.png", engines.get(0).getIconUrl());
        assertEquals(true, engines.get(0).getScriptEnabled());
        assertEquals("second", engines.get(1).getName());

        // reordered rows show after a reset, the keyword is not stored
        engines.get(1).setSort(0);
        engines.get(1).setKeyword("word");
        models.getDao().updateInTx(engines);
        // Drops the cached engine list so that the next getModelListTables() call queries again.
        loaded.resetModelListTables();
        models.getDao().detachAll();
        assertEquals("second", loaded.getModelListTables().get(0).getName());
        assertNull(loaded.getModelListTables().get(0).getKeyword());
        assertEquals(2, models.getDao().queryBuilder().where(ModelTableDao.Properties.ModelId.eq(group.getId())).count());

        // Deleting "news" is expected to leave exactly one group.
        loaded.delete();
        assertEquals(1, types.loadAll().size());
    }

    @Test
    public void keywordIsKeptOnce() {
        KeywordTableManager keywords = (KeywordTableManager) DevRing.tableManager(KeywordTable.class);
        // The same keyword is inserted twice, and the count of 2 expects the second insert to
        // replace the first rather than add a row.
        keywords.insertOrReplaceOne(new KeywordTable("android"));
        keywords.insertOrReplaceOne(new KeywordTable("android"));
        keywords.insertOrReplaceOne(new KeywordTable("greendao"));
        keywords.getDao().detachAll();
        assertEquals(2, keywords.loadAll().size());
        keywords.deleteAll();
        assertEquals(0, keywords.loadAll().size());
    }

    @Test
    public void historyNewestFirstAndDeleteOne() {
        HistoryTableManager history = (HistoryTableManager) DevRing.tableManager(HistoryTable.class);
        HistoryTable old = new HistoryTable("Old", "https://old.example/");
        history.insertOne(old);
        history.insertOne(new HistoryTable("New", "https://new.example/"));
        history.getDao().detachAll();
        // Ids rise with each insert, so sorting by id descending lists the newest row first.
        List<HistoryTable> rows = history.getDao().queryBuilder().orderDesc(HistoryTableDao.Properties.Id).build().list();
        assertEquals("New", rows.get(0).getTitle());
        assertEquals("https://old.example/", rows.get(1).getUrl());

        history.deleteOne(rows.get(1));
        history.getDao().detachAll();
        assertEquals(1, history.loadAll().size());
        // The remaining row is "New": the older row was the one deleted.
        assertFalse(history.loadAll().get(0).getId().equals(old.getId()));
    }
}
