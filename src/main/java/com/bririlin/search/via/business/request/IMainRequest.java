/*
 * Declares the main-screen operations reached through MainBus.main(). All methods return void, and
 * each one except autoSize takes a tag string as its last argument. textSearch is the only one
 * that also carries a ModelTypeTable, next to the query. setModelType takes a boxed Long, so null
 * can be passed.
 */
package com.bririlin.search.via.business.request;

import com.kunminx.architecture.business.bus.IRequest;
import com.bririlin.search.common.entity.table.ModelTypeTable;

public interface IMainRequest extends IRequest {
    void notifyPagerStateChange(String stateChange, String tag);

    void notifyGetUrl(String tag);

    void addStack(String tag);

    void notifyTitleChange(String pagerTag, String tag);

    void submitUrl(String url, String tag);

    void openSearch(String key, String tag);

    void setRecyclerViewPager(int position, String tag);

    void closeStack(String tag);

    void setModelType(Long modelType, String tag);

    void autoSize();

    void getModelType(String tag);

    void openModel(String tag);

    void setTaskDescription(String title, String tag);

    void showMenuDialog(String tag);

    void showCloseAndStopButton(String tag);

    void hideCloseAndStopButton(String tag);

    void goBack(String tag);

    void goForward(String tag);

    void finishedApp(String tag);

    void stopPager(String tag);

    void textSearch(String query, ModelTypeTable modelTypeTable, String tag);
}
