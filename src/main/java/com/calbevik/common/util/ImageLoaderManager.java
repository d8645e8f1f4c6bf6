package com.calbevik.common.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into image views with Glide.
 */
public class ImageLoaderManager {
    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * The listener gets the picture as a BitmapDrawable.
     */
    public static void loadImage(Context context, String path, ImageView imageView,
                                 RequestListener<BitmapDrawable> listener) {
        Glide.with(context).as(BitmapDrawable.class).load(path).listener(listener).into(imageView);
    }

    /**
     * @param model a resource id or an address
     */
    public static void loadCircleImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
