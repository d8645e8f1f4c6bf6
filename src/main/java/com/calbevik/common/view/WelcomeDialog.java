package com.calbevik.common.view;

import android.app.Dialog;
import android.content.Context;

import com.calbevik.common.R;

/**
 * Full-screen welcome cover, shown while the hot-start splash ad loads.
 */
public class WelcomeDialog extends Dialog {

    public WelcomeDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        setContentView(R.layout.dialog_welcome_layout);
    }
}
