/*
 * Chrome client that passes each page title received by the WebView on to one optional listener.
 */
package com.bririlin.search.common.view.webview;

import android.webkit.WebView;

import com.bririlin.search.agent.WebChromeClient;

public class QuarkWebChromeClient extends WebChromeClient {


    public void setOnTitleListener(onTitleListener onTitleListener) {
        this.onTitleListener = onTitleListener;
    }

    public interface onTitleListener {
        void onTitleChange(String title);
    }

    private onTitleListener onTitleListener;


    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The base class handles the title first; the listener then gets the same title, and is
        // skipped when none is set.
        super.onReceivedTitle(view, title);

        if (onTitleListener != null) {
            onTitleListener.onTitleChange(title);
        }
    }


}
