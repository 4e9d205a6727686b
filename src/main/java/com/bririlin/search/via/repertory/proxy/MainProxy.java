/*
 * Provides layout click handlers that post browser actions, such as menu, tab stack, back, forward
 * and stop, to MainBus, each tagged with the quark task id fixed at construction. The View
 * parameter matches the listener signature data binding expects and is ignored.
 */
package com.bririlin.search.via.repertory.proxy;

import android.view.View;

import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.via.business.bus.MainBus;

public class MainProxy {

    private String quarkTaskId;

    public MainProxy(String quarkTaskId) {
        this.quarkTaskId = quarkTaskId;
    }

    public void showMenu(View view) {
        MainBus.main().showMenuDialog(quarkTaskId);
    }

    public void addStack(View view) {
        MainBus.main().addStack(quarkTaskId);
    }

    public void openSearch(View view) {
        MainBus.main().openSearch(null, quarkTaskId);
    }

    public void closeStack(View view) {
        MainBus.main().closeStack(quarkTaskId);
    }

    public void stopPager(View view) {
        MainBus.main().stopPager(quarkTaskId);
    }

    public void goBack(View view) {
        MainBus.main().goBack(quarkTaskId);
    }

    public void goForward(View view) {
        MainBus.main().goForward(quarkTaskId);
    }

    public void goHome(View view) {
        // Home is reached by submitting QuarkUtils.HOME_PAGE as an ordinary URL rather than
        // through a dedicated bus call.
        MainBus.main().submitUrl(QuarkUtils.HOME_PAGE, quarkTaskId);
    }

}
