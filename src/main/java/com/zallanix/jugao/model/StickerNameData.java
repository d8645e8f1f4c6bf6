package com.zallanix.jugao.model;

/**
 * An added custom watermark: type 1 is a text (name is the text), type 2 an image (name is its path).
 */
public class StickerNameData {
    private String name;
    private int type;

    public StickerNameData(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
