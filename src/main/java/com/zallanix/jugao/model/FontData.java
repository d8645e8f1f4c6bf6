/*
 * Pairs a font code, fixed once constructed, with a check flag that is flipped as the chosen font
 * in the row changes.
 */
package com.zallanix.jugao.model;

/**
 * One font choice: "默认字体", "U", "B" or "I".
 */
public class FontData {
    private String type;
    private boolean check;

    public FontData(String type, boolean check) {
        this.type = type;
        this.check = check;
    }

    public String getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
