/*
 * Mutable settings of one image watermark, filled through setters. Implementing Serializable lets
 * the whole object be written out with Java serialization, so its fields must stay serializable
 * types.
 */
package com.zallanix.jugao.model;

import java.io.Serializable;

/**
 * An image watermark: the picked image, its size in pixels and its opacity (0-100).
 */
public class CustomImageData implements Serializable {
    private String imagePath;
    private int width;
    private int height;
    /**
     * Kept as a whole percentage rather than a 0-1 fraction, so 50 stands for half opacity.
     */
    private int alpha;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
