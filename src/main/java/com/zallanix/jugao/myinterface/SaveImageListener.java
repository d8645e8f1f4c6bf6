package com.zallanix.jugao.myinterface;

/**
 * The image is in the gallery.
 */
public interface SaveImageListener {
    void saveSuccess();
}
