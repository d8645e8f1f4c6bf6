package com.calbevik.common.myinterface;

/**
 * The two buttons of PublicEditDialog.
 */
public interface PublicEditInterface {
    void enter(String value);
    void cancel();
}
