package com.zallanix.jugao.model;

/**
 * One stop of the size slider: blue marks the track up to the chosen stop, check the chosen stop.
 */
public class TextSizeData {
    private int size;
    private boolean check;
    private boolean blue;

    public TextSizeData(int size, boolean check, boolean blue) {
        this.size = size;
        this.check = check;
        this.blue = blue;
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

    public boolean isBlue() {
        return blue;
    }

    public void setBlue(boolean blue) {
        this.blue = blue;
    }
}
