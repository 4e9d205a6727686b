/*
 * Clears WebView disk caches by deleting three folders through QuarkUtils.deleteDir: two under the
 * app's app_webview data folder and one under its cache directory.
 */
package com.bririlin.search.agent;

import android.content.Context;

import com.bririlin.search.common.utils.QuarkUtils;

import java.io.File;

/**
 * WebView 配置
 */
public class AgentWebConfig {

    /**
     * 清除 WebView 的磁盘缓存
     */
    public static void clearDiskCache(Context context) {
        File webViewDir = new File(context.getApplicationInfo().dataDir, "app_webview");
        QuarkUtils.deleteDir(new File(webViewDir, "Cache"));
        QuarkUtils.deleteDir(new File(webViewDir, "Default/HTTP Cache"));
        QuarkUtils.deleteDir(new File(context.getCacheDir(), "WebView"));
    }
}
