/*
 * Exposes methods to page JavaScript that forward requests to the main and menu buses, tagged with
 * the quark task id given to build. Each method does nothing unless the last URL passed to
 * setPageUrl was the local asset home page, so the caller must update it on every navigation for
 * the check to hold.
 */
package com.bririlin.search.via.repertory.call;

import android.webkit.JavascriptInterface;

import com.bririlin.search.via.business.bus.MainBus;

public class AndroidInterface {

    private String quarkTaskId;

    /**
     * 只有本地主页可以调用: 页面开始加载时设置, 在 JavaBridge 线程读取
     */
    private volatile boolean homePage;

    public AndroidInterface build(String quarkTaskId) {
        this.quarkTaskId = quarkTaskId;
        return this;
    }

    public void setPageUrl(String url) {
        homePage = "file:///android_asset/index.html".equals(url);
    }

    @JavascriptInterface
    public void openSearch() {
        if (!homePage) return;
        MainBus.main().openSearch(null, quarkTaskId);
    }

    @JavascriptInterface
    public void openHistory() {
        if (!homePage) return;
        MainBus.menu().openHistory(quarkTaskId);
    }

    @JavascriptInterface
    public void openModel() {
        if (!homePage) return;
        MainBus.main().openModel(quarkTaskId);
    }

    @JavascriptInterface
    public void getModelType() {
        if (!homePage) return;
        MainBus.main().getModelType(quarkTaskId);
    }

    @JavascriptInterface
    public void openModelSearch(String id) {
        if (!homePage) return;
        // A non-numeric id makes Long.parseLong throw NumberFormatException on the bridge thread.
        MainBus.main().setModelType(Long.parseLong(id), quarkTaskId);
    }

}
