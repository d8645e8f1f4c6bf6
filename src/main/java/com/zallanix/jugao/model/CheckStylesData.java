package com.zallanix.jugao.model;

/**
 * One puzzle style of CheckStyleDialog: its two images, whether it is chosen, and its label.
 */
public class CheckStylesData {
    private int normalImg;
    private int checkImg;
    private boolean check;
    private String text;

    public CheckStylesData(int normalImg, int checkImg, boolean check, String text) {
        this.normalImg = normalImg;
        this.checkImg = checkImg;
        this.check = check;
        this.text = text;
    }

    public int getNormalImg() {
        return normalImg;
    }

    public int getCheckImg() {
        return checkImg;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getText() {
        return text;
    }
}
