/*
 * Answers a request to set the pager title by wrapping the title and task id in a Result with the
 * code "setPagerTitle", built inside the IAsync given to the inherited handleRequest.
 */
package com.bririlin.search.via.business;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.business.request.IToolbarRequest;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

public class ToolbarBusiness extends BaseBusiness<MainBus> implements IToolbarRequest {

    @Override
    public void setTitle(final String title, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The Result is built directly, so nothing here throws the declared IOException.
                return new Result("setPagerTitle", title, quarkTaskId);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
