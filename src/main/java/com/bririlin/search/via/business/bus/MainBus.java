/*
 * Groups static accessors for the six request interfaces used by the main screen: search, browser,
 * main, menu, toolbar and tab layout. Each accessor passes its interface class to
 * BaseBus.getRequest and returns the result typed as that interface. Callers can then invoke
 * request methods without holding a reference to an implementation.
 */
package com.bririlin.search.via.business.bus;

import com.kunminx.architecture.business.bus.BaseBus;
import com.bririlin.search.via.business.request.IBrowserRequest;
import com.bririlin.search.via.business.request.IMainRequest;
import com.bririlin.search.via.business.request.IMenuRequest;
import com.bririlin.search.via.business.request.ISearchRequest;
import com.bririlin.search.via.business.request.ITabLayoutRequest;
import com.bririlin.search.via.business.request.IToolbarRequest;

public class MainBus extends BaseBus {


    public static ISearchRequest search() {

        return getRequest(ISearchRequest.class);
    }

    public static IBrowserRequest browser() {
        return getRequest(IBrowserRequest.class);
    }

    public static IMainRequest main() {
        return getRequest(IMainRequest.class);
    }

    public static IMenuRequest menu() {
        return getRequest(IMenuRequest.class);
    }

    public static IToolbarRequest toolbar() {
        return getRequest(IToolbarRequest.class);
    }

    public static ITabLayoutRequest tabLayout() {
        return getRequest(ITabLayoutRequest.class);
    }
}
