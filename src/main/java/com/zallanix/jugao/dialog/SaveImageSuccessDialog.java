/*
 * Shows a saved picture in a dialog whose single button closes it; the Bitmap passed in is
 * displayed as given.
 */
package com.zallanix.jugao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zallanix.jugao.R;

/**
 * 保存图片到相册成功
 */
public class SaveImageSuccessDialog extends Dialog {
    public SaveImageSuccessDialog(@NonNull Context context, Bitmap bitmap) {
        super(context,R.style.mydialog);
        setContentView(R.layout.dialog_save_image_success_layout);
        ImageView imgSave = findViewById(R.id.img_save_data);
        // The ImageView keeps drawing this bitmap while the dialog is open, so the caller must not
        // recycle it before then.
        imgSave.setImageBitmap(bitmap);
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
