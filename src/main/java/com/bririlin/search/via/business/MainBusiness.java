/*
 * Converts main-screen requests into Result messages keyed by a command string, mostly tagged with
 * the task id, for a receiver to act on. Most methods only wrap their arguments. Three do work
 * first: submitUrl passes the URL through QuarkUtils.addHttpHeader, textSearch stamps the search
 * text onto each ModelTable of the chosen type, and setModelType loads a ModelTypeTable by id.
 * Every method passes an IAsync to handleRequest and builds its Result in onExecute, which never
 * touches its emitter. The class holds no state.
 */
package com.bririlin.search.via.business;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.business.request.IMainRequest;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

public class MainBusiness extends BaseBusiness<MainBus> implements IMainRequest {

    @Override
    public void submitUrl(final String url, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The URL goes through QuarkUtils.addHttpHeader before it is posted, so the
                // receiver gets the processed form rather than the raw input.
                return new Result("submitUrl", QuarkUtils.addHttpHeader(url), quarkTaskId);
            }
        });
    }

    @Override
    public void textSearch(final String text, final ModelTypeTable modelTypeTable, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Every ModelTable in the list gets the same keyword, and then the whole list is
                // the payload. An empty list changes nothing and posts an empty list, while a null
                // list would throw in the loop.
                List<ModelTable> tables = modelTypeTable.getModelListTables();
                for (ModelTable table : tables) {
                    table.setKeyword(text);
                }
                return new Result("textSearch", tables, quarkTaskId);
            }
        });
    }

    @Override
    public void showMenuDialog(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Pure signal: the key and the task id are the whole message, as for addStack,
                // openModel, finishedApp and the other null-payload requests below.
                return new Result("showMenuDialog", null, quarkTaskId);
            }
        });
    }

    @Override
    public void addStack(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("addStack", null, quarkTaskId);
            }
        });
    }

    @Override
    public void closeStack(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The method is closeStack, but the key is closeCurrentStack; receivers match on
                // the key.
                return new Result("closeCurrentStack", null, quarkTaskId);
            }
        });
    }

    @Override
    public void stopPager(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Likewise, stopPager posts stopCurrentPager.
                return new Result("stopCurrentPager", null, quarkTaskId);
            }
        });
    }

    @Override
    public void setTaskDescription(final String name, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The name is posted unchanged as the payload.
                return new Result("setTaskDescription", name, quarkTaskId);
            }
        });
    }

    @Override
    public void showCloseAndStopButton(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("showCloseAndStopButton", null, quarkTaskId);
            }
        });
    }

    @Override
    public void hideCloseAndStopButton(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("hideCloseAndStopButton", null, quarkTaskId);
            }
        });
    }

    @Override
    public void autoSize() {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // autoSize takes no task id, so its Result has only a key and a null payload.
                return new Result("autoSize", null);
            }
        });
    }

    @Override
    public void setRecyclerViewPager(final int index, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The page index is posted unchanged as the payload.
                return new Result("setRecyclerViewPager", index, quarkTaskId);
            }
        });
    }

    @Override
    public void openSearch(final String url, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // openSearch posts the URL as given, without the addHttpHeader step that submitUrl
                // applies.
                return new Result("openSearch", url, quarkTaskId);
            }
        });
    }

    @Override
    public void setModelType(final Long id, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The row is looked up by primary key inside onExecute, and the loaded table
                // itself, not the id, becomes the payload.
                ModelTypeTable table = ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class)).getDao().load(id);
                return new Result("setModelType", table, quarkTaskId);
            }
        });
    }

    @Override
    public void openModel(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("openModel", null, quarkTaskId);
            }
        });
    }

    @Override
    public void notifyTitleChange(final String tag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The tag argument passes through unchanged as the payload, as in
                // notifyPagerStateChange.
                return new Result("notifyTitleChange", tag, quarkTaskId);
            }
        });
    }

    @Override
    public void notifyGetUrl(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("notifyGetUrl", null, quarkTaskId);
            }
        });
    }

    @Override
    public void notifyPagerStateChange(final String tag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("notifyPagerStateChange", tag, quarkTaskId);
            }
        });
    }

    @Override
    public void finishedApp(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("finishedApp", null, quarkTaskId);
            }
        });
    }

    @Override
    public void goBack(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("goBack",null,quarkTaskId);
            }
        });
    }

    @Override
    public void goForward(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // goForward posts the key foForward, and a receiver must match that exact string.
                return new Result("foForward",null,quarkTaskId);
            }
        });
    }

    @Override
    public void getModelType(final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // Carries only the key and the task id; unlike setModelType, nothing is loaded
                // here.
                return new Result("getModelType", null, quarkTaskId);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
