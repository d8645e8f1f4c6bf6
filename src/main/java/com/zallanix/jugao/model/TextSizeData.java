package com.zallanix.jugao.model;

/**
 * One stop of the size slider: bule marks the track up to the chosen stop, check the chosen stop.
 */
public class TextSizeData {
    private int size;
    private boolean check;
    private boolean bule;

    public TextSizeData(int size, boolean check, boolean bule) {
        this.size = size;
        this.check = check;
        this.bule = bule;
    }

    public int getSize() {
        return size;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isBule() {
        return bule;
    }

    public void setBule(boolean bule) {
        this.bule = bule;
    }
}
