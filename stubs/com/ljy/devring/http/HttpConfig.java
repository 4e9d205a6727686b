// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.http;

/**
 * HTTP settings: the server's base URL (ending with "/").
 */
public class HttpConfig {

    private String baseUrl;

    public HttpConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
