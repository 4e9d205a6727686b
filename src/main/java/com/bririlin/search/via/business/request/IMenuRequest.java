/*
 * Declares the menu operations reached through MainBus.menu(). Each of the six methods returns
 * void and takes only a tag string.
 */
package com.bririlin.search.via.business.request;

import com.kunminx.architecture.business.bus.IRequest;

public interface IMenuRequest extends IRequest {


    void openHistory(String tag);

    void quarkModel(String tag);

    void settings(String tag);

    void pageSearch(String tag);

    void notifyPagerRefresh(String tag);

    void sharePager(String tag);
}
