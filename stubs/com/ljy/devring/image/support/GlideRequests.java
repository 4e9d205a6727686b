// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.image.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Starts a request bound to the view's lifecycle (Glide.with(View)).
 */
public class GlideRequests {

    private final Glide glide;
    private final RequestManager requestManager;
    private final Context context;

    GlideRequests(View view) {
        this.context = view.getContext();
        this.glide = Glide.get(context);
        this.requestManager = Glide.with(view);
    }

    public GlideRequest<Drawable> load(Drawable drawable) {
        return new GlideRequest<>(glide, requestManager, Drawable.class, context).load(drawable);
    }

    public GlideRequest<Drawable> load(String string) {
        return new GlideRequest<>(glide, requestManager, Drawable.class, context).load(string);
    }
}
