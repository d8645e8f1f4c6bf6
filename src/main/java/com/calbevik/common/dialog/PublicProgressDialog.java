/*
 * Builds a modal loading box from the given title and message, with the image spinning from the
 * moment of construction. An outside tap does not close it. setCancelable is not called, so the
 * back key keeps the Dialog default.
 */
package com.calbevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbevik.common.R;

/**
 * Modal loading box: a title, a message and a turning image.
 */
public class PublicProgressDialog extends Dialog {

    public PublicProgressDialog(Context context, String title, String msg) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_progress_layout);
        TextView tvTitle = findViewById(R.id.tv_progress_title);
        TextView tvContent = findViewById(R.id.tv_progress_content);
        ImageView imgProgress = findViewById(R.id.img_progress);
        tvTitle.setText(title);
        tvContent.setText(msg);

        // The pivot is at 0.5 of the image's own width and height, so it turns in place around its
        // centre.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn takes 1000 ms and repeats without end. The linear interpolator keeps the
        // speed even, instead of easing at the end of each turn.
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        // Started in the constructor, so the image is already turning when show() is called.
        imgProgress.startAnimation(rotate);

        setCanceledOnTouchOutside(false);
    }
}
