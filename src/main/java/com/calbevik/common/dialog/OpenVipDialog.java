package com.calbevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.calbevik.common.R;
import com.calbevik.common.myinterface.UpdateListener;

/**
 * Offers a rewarded video instead of buying VIP. It cannot be cancelled: btn_update closes it and
 * calls update, the close icon closes it and calls dismiss.
 */
public class OpenVipDialog extends Dialog {

    public OpenVipDialog(Context context, UpdateListener updateListener) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_open_vip_layout);
        findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                updateListener.update();
            }
        });
        findViewById(R.id.img_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                updateListener.dismiss();
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
