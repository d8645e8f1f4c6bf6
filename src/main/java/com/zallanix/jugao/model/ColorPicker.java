/*
 * Pairs a colour, fixed once constructed, with a check flag that is flipped as the selection in
 * the colour row moves between entries.
 */
package com.zallanix.jugao.model;

/**
 * One colour of the text watermark's colour row.
 */
public class ColorPicker {
    private int color;
    private boolean check;

    public ColorPicker(int color, boolean check) {
        this.color = color;
        this.check = check;
    }

    public int getColor() {
        return color;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
