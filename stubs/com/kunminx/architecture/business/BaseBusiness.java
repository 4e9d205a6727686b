// Replacement for the kunminx architecture bus (com.kunminx.architecture), written for this app: only the members it calls.
package com.kunminx.architecture.business;

import com.kunminx.architecture.business.bus.BaseBus;
import com.kunminx.architecture.business.bus.Result;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A business runs its work on a work thread and hands the result, on the main thread, to every response observer of
 * the bus. A null result sends nothing; an exception sends Result("FAILURE", exception text).
 */
public class BaseBusiness<B> {

    protected void handleRequest(final IAsync async) {
        Observable.create(new ObservableOnSubscribe<Result>() {
            @Override
            public void subscribe(ObservableEmitter<Result> emitter) throws Exception {
                Result result;
                try {
                    result = async.onExecute(emitter);
                } catch (Exception e) {
                    result = new Result("FAILURE", e.toString());
                }
                if (result != null) {
                    emitter.onNext(result);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) {
                        BaseBus.response(result);
                    }
                });
    }

    protected interface IAsync {
        Result onExecute(ObservableEmitter<Result> emitter) throws IOException;
    }
}
