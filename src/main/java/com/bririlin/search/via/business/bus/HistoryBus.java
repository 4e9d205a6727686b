/*
 * Exposes the history request through one static accessor that returns what BaseBus.getRequest
 * supplies for IHistoryRequest.
 */
package com.bririlin.search.via.business.bus;

import com.kunminx.architecture.business.bus.BaseBus;
import com.bririlin.search.via.business.request.IHistoryRequest;

public class HistoryBus extends BaseBus {

    public static IHistoryRequest history() {
        return getRequest(IHistoryRequest.class);
    }
}
