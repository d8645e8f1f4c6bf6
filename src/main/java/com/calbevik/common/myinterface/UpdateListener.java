package com.calbevik.common.myinterface;

/**
 * The choices of the update and open-VIP dialogs.
 */
public interface UpdateListener {
    void update();
    void dismiss();
    void exit();
}
