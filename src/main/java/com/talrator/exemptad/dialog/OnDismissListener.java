/*
 * Callback with no arguments, fired when the dialog is dismissed.
 */
package com.talrator.exemptad.dialog;

public interface OnDismissListener {
    void onDismiss();
}
