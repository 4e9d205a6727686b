package com.bririlin.search.agent;

import android.webkit.WebViewClient;

/**
 * WebViewClient 基类: 页面开始/结束、资源拦截由子类处理
 */
public class MiddlewareWebClientBase extends WebViewClient {

}
