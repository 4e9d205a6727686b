/*
 * Runs a callback once on the Android main thread after a delay in milliseconds, keeping the
 * subscription handle so cancel can stop a pending timer.
 */
package com.bririlin.search.common.utils;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TimerUtil {

    private Disposable mDisposable;

    /**
     * Observable.timer emits a single 0L and then completes, so action always receives 0;
     * completion or error then disposes the handle. A second call overwrites mDisposable, so
     * cancel afterwards reaches only the latest timer.
     */
    public void timer(long time, final RxAction rxAction) {
        Observable.timer(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (rxAction != null) {
                            rxAction.action(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });
    }

    public void cancel() {
        // Does nothing when no timer has started or the last one is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public interface RxAction {
        void action(long number);
    }
}
