/*
 * Embeds a WebView with a thin progress bar into a caller's layout. The caller gets a Builder from
 * with, sets the parent and an optional bar colour, and createAgentWeb builds everything in the
 * constructor. go then loads pages, and getWebLifeCycle gives the teardown call the host makes
 * when done.
 */
package com.bririlin.search.agent;

import android.app.Activity;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 网页: 在父布局里放一个带进度条的 WebView
 */
public class AgentWeb {

    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    /**
     * Needs setAgentWebParent to have been called, since parent and layoutParams are used
     * unchecked.
     */
    private AgentWeb(Builder builder) {
        Activity activity = builder.activity;
        final ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        // A colour of 0 means none was set, so the bar keeps its default tint.
        if (builder.indicatorColor != 0) {
            indicator.getProgressDrawable().setTint(ContextCompat.getColor(activity, builder.indicatorColor));
        }
        // Added before the WebView so it comes first in the parent's child order; the height of 6
        // is in pixels.
        builder.parent.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                // Hidden once loading reaches 100 and shown again for any lower value, e.g. 40
                // during the next page load.
                indicator.setVisibility(newProgress < 100 ? ProgressBar.VISIBLE : ProgressBar.GONE);
            }
        });
        builder.parent.addView(webView, builder.layoutParams);
        webLifeCycle = new WebLifeCycle(webView);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Returns the same instance unchanged, so calls chain as ready().go(url).
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator(@ColorRes int color) {
            this.indicatorColor = color;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    public static class WebLifeCycle {
        private final WebView webView;

        private WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        /**
         * Stops any load, then destroys the WebView; it must not be used afterward.
         */
        public void onDestroy() {
            webView.stopLoading();
            webView.destroy();
        }
    }
}
