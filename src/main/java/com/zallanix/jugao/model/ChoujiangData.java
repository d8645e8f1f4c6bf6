package com.zallanix.jugao.model;

/**
 * The result of a prize draw: type 1..5 is the wheel's segment index plus one, message the text
 * shown after the spin.
 */
public class ChoujiangData {
    private int type;
    private String message;

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
