/*
 * Holds a server answer as read-only values: an integer code and a nested MsgBean carrying an
 * image string and a URL string.
 */
package com.bririlin.search.common.entity;

/**
 * 开屏广告
 */
public class SplashAdEntity {

    private int code;
    private MsgBean msg;

    public int getCode() {
        return code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
