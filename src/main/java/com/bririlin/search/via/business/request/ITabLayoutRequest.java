/*
 * Declares the tab layout operations reached through MainBus.tabLayout(). All three take a tag
 * string last.
 */
package com.bririlin.search.via.business.request;

import com.kunminx.architecture.business.bus.IRequest;

public interface ITabLayoutRequest extends IRequest {
    void setTabLayoutTabs(String[] tabs, String tag);

    void setTab(int item, String tag);

    void cleanTabs(String tag);
}
