package com.zallanix.jugao.model;

/**
 * A feature of the home grid: its icon and name.
 */
public class HomeData {
    private int image;
    private String name;

    public HomeData(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
