/*
 * Exposes the feedback request through one static accessor that returns what BaseBus.getRequest
 * supplies for IFeedBackRequest.
 */
package com.bririlin.search.via.business.bus;

import com.kunminx.architecture.business.bus.BaseBus;
import com.bririlin.search.via.business.request.IFeedBackRequest;

public class SettingsBus extends BaseBus {

    public static IFeedBackRequest feedBack() {
        return getRequest(IFeedBackRequest.class);
    }

}
