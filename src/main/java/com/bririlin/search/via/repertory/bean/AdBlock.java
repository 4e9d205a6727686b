package com.bririlin.search.via.repertory.bean;

import android.annotation.SuppressLint;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AdBlock {

    private static Set<String> hosts = new HashSet<>();

    @SuppressLint("ConstantLocale")
    private final static Locale locale = Locale.getDefault();

    /**
     * Replaces the set rather than merging, and holds the caller's set itself.
     */
    public static void loadHost(Set<String> host) {
        hosts = host;
    }

    public static boolean isAd(String address) {
        String host;
        try {
            host = getDomain(address);
        } catch (URISyntaxException e) {
            return false;
        }
        return hosts.contains(host.toLowerCase(locale));
    }

    private static String getDomain(String address) throws URISyntaxException {
        address = address.toLowerCase(locale);
        int index = address.indexOf('/', 8);
        if (index != -1) {
            address = address.substring(0, index);
        }
        URI uri = new URI(address);
        String domain = uri.getHost();
        // A string with no parsable host, such as "example.com" without a scheme, falls back to
        // the whole cut string.
        if (domain == null) {
            return address;
        }
        return domain.startsWith("www.") ? domain.substring(4) : domain;
    }

}
