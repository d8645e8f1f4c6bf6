package com.zallanix.jugao.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A sticker's content. Title and date each have a text and a shown flag (the String and boolean
 * overloads). Text and image stickers set no rows, so the list starts empty rather than null.
 */
public class StickerData implements Serializable {
    private String title;
    private boolean isTitle;
    private String date;
    private boolean isDate;
    private List<StickerItemData> itemDataList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isDate() {
        return isDate;
    }

    public void setDate(boolean date) {
        isDate = date;
    }

    public List<StickerItemData> getItemDataList() {
        return itemDataList;
    }

    public void setItemDataList(List<StickerItemData> itemDataList) {
        this.itemDataList = itemDataList;
    }
}
