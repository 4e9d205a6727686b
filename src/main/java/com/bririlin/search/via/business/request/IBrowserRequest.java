package com.bririlin.search.via.business.request;

import android.content.Context;

import com.kunminx.architecture.business.bus.IRequest;

public interface IBrowserRequest extends IRequest {
    void setWebLiteCycle(String s, String tag);

    void titleChange(String s, String tag);

    void cleanCache(Context context, String tag);

    void cleanIndexedDB(Context context, String tag);

    void cleanCookies(String tag);

    void getCurrentBrowser(String s, String tag);

    void loadUrl(String s, String tag);

    void share(String s, String tag);

    void goBack(String s, String tag);

    void goForward(String s, String tag);

    void refreshPage(String s, String tag);

    void stop(String s, String tag);

    void getUrl(String s, String tag);

    void findText(String s, String tag);

    void findTextForward(String s, String tag);

    void findTextNext(String s, String tag);
}
