/*
 * Gives PictureSelector its image loader. Each load, whether of a full picture, a folder cover or
 * a grid cell, is passed as it is to ImageLoaderManager.loadImage with the same context, URL and
 * view.
 */
package com.zallanix.jugao.util;

import android.content.Context;
import android.widget.ImageView;

import com.calbevik.common.util.ImageLoaderManager;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The album picker's image loader (PictureSelector refuses to open without one): every picture
 * through ImageLoaderManager.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Made on the first getInstance call and reused after that.
     */
    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoaderManager.loadImage(context, url, imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        ImageLoaderManager.loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        ImageLoaderManager.loadImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        ImageLoaderManager.loadImage(context, url, imageView);
    }
}
