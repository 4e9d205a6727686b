// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images with Glide.
 */
public class ImageManager {

    /**
     * Loads the picture at the url into the ImageView.
     */
    public void loadNet(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
