/*
 * Mutable settings of one text watermark, filled through setters and read back by
 * StickerTextView.setTextStyle when it styles the sticker. It is Serializable so it can be written
 * out whole.
 */
package com.zallanix.jugao.model;

import java.io.Serializable;

/**
 * A text watermark: text, size (sp), colour, font, opacity (0-100) and whether it is tiled over the
 * whole photo.
 */
public class CustomTextData implements Serializable {
    private String text;
    private int textSize;
    private boolean all;
    private int color;
    /**
     * Compared there with "B", "I" and "U"; null or any other string gives plain, non-underlined
     * text.
     */
    private String font;
    /**
     * Divided by 100f there, so 40 becomes a view alpha of 0.4.
     */
    private int alpha;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
