package com.calbevik.common.model;

/**
 * The envelope of every back-end answer: code 200 means success. Answers with a payload extend it
 * and return the payload from getData().
 */
public class PublicData {
    private int code;

    public int getCode() {
        return code;
    }

    /**
     * The payload; an answer without one has none.
     */
    public Object getData() {
        return null;
    }
}
