/*
 * Pairs a tab name, fixed once constructed, with a select flag that is switched as the picker's
 * active tab changes.
 */
package com.zallanix.jugao.model;

/**
 * A tab of the sticker picker.
 */
public class StickerSearchBean {
    private boolean select;
    private String name;

    public StickerSearchBean(boolean select, String name) {
        this.select = select;
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }
}
