/*
 * WebView that applies fixed settings when it is built, then overlays the user's saved preferences
 * for history, font size, JavaScript, user agent and zoom from DevRing's shared-preference cache.
 * The public setters read the cache again, so callers can apply a changed preference to a live
 * view. The default user agent is cached the first time and reused afterwards, and the preset and
 * default agent strings are built from it.
 */
package com.bririlin.search.common.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ljy.devring.DevRing;
import com.bririlin.search.R;

public class QuarkWebView extends WebView {

    /**
     * Base user agent saved by saveCurrentUserAgent; setUserAgent and createUserAgent both start
     * from it.
     */
    private String userAgent;

    public QuarkWebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public QuarkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    public QuarkWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebViewSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setAllowFileAccess(true);
        // This must run before initPreference, because setUserAgent reads the userAgent field set
        // here.
        saveCurrentUserAgent(settings);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setBlockNetworkImage(true);
        settings.setSupportMultipleWindows(false);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Database and app cache start on here, but setTrace then sets both from the no-trace
        // preference.
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Runs last, so saved preferences override the fixed defaults above.
        initPreference();
    }

    private void initPreference() {
        //初始化偏好设置
        setTrace();
        setFontSize();
        setJavaScript();
        setUserAgent();
        setZoomPage();
    }

    public void setZoomPage() {
        // Zoom support and built-in zoom controls follow one preference, default true;
        // setDisplayZoomControls(false) above still hides the on-screen buttons.
        boolean zoomPage = DevRing.cacheManager().spCache().getBoolean(getResources().getString(R.string.switchZoom), true);
        //支持缩放
        getSettings().setSupportZoom(zoomPage);
        //设置内置缩放控件
        getSettings().setBuiltInZoomControls(zoomPage);

    }


    public void setJavaScript() {
        // JavaScript and automatic window opening share one preference, default on, so turning JS
        // off also blocks scripts from opening windows.
        boolean normalJS = DevRing.cacheManager().spCache().getBoolean(getResources().getString(R.string.switchJavaScript), true);
        //JS是否可用
        getSettings().setJavaScriptEnabled(normalJS);
        //是否允许window.open()
        getSettings().setJavaScriptCanOpenWindowsAutomatically(normalJS);
    }

    public void setUserAgent() {
        int agentPreference = DevRing.cacheManager().spCache().getInt(getResources().getString(R.string.agent_preference), 0);
        // Preference 0 gives the default agent plus a search suffix. A value equal to the preset
        // array length, one past the last index, means a custom string. Any other value uses the
        // saved platform preset.
        if (agentPreference == 0) {
            //使用默认
            getSettings().setUserAgentString(userAgent + " SearchCraft QuarkSearch/2.0 ");
        } else if (agentPreference == getResources().getStringArray(R.array.user_agent_value).length) {
            //自定义
            String customUserAgent = DevRing.cacheManager().spCache().getString(getResources().getString(R.string.userAgentCustom), userAgent);
            getSettings().setUserAgentString(customUserAgent);
        } else {
            //选择
            String platform = DevRing.cacheManager().spCache().getString(getResources().getString(R.string.user_agent), getResources().getStringArray(R.array.user_agent_value)[0]);
            getSettings().setUserAgentString(createUserAgent(platform));
        }
    }

    /**
     * Replaces the text inside the first pair of parentheses with the platform; for a base of
     * "Mozilla/5.0 (Linux; Android 9) AppleWebKit" and platform "X11; Linux x86_64" it gives
     * "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit". String.replace swaps every copy of that text.
     */
    public String createUserAgent(String platform) {
        int index1 = userAgent.indexOf("(");
        int index2 = userAgent.indexOf(")");
        String substring = userAgent.substring(index1 + 1, index2);
        return userAgent.replace(substring, platform);
    }

    public void setFontSize() {
        String sizeString = DevRing.cacheManager().spCache().getString(getResources().getString(R.string.font_size), getResources().getStringArray(R.array.font_size_value)[0]);
        // The saved value is a percentage for setTextZoom, such as "100"; a non-numeric string
        // makes parseInt throw NumberFormatException.
        getSettings().setTextZoom(Integer.parseInt(sizeString));
    }

    public void setTrace() {
        // No-trace mode, off by default, turns off both database storage and app cache, overriding
        // the values set in initWebViewSettings.
        boolean noTrace = DevRing.cacheManager().spCache().getBoolean(getResources().getString(R.string.switchNoTrace), false);

        //设置数据库是否可用
        getSettings().setDatabaseEnabled(!noTrace);
        //设置Application Caches功能是否可用
        getSettings().setAppCacheEnabled(!noTrace);
    }


    private void saveCurrentUserAgent(WebSettings settings) {
        String userAgentString = DevRing.cacheManager().spCache().getString("userAgentNormal", null);

        // On first run this saves the WebView's own agent, so later views reuse that first value
        // even after a custom agent has been applied to the settings.
        if (TextUtils.isEmpty(userAgentString)) {
            userAgent = settings.getUserAgentString();
            DevRing.cacheManager().spCache().put("userAgentNormal", settings.getUserAgentString());
        } else {
            userAgent = userAgentString;
        }
    }


}
