/*
 * Declares the history operations reached through HistoryBus.history(). loadHistory, deleteHistory
 * and finishedHistory take a tag string last, while cleanHistory takes no arguments.
 */
package com.bririlin.search.via.business.request;

import com.kunminx.architecture.business.bus.IRequest;
import com.bririlin.search.common.entity.table.HistoryTable;

public interface IHistoryRequest extends IRequest {

    void loadHistory(String tag);

    void deleteHistory(HistoryTable historyTable, String tag);

    void finishedHistory(String tag);

    void cleanHistory();
}
