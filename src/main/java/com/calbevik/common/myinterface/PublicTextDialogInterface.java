package com.calbevik.common.myinterface;

/**
 * The two buttons of PublicTextDialog.
 */
public interface PublicTextDialogInterface {
    void enterClick();
    void cancelClick();
}
