/*
 * WebView client that keeps a pending-load flag between page start and finish, so each finished
 * navigation is reported to the listener once for history and ad handling. It also blocks ad
 * requests, when the saved switch allows it, by returning an empty response and adding one to a
 * persisted block counter.
 */
package com.bririlin.search.common.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ljy.devring.DevRing;
import com.bririlin.search.R;
import com.bririlin.search.agent.MiddlewareWebClientBase;
import com.bririlin.search.common.utils.QuarkUtils;
import com.bririlin.search.via.repertory.bean.AdBlock;

import java.io.ByteArrayInputStream;

public class QuarkWebViewClient extends MiddlewareWebClientBase {


    /**
     * Used only to look up preference keys from string resources.
     */
    private Context context;


    public void setOnWebViewClientListener(onWebViewClientListener onWebViewClientListener) {
        this.onWebViewClientListener = onWebViewClientListener;
    }

    public interface onWebViewClientListener {

        void onPageStarted(String url);

        void onPageFinished(WebView view, String url);

        void onSaveHistory(String title, String url);

        void onLoadAd(String url);

    }

    private onWebViewClientListener onWebViewClientListener;


    /**
     * Ad blocking is read once here, default on; call setAdBlockEnabled after that preference
     * changes.
     */
    public QuarkWebViewClient(Context context) {
        this.context = context;
        //广告屏蔽是否开启
        adBlockEnabled = DevRing.cacheManager().spCache().getBoolean(context.getString(R.string.switchAdBlock), true);
    }


    /**
     * Set in onPageStarted and cleared after the first matching onPageFinished; later finish calls
     * without a new start save no history.
     */
    private boolean isLoading;

    private boolean adBlockEnabled;


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // With no listener set, the method stops before the loading flag is cleared.
        if (onWebViewClientListener == null) return;
        onWebViewClientListener.onPageFinished(view, url);

        String title = null;
        String url_history = null;

        if (isLoading) {
            //仅保存加载结束的网址
            isLoading = false;
            WebBackForwardList bf = view.copyBackForwardList();
            WebHistoryItem currentItem = bf.getCurrentItem();
            // When the back-forward list has no current item, the URL serves as both title and
            // history URL.
            if (currentItem == null) {
                url_history = url;
                title = url;
                // The bundled asset start page is never written to history.
                if (!url_history.equals("file:///android_asset/index.html")) {
                    onWebViewClientListener.onSaveHistory(title, url_history);
                }
            } else {
                title = currentItem.getTitle();
                url_history = currentItem.getUrl();
                if (!url_history.equals("file:///android_asset/index.html")) {
                    onWebViewClientListener.onSaveHistory(title, url_history);
                }
            }
            // Ad loading is requested with the host of every finished page except the home page.
            if (!url.equals(QuarkUtils.HOME_PAGE)) {
                onWebViewClientListener.onLoadAd(QuarkUtils.getHost(url));
            }
        }
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        isLoading = true;

        if (onWebViewClientListener == null) return;
        onWebViewClientListener.onPageStarted(url);
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (!adBlockEnabled) {
            return super.shouldInterceptRequest(view, request);
        }
        // Ads get an empty text/plain body instead of a network fetch, so the page still receives
        // a response.
        if (AdBlock.isAd(request.getUrl().toString())) {
            // WebView calls shouldInterceptRequest off the UI thread; locking on the class keeps
            // the read and the increment together, so concurrent blocks from any instance of this
            // client cannot overwrite each other's count.
            synchronized (QuarkWebViewClient.class) {
                int blockCount = DevRing.cacheManager().spCache().getInt(context.getString(R.string.adBlock_preference), 0);
                DevRing.cacheManager().spCache().put(context.getString(R.string.adBlock_preference), blockCount + 1);
            }
            return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream("".getBytes()));
        }

        return super.shouldInterceptRequest(view, request);
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (!adBlockEnabled) {
            return super.shouldInterceptRequest(view, url);
        }
        if (AdBlock.isAd(url)) {
            synchronized (QuarkWebViewClient.class) {
                int blockCount = DevRing.cacheManager().spCache().getInt(context.getString(R.string.adBlock_preference), 0);
                DevRing.cacheManager().spCache().put(context.getString(R.string.adBlock_preference), blockCount + 1);
            }
            return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream("".getBytes()));
        }
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Reloads the ad-block switch from preferences; blocking uses the new value from the next
     * intercepted request on.
     */
    public void setAdBlockEnabled() {
        adBlockEnabled = DevRing.cacheManager().spCache().getBoolean(context.getString(R.string.switchAdBlock), true);
    }

}
