/*
 * Shows the given title and content with cancel and confirm buttons. Each click first dismisses
 * the dialog and then calls the matching method on the interface passed in, so the listener always
 * runs with the dialog already closed. The interface is captured by both click handlers and must
 * not be null, or the first click throws.
 */
package com.calbevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calbevik.common.R;
import com.calbevik.common.myinterface.PublicTextDialogInterface;

/**
 * A question with cancel and confirm. Either button closes the dialog and reports the choice.
 */
public class PublicTextDialog extends Dialog {

    public PublicTextDialog(Context context, String title, String content, PublicTextDialogInterface publicTextDialogInterface) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_public_text_layout);
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        TextView tvContent = findViewById(R.id.tv_dialog_content);
        tvTitle.setText(title);
        tvContent.setText(content);

        findViewById(R.id.tv_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first lets cancelClick open another dialog without this one still on
                // screen.
                dismiss();
                publicTextDialogInterface.cancelClick();
            }
        });

        findViewById(R.id.tv_dialog_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as cancel: close first, then report enterClick.
                dismiss();
                publicTextDialogInterface.enterClick();
            }
        });
    }
}
