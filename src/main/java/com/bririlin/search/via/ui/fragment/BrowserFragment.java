/*
 * Hosts one injected web view as a single browser page and turns bus messages into actions on that
 * view. Injection happens in register(), the view is attached in initView(), and the first load
 * happens in initData(). An engine set with setModelTable() before the view exists is remembered
 * by isModelPending and loaded once initData() runs. onResultHandle() handles some message codes
 * on every page, one only on the tagged first page, and the rest only when the message object
 * equals this page's tag. Page start, finish, title, history and download callbacks report back
 * through MainBus, the history table and the dialogs.
 */
package com.bririlin.search.via.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.bririlin.search.R;
import com.bririlin.search.agent.PermissionInterceptor;
import com.bririlin.search.common.db.dao.ModelTypeTableDao;
import com.bririlin.search.common.db.manger.HistoryTableManager;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;
import com.bririlin.search.common.entity.bus.PreferenceBus;
import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.common.entity.table.ModelTable;
import com.bririlin.search.common.entity.table.ModelTypeTable;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.common.view.fragment.BaseFragment;
import com.bririlin.search.common.view.webview.QuarkWebChromeClient;
import com.bririlin.search.common.view.webview.QuarkWebView;
import com.bririlin.search.common.view.webview.QuarkWebViewClient;
import com.bririlin.search.dagger.component.fragment.DaggerBrowserFragmentComponent;
import com.bririlin.search.dagger.module.fragment.BrowserFragmentModule;
import com.bririlin.search.databinding.FragmentBrowserBinding;
import com.bririlin.search.via.business.bus.MainBus;
import com.bririlin.search.via.repertory.call.AndroidInterface;
import com.bririlin.search.via.ui.dialog.DownloadDialog;
import com.bririlin.search.via.ui.dialog.SharedDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * 网页页面: 每个页面的 Tag 为 browserFragment:下标, 只处理发给自己的消息
 */
public class BrowserFragment extends BaseFragment<FragmentBrowserBinding> implements QuarkWebViewClient.onWebViewClientListener, QuarkWebChromeClient.onTitleListener, DownloadListener {

    /**
     * 网页调用的 JavaScript 接口名, 与 assets/index.html 一致
     */
    public static final String JAVASCRIPT_INTERFACE = "android";

    @Inject
    PermissionInterceptor permissionInterceptor;

    /**
     * Layout used when the web view is added to frameBrowser in initView().
     */
    @Inject
    FrameLayout.LayoutParams layoutParams;

    /**
     * Built with this page's task id and exposed to page scripts under JAVASCRIPT_INTERFACE; it is
     * also told each new page URL in onPageStarted().
     */
    @Inject
    AndroidInterface androidInterface;

    /**
     * Set by register() through the Dagger component and null before that, which is why
     * loadModelUrl(), onPreferenceChange() and unRegister() check it.
     */
    @Inject
    QuarkWebView quarkWebView;

    @Inject
    QuarkWebViewClient quarkWebViewClient;

    @Inject
    QuarkWebChromeClient quarkWebChromeClient;

    /**
     * Lazy, so the dialog is only built on the first get(), which happens at the first share.
     */
    @Inject
    Lazy<SharedDialog> sharedDialogLazy;

    /**
     * Built on the first download offered by a page.
     */
    @Inject
    Lazy<DownloadDialog> downloadDialogLazy;

    /**
     * 当前页面的搜索引擎
     */
    private ModelTable modelTable;

    /**
     * 搜索引擎地址(已填入关键字)
     */
    private String modelUrl;

    /**
     * 页面创建后加载搜索引擎地址
     */
    private boolean isModelPending;

    /**
     * Last title reported by the chrome client; getPagerTitle() falls back to the URL while it is
     * empty.
     */
    private String title;

    public static BrowserFragment newInstance() {
        return new BrowserFragment();
    }

    /**
     * 设置搜索引擎 (页面可能还未创建); 地址此时填入关键字, 之后其它窗口的搜索不再影响它
     */
    public void setModelTable(ModelTable modelTable) {
        this.modelTable = modelTable;
        // A null keyword becomes an empty string so that replace() never receives null.
        String keyword = modelTable.getKeyword() == null ? "" : modelTable.getKeyword();
        this.modelUrl = modelTable.getUrl() == null ? null : modelTable.getUrl().replace("%s", keyword);
    }

    /**
     * 加载搜索引擎地址, 页面还未创建时创建后加载
     */
    public void loadModelUrl() {
        if (modelUrl == null) {
            return;
        }

        // Before injection and initView() there is no view to load into, so the request is kept
        // and initData() calls this method again.
        if (dataBinding == null || quarkWebView == null) {
            isModelPending = true;
            return;
        }

        // Clearing the flag marks the request as served, so initData() does not load it a second
        // time.
        isModelPending = false;
        quarkWebView.loadUrl(modelUrl);
    }

    @Override
    public void onResultHandle(Result result) {
        // Tags look like "browserFragment:0" and come from the pager; a fragment added without a
        // tag gets null here.
        String pagerTag = getTag();
        // The result code is cast to String, so a code of any other type throws
        // ClassCastException. Codes matched here return at once, and every other code falls
        // through to the tag check below.
        switch ((String) result.getResultCode()) {
            case "loadUrl": //加载网址 只由第一页加载
                if (!"browserFragment:0".equals(pagerTag)) {
                    return;
                }
                // A typed address replaces the engine, so onLoadAd() no longer runs the engine
                // script and a pending engine load is dropped.
                modelTable = null;
                modelUrl = null;
                isModelPending = false;
                quarkWebView.loadUrl((String) result.getResultObject());
                return;
            case "findText": //查找文字
                // Sent to every page, so each page starts its own highlight of the text.
                quarkWebView.findAllAsync((String) result.getResultObject());
                return;
            case "setWebLiteCycle": //当前页面恢复 其它页面暂停
                // The message object is the tag of the page now shown. That page resumes and all
                // others pause, and a page with no tag always pauses.
                if (pagerTag != null && pagerTag.equals(result.getResultObject())) {
                    quarkWebView.onResume();
                } else {
                    quarkWebView.onPause();
                }
                return;
        }

        //以下消息以页面Tag为内容 只处理发给本页面的
        if (pagerTag == null || !pagerTag.equals(result.getResultObject())) {
            return;
        }

        switch ((String) result.getResultCode()) {
            case "findTextForword": //上一个
                quarkWebView.findNext(false);
                break;
            case "findTextNext": //下一个
                quarkWebView.findNext(true);
                break;
            case "stopPager": //停止加载
                quarkWebView.stopLoading();
                break;
            case "refreshPage": //刷新
                quarkWebView.reload();
                break;
            case "currentGoBack": //后退 没有可后退的页面时 通知退出
                if (quarkWebView.canGoBack()) {
                    quarkWebView.goBack();
                } else {
                    // With no history left, the main bus is asked to close, using this page's task
                    // id.
                    MainBus.main().finishedApp(getQuarkTaskId());
                }
                break;
            case "currentGoForward": //前进
                if (quarkWebView.canGoForward()) {
                    quarkWebView.goForward();
                }
                break;
            case "share": //分享
                // Shares the current URL with the title from getPagerTitle().
                sharedDialogLazy.get().show(getFragmentActivity().getSupportFragmentManager(), quarkWebView.getUrl(), getPagerTitle());
                break;
            case "getUrl": //用当前网址打开搜索
                MainBus.main().openSearch(quarkWebView.getUrl(), getQuarkTaskId());
                break;
            case "pageTitleChange": //刷新标题
                MainBus.toolbar().setTitle(getPagerTitle(), getQuarkTaskId());
                break;
            case "getCurrentModelType": //把搜索引擎组交给网页
                setModelTypeToPage();
                break;
        }
    }

    /**
     * Returns the title when it is non-empty and otherwise the current URL, which can still be
     * null before any page has loaded.
     */
    private String getPagerTitle() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        return quarkWebView.getUrl();
    }

    /**
     * 调用网页的 setModelType([{id, name}])
     */
    private void setModelTypeToPage() {
        // Reads every engine group, sorted by its Sort column in ascending order, so the page
        // receives them in display order.
        List<ModelTypeTable> modelTypeTables = ((ModelTypeTableManager) DevRing.tableManager(ModelTypeTable.class))
                .getDao().queryBuilder().orderAsc(ModelTypeTableDao.Properties.Sort).list();
        JSONArray types = new JSONArray();
        try {
            for (ModelTypeTable modelTypeTable : modelTypeTables) {
                // For example, a group with id 3 named "news" adds {"id":3,"name":"news"} to the
                // array.
                types.put(new JSONObject().put("id", modelTypeTable.getId()).put("name", modelTypeTable.getName()));
            }
        } catch (JSONException e) {
            // If any entry fails, the page is not called at all rather than being given a partial
            // list.
            return;
        }
        // Produces a call such as setModelType([{"id":3,"name":"news"}]); the return value is
        // ignored because the callback is null.
        quarkWebView.evaluateJavascript("setModelType(" + types.toString() + ")", null);
    }

    /**
     * 设置变化后 重新应用到网页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreferenceChange(PreferenceBus preferenceBus) {
        // Preference events can arrive before injection has set the view.
        if (quarkWebView == null) {
            return;
        }
        quarkWebView.setTrace();
        quarkWebView.setFontSize();
        quarkWebView.setJavaScript();
        quarkWebView.setUserAgent();
        quarkWebView.setZoomPage();
        quarkWebViewClient.setAdBlockEnabled();
    }

    @Override
    protected void register() {
        // Must run before initView(), which uses the injected fields; the module receives this
        // fragment.
        DaggerBrowserFragmentComponent.builder()
                .browserFragmentModule(new BrowserFragmentModule(this))
                .build()
                .inject(this);

        // Without this registration onResultHandle() receives no bus messages; it is undone first
        // thing in unRegister().
        MainBus.registerResponseObserver(this);
    }

    @Override
    protected void unRegister() {
        // Unregistering first keeps messages away from a view that is about to be destroyed.
        MainBus.unregisterResponseObserver(this);
        if (quarkWebView != null) {
            // Stops loading, detaches the view from its frame, and only then destroys it; the
            // binding may already be gone, so the detach step is guarded.
            quarkWebView.stopLoading();
            if (dataBinding != null) {
                dataBinding.frameBrowser.removeView(quarkWebView);
            }
            quarkWebView.destroy();
        }
    }

    @Override
    protected void initView() {
        dataBinding.frameBrowser.addView(quarkWebView, layoutParams);
        quarkWebView.setWebViewClient(quarkWebViewClient);
        quarkWebView.setWebChromeClient(quarkWebChromeClient);
        quarkWebView.setDownloadListener(this);
        // Ties the script bridge to this page's task id, so calls from the page reach the right
        // window.
        quarkWebView.addJavascriptInterface(androidInterface.build(getQuarkTaskId()), JAVASCRIPT_INTERFACE);
        quarkWebViewClient.setOnWebViewClientListener(this);
        quarkWebChromeClient.setOnTitleListener(this);
    }

    @Override
    protected void initData() {
        isFragmentAnimationEnd = true;
        // A pending engine has priority. Otherwise the home page loads only when the view has no
        // URL yet, so a view that has already loaded keeps its page.
        if (isModelPending) {
            loadModelUrl();
        } else if (quarkWebView.getUrl() == null) {
            quarkWebView.loadUrl(QuarkUtils.HOME_PAGE);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onPageStarted(String url) {
        // The bridge learns the new URL before the page's scripts run, and the stop button is
        // shown until onPageFinished().
        androidInterface.setPageUrl(url);
        MainBus.main().showCloseAndStopButton(getQuarkTaskId());
    }

    /**
     * 加载结束后显示图片
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // Network images load only once the page has finished.
        view.getSettings().setBlockNetworkImage(false);
        MainBus.main().hideCloseAndStopButton(getQuarkTaskId());
    }

    /**
     * 保存历史 无痕模式下不保存
     */
    @Override
    public void onSaveHistory(String title, String url) {
        // The no-trace switch is read from SharedPreferences with a default of false, so history
        // is written unless the switch is on.
        if (DevRing.cacheManager().spCache().getBoolean(getString(R.string.switchNoTrace), false)) {
            return;
        }
        ((HistoryTableManager) DevRing.tableManager(HistoryTable.class)).insertOne(new HistoryTable(title, url));
    }

    /**
     * 搜索引擎开启了脚本时 在其页面上运行
     */
    @Override
    public void onLoadAd(String url) {
        // Runs only for a page opened from an engine whose script is enabled and non-empty; a
        // typed address cleared modelTable in onResultHandle().
        if (modelTable == null || !modelTable.getScriptEnabled() || TextUtils.isEmpty(modelTable.getScript())) {
            return;
        }
        quarkWebView.evaluateJavascript(modelTable.getScript(), null);
    }

    @Override
    public void onTitleChange(String title) {
        // Stored for getPagerTitle() and sharing; the notice carries this page's tag so that only
        // this page answers it.
        this.title = title;
        MainBus.main().notifyTitleChange(getTag(), getQuarkTaskId());
    }

    /**
     * 网页提供文件下载
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The user agent reported by the web view is not passed on to the dialog.
        downloadDialogLazy.get().showDownloadDialog(getFragmentActivity().getSupportFragmentManager(), url, contentDisposition, mimetype, contentLength);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_browser;
    }

    @Override
    protected String[] initPermissions() {
        // No runtime permissions are requested for this page.
        return null;
    }

    @Override
    protected void permissionDenied() {

    }

    @Override
    public Context getFragmentContext() {
        return getContext();
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public FragmentManager getQuarkFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public boolean isUseEventBus() {
        // Returns true; onPreferenceChange() is this class's EventBus subscriber.
        return true;
    }

    @Override
    public void onSaveState(Bundle bundle) {

    }

    @Override
    public void onRestoreState(Bundle bundle) {

    }
}
