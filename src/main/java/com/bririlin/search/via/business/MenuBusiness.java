/*
 * Turns menu choices into Result messages that carry only a command key and the task id, with a
 * null payload in every case. Each method hands an IAsync to handleRequest, and none reads state
 * or does other work. A receiver tells the menu actions apart only by the key string, so renaming
 * a key here means changing its receiver too.
 */
package com.bririlin.search.via.business;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.via.business.bus.SplashBus;
import com.bririlin.search.via.business.request.IMenuRequest;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

public class MenuBusiness extends BaseBusiness<SplashBus> implements IMenuRequest {

    @Override
    public void sharePager(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // sharePager's key matches its method name, as do the keys of openHistory,
                // settings and notifyPagerRefresh.
                return new Result("sharePager", null, quarkTaskId);
            }
        });
    }

    @Override
    public void openHistory(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("openHistory", null, quarkTaskId);
            }
        });
    }

    @Override
    public void quarkModel(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // quarkModel posts modelStartActivity and pageSearch below posts showFindText;
                // receivers match these keys, not the method names.
                return new Result("modelStartActivity", null, quarkTaskId);
            }
        });
    }

    @Override
    public void pageSearch(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("showFindText", null, quarkTaskId);
            }
        });
    }

    @Override
    public void settings(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("settings", null, quarkTaskId);
            }
        });
    }

    @Override
    public void notifyPagerRefresh(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("notifyPagerRefresh", null, quarkTaskId);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
