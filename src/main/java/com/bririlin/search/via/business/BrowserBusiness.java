/*
 * Turns browser requests into Result messages keyed by a command string. Most of these carry a
 * fragment tag and the task id, so the receiver can route each command to one page. Each method
 * hands an IAsync to handleRequest, and onExecute builds the Result without ever using its
 * emitter. Three methods do work of their own: cleanCache and cleanIndexedDB delete WebView
 * storage directories inside onExecute, and cleanCookies clears cookies on the calling thread
 * before posting its Result. The class holds no state.
 */
package com.bririlin.search.via.business;

import android.content.Context;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.kunminx.architecture.business.BaseBusiness;
import com.kunminx.architecture.business.bus.Result;
import com.bririlin.search.agent.AgentWebConfig;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.business.request.IBrowserRequest;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

public class BrowserBusiness extends BaseBusiness<MainBus> implements IBrowserRequest {


    @Override
    public void cleanCache(final Context context, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The null and directory checks skip only the deletion;
                // AgentWebConfig.clearDiskCache and the success Result still follow when there is
                // no cache directory.
                File file = context.getCacheDir();
                if (file != null && file.isDirectory())
                    QuarkUtils.deleteDir(file);
                AgentWebConfig.clearDiskCache(context);
                // This Result has only a key and a payload, without quarkTaskId, unlike the
                // navigation requests below.
                return new Result("success", null);
            }
        });
    }

    @Override
    public void cleanCookies(final String quarkTaskId) {
        //CookieManager 需在有 Looper 的线程（调用方的主线程）调用
        CookieManager cookieManager = CookieManager.getInstance();
        // flush writes the cookies currently held to persistent storage before removeAllCookies
        // starts its asynchronous removal; the empty callback ignores whether any cookie was
        // removed.
        cookieManager.flush();
        cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {

            }
        });
        // The success Result is posted without waiting for the removeAllCookies callback, so a
        // receiver can see it before removal completes; like cleanCache, it carries no task id.
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("success", null);
            }
        });
    }

    @Override
    public void cleanIndexedDB(final Context context, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                File dataDir = Environment.getDataDirectory();
                // Both paths are built from the package name and resolved under the data
                // directory; deleteDir is called on each without first checking that it exists.
                String indexedPath = String.format("//data//%s//app_webview////IndexedDB", context.getPackageName());
                String localPath = String.format("//data//%s//app_webview////Local Storage", context.getPackageName());
                File indexedFile = new File(dataDir, indexedPath);
                File localFile = new File(dataDir, localPath);
                QuarkUtils.deleteDir(indexedFile);
                QuarkUtils.deleteDir(localFile);
                return new Result("success", null);
            }
        });
    }


    @Override
    public void loadUrl(final String url, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // loadUrl posts the URL itself as the payload, where most methods below post a
                // fragment tag.
                return new Result("loadUrl", url, quarkTaskId);
            }
        });
    }

    @Override
    public void findText(final String text, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The search text is the payload here, while the forward and next requests below
                // carry only the fragment tag.
                return new Result("findText", text, quarkTaskId);
            }
        });
    }

    @Override
    public void findTextForward(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // The key is spelled findTextForword, and a receiver must match this exact string.
                return new Result("findTextForword", fragmentTag, quarkTaskId);
            }
        });
    }

    @Override
    public void findTextNext(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("findTextNext", fragmentTag, quarkTaskId);
            }
        });
    }

    @Override
    public void stop(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // stop posts the key stopPager and titleChange posts pageTitleChange, so receivers
                // match on the key string, not on the method name.
                return new Result("stopPager", fragmentTag, quarkTaskId);
            }
        });
    }

    @Override
    public void titleChange(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("pageTitleChange", fragmentTag, quarkTaskId);
            }
        });
    }

    @Override
    public void getUrl(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("getUrl", fragmentTag, quarkTaskId);
            }
        });
    }

    @Override
    public void setWebLiteCycle(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("setWebLiteCycle", fragmentTag, quarkTaskId);
            }
        });
    }

    @Override
    public void refreshPage(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("refreshPage", fragmentTag, quarkTaskId);
            }
        });
    }

    @Override
    public void share(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("share", fragmentTag, quarkTaskId);
            }
        });
    }

    @Override
    public void goBack(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // goBack and goForward post currentGoBack and currentGoForward, which keeps them
                // apart from the goBack key used by MainBusiness.
                return new Result("currentGoBack", fragmentTag, quarkTaskId);
            }
        });
    }


    @Override
    public void goForward(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                return new Result("currentGoForward", fragmentTag, quarkTaskId);
            }
        });
    }

    @Override
    public void getCurrentBrowser(final String fragmentTag, final String quarkTaskId) {
        handleRequest(new IAsync() {
            @Override
            public Result onExecute(ObservableEmitter<Result> emitter) throws IOException {
                // getCurrentBrowser posts the key getCurrentModelType, with the fragment tag as
                // payload.
                return new Result("getCurrentModelType", fragmentTag, quarkTaskId);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
