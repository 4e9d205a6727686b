/*
 * Routes menu item clicks to MainBus.menu(), each carrying the quark task id fixed at
 * construction; the View argument is used only in pageSearch.
 */
package com.bririlin.search.via.repertory.proxy;

import android.view.View;

import com.ljy.devring.util.KeyboardUtil;
import com.bririlin.search.via.business.bus.MainBus;

public class MenuProxy {

    private String quarkTaskId;

    public MenuProxy(String quarkTaskId) {
        this.quarkTaskId = quarkTaskId;
    }

    public void sharePager(View view) {
        MainBus.menu().sharePager(quarkTaskId);
    }

    public void openHistory(View view) {
        MainBus.menu().openHistory(quarkTaskId);
    }

    public void quarkModel(View view) {
        MainBus.menu().quarkModel(quarkTaskId);
    }

    public void pageSearch(View view) {
        // The keyboard is raised on the clicked view before the in-page search request is posted,
        // so the user can type right away.
        KeyboardUtil.showKeyboard(view);
        MainBus.menu().pageSearch(quarkTaskId);
    }

    public void refresh(View view) {
        MainBus.menu().notifyPagerRefresh(quarkTaskId);
    }

    public void settings(View view) {
        MainBus.menu().settings(quarkTaskId);
    }

}
