/*
 * Forwards tab-bar requests to MainBus listeners by wrapping each one in an IAsync for
 * handleRequest. Each method returns a Result with a fixed event name, its argument and the
 * caller's quarkTaskId, and nothing is stored.
 */
package com.bririlin.search.via.business;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.business.request.ITabLayoutRequest;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

public class TabLayoutBusiness extends BaseBusiness<MainBus> implements ITabLayoutRequest {

    @Override
    public void setTabLayoutTabs(final String[] tabs, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The tab titles array is passed as given, not copied.
                return new Result("setTabLayoutTabs", tabs, quarkTaskId);
            }
        });
    }

    @Override
    public void setTab(final int item, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The tab index is boxed into the Result payload.
                return new Result("setTab", item, quarkTaskId);
            }
        });
    }

    @Override
    public void cleanTabs(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Carries no data, only the event name and quarkTaskId.
                return new Result("cleanTabs", null, quarkTaskId);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
