// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.image.support;

import android.view.View;

/**
 * Entry to Glide with the request options chained on the request (see GlideRequest).
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static GlideRequests with(View view) {
        return new GlideRequests(view);
    }
}
