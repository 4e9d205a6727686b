/*
 * Exposes the splash request through one static accessor that returns what BaseBus.getRequest
 * supplies for ISplashRequest.
 */
package com.bririlin.search.via.business.bus;

import com.kunminx.architecture.business.bus.BaseBus;
import com.bririlin.search.via.business.request.ISplashRequest;

public class SplashBus extends BaseBus {

    public static ISplashRequest splash() {
        return getRequest(ISplashRequest.class);
    }

}
