/*
 * Reads and deletes browsing history rows through DevRing's table manager for HistoryTable and
 * reports the outcomes as Result messages. Each database call runs inside onExecute of an IAsync
 * passed to handleRequest. loadHistory and finishedHistory tag their Result with the task id.
 * cleanHistory's Result has no task id, and deleteHistory builds no Result at all.
 */
package com.bririlin.search.via.business;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.bririlin.search.common.db.dao.HistoryTableDao;
import com.bririlin.search.common.db.manger.HistoryTableManager;
import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.via.business.bus.HistoryBus;
import com.bririlin.search.via.business.request.IHistoryRequest;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

public class HistoryBusiness extends BaseBusiness<HistoryBus> implements IHistoryRequest {

    @Override
    public void deleteHistory(final HistoryTable historyTable, String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                ((HistoryTableManager) DevRing.tableManager(HistoryTable.class)).deleteOne(historyTable);
                // No Result is built for a single deletion, unlike cleanHistory below.
                return null;
            }
        });
    }

    @Override
    public void cleanHistory() {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                ((HistoryTableManager) DevRing.tableManager(HistoryTable.class)).deleteAll();
                return new Result("cleanHistory", null);
            }
        });
    }

    @Override
    public void loadHistory(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {


                // Ordering by Id descending puts higher ids first; for example, rows with ids 1, 2
                // and 3 come back as 3, 2, 1.
                List<HistoryTable> historyTables = ((HistoryTableManager) DevRing.tableManager(HistoryTable.class))
                    .getDao().queryBuilder().orderDesc(HistoryTableDao.Properties.Id).build().list();
                return new Result("loadHistory", historyTables, quarkTaskId);
            }
        });
    }

    @Override
    public void finishedHistory(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Carries no payload; the key and the task id form the whole message.
                return new Result("finishedHistory", null, quarkTaskId);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
