/*
 * Serves the search dialog's requests for MainBus listeners. Most methods wrap a Result in an
 * IAsync for handleRequest. Each Result that receives a quarkTaskId carries it unchanged.
 * loadKeyWords first runs an HTTP request through DevRing and emits "loadKeywords" only on
 * success. saveKeyword and cleanKeywords write the KeywordTable store inside the async step.
 */
package com.bririlin.search.via.business;

import android.text.TextUtils;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.ljy.devring.base.fragment.IBaseFragment;
import com.ljy.devring.http.support.observer.CommonObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.bririlin.search.common.db.manger.KeywordTableManager;
import com.bririlin.search.common.entity.KeywordEntity;
import com.bririlin.search.common.entity.table.KeywordTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.service.RetrofitService;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.business.request.ISearchRequest;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * 搜索弹窗: 默认引擎组, 联想词, 关键字历史, 快捷输入
 */
public class SearchBusiness extends BaseBusiness<MainBus> implements ISearchRequest {

    @Override
    public void loadNormalModelType(final ModelTypeTable entity, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Passes the chosen type and quarkTaskId through unchanged as the payload.
                return new Result("loadNormalModelType", entity, quarkTaskId);
            }
        });
    }

    @Override
    public void loadKeyWords(IBaseFragment fragment, String keywords, final String quarkTaskId) {
        // Empty or null input returns at once, so no request and no event occur.
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        // The network call runs outside handleRequest; only its successful result is turned into
        // an event.
        DevRing.httpManager()
            .commonRequest(DevRing.httpManager().getService(RetrofitService.class).getKeyword(keywords),
                new CommonObserver<KeywordEntity>() {
                    @Override
                    public void onResult(final KeywordEntity keywordEntity) {
                        handleRequest(new IAsync() {
                            @Override
                            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                                // The response entity and quarkTaskId become the "loadKeywords"
                                // payload.
                                return new Result("loadKeywords", keywordEntity, quarkTaskId);
                            }
                        });
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {

                    }
                }, RxLifecycleUtil.bindUntilEvent(fragment, FragmentEvent.DESTROY));
    }

    @Override
    public void inset(final String key, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Carries the key to insert under the event name "insertEditText".
                return new Result("insertEditText", key, quarkTaskId);
            }
        });
    }

    @Override
    public void saveKeyword(final String keyword) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                ((KeywordTableManager) DevRing.tableManager(KeywordTable.class)).insertOrReplaceOne(new KeywordTable(keyword));
                // Stores the keyword and returns null.
                return null;
            }
        });
    }

    @Override
    public void showWindow(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The event carries no data besides quarkTaskId.
                return new Result("showModelWindow", null, quarkTaskId);
            }
        });
    }

    @Override
    public void cleanKeywords(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                ((KeywordTableManager) DevRing.tableManager(KeywordTable.class)).deleteAll();
                // Rows are deleted before the event is returned, so a listener that reloads
                // history finds it empty.
                return new Result("cleanKeywords", null, quarkTaskId);
            }
        });
    }

    @Override
    public void clean(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Only signals the listener to clear the input; nothing is stored.
                return new Result("cleanEditText", null, quarkTaskId);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
