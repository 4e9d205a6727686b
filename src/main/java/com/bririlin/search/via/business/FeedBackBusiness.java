/*
 * Sends a feedback form to the server through DevRing's HTTP manager and turns the reply into a
 * feedbackSuccess or feedbackError Result tagged with the task id. The request is bound to the
 * given fragment's lifecycle until its DESTROY event, so the observer stops receiving the reply
 * once that event fires. Both callbacks hand an IAsync to handleRequest rather than building the
 * Result directly.
 */
package com.bririlin.search.via.business;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.ljy.devring.base.fragment.IBaseFragment;
import com.ljy.devring.http.support.observer.CommonObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.bririlin.search.common.entity.FeedbackEntity;
import com.bririlin.search.common.service.RetrofitService;
import com.bririlin.search.via.business.bus.SettingsBus;
import com.bririlin.search.via.business.request.IFeedBackRequest;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

public class FeedBackBusiness extends BaseBusiness<SettingsBus> implements IFeedBackRequest {


    @Override
    public void submitFeedBack(IBaseFragment baseFragment, String title, String content, String contact, final String quarkTaskId) {
        DevRing.httpManager()
            .commonRequest(DevRing.httpManager().getService(RetrofitService.class).saveFeedback(title, content, contact),
                new CommonObserver<FeedbackEntity>() {
                    @Override
                    public void onResult(final FeedbackEntity feedbackEntity) {
                        handleRequest(new IAsync() {
                            @Override
                            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                                // Only code 200 counts as success. Any other code yields
                                // feedbackError with the server's msg, so the receiver sees the
                                // same key for a server-side rejection and for a network failure.
                                if (feedbackEntity.getCode() == 200) {
                                    return new Result("feedbackSuccess", feedbackEntity.getMsg(), quarkTaskId);
                                } else {
                                    return new Result("feedbackError", feedbackEntity.getMsg(), quarkTaskId);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final HttpThrowable httpThrowable) {

                        handleRequest(new IAsync() {
                            @Override
                            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                                // The HttpThrowable's message becomes the payload, the same slot
                                // that carries the server msg when the server rejects the
                                // feedback.
                                return new Result("feedbackError", httpThrowable.message, quarkTaskId);
                            }
                        });
                    }

                }, RxLifecycleUtil.bindUntilEvent(baseFragment, FragmentEvent.DESTROY));
    }

    @Override
    public void onDestroy() {

    }
}
