/*
 * Holds three URL scheme prefixes as a shared constant array.
 */
package com.bririlin.search.common.constant;

public class KeyConstants {

    /**
     * 网址开头, [0] 补在没有开头的网址前
     */
    public static final String[] HTTP_START = {"https://", "http://", "file://"};
}
