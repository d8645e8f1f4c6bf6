/*
 * Plain mutable holder for one picker entry, filled field by field through setters. It is the
 * object that CheckStickerListener.checkListener hands back when an entry is chosen.
 */
package com.zallanix.jugao.model;

import com.zallanix.jugao.sticker.base.BaseStickerView;

/**
 * A sticker of the picker grid. position is 1-based: position n opens StickerView n.
 */
public class CheckStickerData {
    private BaseStickerView baseStickerView;
    /**
     * Selection mark for the grid. Nothing here keeps it unique across entries, so whoever sets it
     * on one entry must clear the others.
     */
    private boolean check;
    private String title;
    private int position;
    private int imageId;

    public void setBaseStickerView(BaseStickerView baseStickerView) {
        this.baseStickerView = baseStickerView;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
