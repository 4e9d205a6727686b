package com.bririlin.search.agent;

/**
 * WebChromeClient 基类: 标题、进度由子类处理
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

}
