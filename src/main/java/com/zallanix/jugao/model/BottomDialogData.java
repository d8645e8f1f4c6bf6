package com.zallanix.jugao.model;

/**
 * One entry of ViewBottomDialog: its text, whether it is the chosen one, and its two images.
 */
public class BottomDialogData {
    private String data;
    private boolean check;
    private int checkImg;
    private int normalImg;

    public BottomDialogData(String data, boolean check, int checkImg, int normalImg) {
        this.data = data;
        this.check = check;
        this.checkImg = checkImg;
        this.normalImg = normalImg;
    }

    public String getData() {
        return data;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getCheckImg() {
        return checkImg;
    }

    public int getNormalImg() {
        return normalImg;
    }
}
