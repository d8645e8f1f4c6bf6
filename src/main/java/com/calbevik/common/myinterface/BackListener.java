package com.calbevik.common.myinterface;

/**
 * Replaces the default back action of the title bar.
 */
public interface BackListener {
    void backListener();
}
