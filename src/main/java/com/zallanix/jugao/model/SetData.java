package com.zallanix.jugao.model;

/**
 * A row of the Mine tab's list: its name, which also decides what a tap does, and its icon.
 */
public class SetData {
    private String name;
    private int icon;

    public SetData(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
