/*
 * Declares browser operations reached through MainBus.browser(). Every method returns void and
 * takes a tag string as its last argument. Most also take a fragmentTag first. loadUrl and
 * findText take a URL or search text instead, cleanCache and cleanIndexedDB take a Context, and
 * cleanCookies takes only the tag.
 */
package com.bririlin.search.via.business.request;

import android.content.Context;

import com.kunminx.architecture.business.bus.IRequest;

public interface IBrowserRequest extends IRequest {
    void setWebLiteCycle(String fragmentTag, String tag);

    void titleChange(String fragmentTag, String tag);

    void cleanCache(Context context, String tag);

    void cleanIndexedDB(Context context, String tag);

    void cleanCookies(String tag);

    void getCurrentBrowser(String fragmentTag, String tag);

    void loadUrl(String url, String tag);

    void share(String fragmentTag, String tag);

    void goBack(String fragmentTag, String tag);

    void goForward(String fragmentTag, String tag);

    void refreshPage(String fragmentTag, String tag);

    void stop(String fragmentTag, String tag);

    void getUrl(String fragmentTag, String tag);

    void findText(String text, String tag);

    void findTextForward(String fragmentTag, String tag);

    void findTextNext(String fragmentTag, String tag);
}
