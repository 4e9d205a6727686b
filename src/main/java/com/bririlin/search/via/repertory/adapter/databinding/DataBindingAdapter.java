/*
 * Data binding adapters that fill image and text views from layout attributes. The two
 * bindingColor overloads share the attributes bindingStartColor and bindingEndColor, so data
 * binding picks one by view type. An ImageView has the drawable from QuarkUtils loaded through
 * Glide, while a TextView gets it set directly as its background. bindingNetworkSrc loads an image
 * URL through Glide.
 */
package com.bririlin.search.via.repertory.adapter.databinding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.ljy.devring.image.support.GlideApp;
import com.bririlin.search.R;
import com.bririlin.search.common.utils.QuarkUtils;

import java.lang.ref.WeakReference;

public class DataBindingAdapter {

    /**
     * Used by bindingNetworkSrc: a 300 ms cross-fade with cross-fading enabled, built once and
     * reused for every load.
     */
    private static DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

    @BindingAdapter({"bindingStartColor", "bindingEndColor"})
    public static void bindingColor(ImageView imageView, String modelTypeStartColor, String modelTypeEndColor) {
        // A null view skips the binding, so no drawable is built or loaded.
        if (imageView != null) {
            WeakReference<ImageView> weakReference = new WeakReference<>(imageView);
            WeakReference<Drawable> drawable = new WeakReference<>(QuarkUtils.createModelTypeDrawable(modelTypeStartColor, modelTypeEndColor));
            // Glide shows the gray logo as placeholder, swaps in the generated drawable with a
            // default cross-fade, and falls back to the same gray logo if the load fails.
            GlideApp.with(weakReference.get())
                    .load(drawable.get())
                    .placeholder(R.drawable.ic_logo_gray)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.ic_logo_gray)
                    .into(weakReference.get());
        }
    }

    @BindingAdapter({"bindingStartColor", "bindingEndColor"})
    public static void bindingColor(TextView textView, String modelTypeStartColor, String modelTypeEndColor) {
        if (textView != null) {
            WeakReference<TextView> weakReference = new WeakReference<>(textView);
            WeakReference<Drawable> drawable = new WeakReference<>(QuarkUtils.createModelTypeDrawable(modelTypeStartColor, modelTypeEndColor));
            // Set synchronously as the background, with no placeholder or transition.
            weakReference.get().setBackground(drawable.get());
        }
    }

    @BindingAdapter("bindingNetworkSrc")
    public static void bindingNetworkSrc(ImageView imageView, String url) {
        if (imageView != null) {
            WeakReference<ImageView> weakReference = new WeakReference<>(imageView);
            // Unlike bindingColor, no error drawable is set here, only the gray logo placeholder.
            // The transition uses the shared 300 ms factory.
            GlideApp.with(weakReference.get())
                    .load(url).apply(new RequestOptions().placeholder(R.drawable.ic_logo_gray))
                    .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                    .into(weakReference.get());
        }
    }

}
