package com.bririlin.search.via.repertory.call;

import android.webkit.JavascriptInterface;

import com.bririlin.search.via.business.bus.MainBus;

public class AndroidInterface {

    private String quarkTaskId;

    public AndroidInterface build(String quarkTaskId) {
        this.quarkTaskId = quarkTaskId;
        return this;
    }

    @JavascriptInterface
    public void openSearch() {
        MainBus.main().openSearch(null, quarkTaskId);
    }

    @JavascriptInterface
    public void openHistory() {
        MainBus.menu().openHistory(quarkTaskId);
    }

    @JavascriptInterface
    public void openModel() {
        MainBus.main().openModel(quarkTaskId);
    }

    @JavascriptInterface
    public void getModelType() {
        MainBus.main().getModelType(quarkTaskId);
    }

    @JavascriptInterface
    public void openModelSearch(String id) {
        MainBus.main().setModelType(Long.parseLong(id), quarkTaskId);
    }

}
