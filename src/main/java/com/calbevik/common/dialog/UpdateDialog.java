package com.calbevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calbevik.common.R;
import com.calbevik.common.model.UpdateData;
import com.calbevik.common.myinterface.UpdateListener;

/**
 * Offers a newer version. With isForce 1 the dialog cannot be cancelled and the second button
 * exits the app; with 0 it closes the dialog.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, UpdateData updateData, UpdateListener updateListener) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_update_layout);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        Button btnUpdate = findViewById(R.id.btn_update);
        Button btnCancel = findViewById(R.id.btn_cancel);
        boolean isForce = updateData.getIsForce() == 1;

        tvTitle.setText("发现新版本 V" + updateData.getVersionName());
        tvContent.setText(updateData.getContent());
        btnCancel.setText(isForce ? "退出应用" : "以后再说");

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A forced update keeps the dialog, so coming back without installing still
                // blocks the app.
                if (!isForce) {
                    dismiss();
                }
                updateListener.update();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (isForce) {
                    updateListener.exit();
                } else {
                    updateListener.dismiss();
                }
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(!isForce);
    }
}
