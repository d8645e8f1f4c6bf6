/*
 * Shows a modal ad prompt that closes only through its two buttons. The main button closes it and
 * runs IConfirm.confirm; the close icon closes it and opens VipActivity. A banner ad is loaded
 * into the banner frame when the Banner placement is enabled.
 */
package com.zallanix.jugao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.calbevik.common.CApplication;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.ad.util.BannerAdUtil;
import com.calbevik.common.util.BanScreenshotUtils;
import com.zallanix.jugao.R;

/**
 * 广告
 */
public class RewardAdDialog extends Dialog {

    private FrameLayout banner;

    public interface IConfirm{
        void confirm();
    }

    public RewardAdDialog(Activity context, IConfirm iConfirm) {
        super(context, R.style.mydialog);
        BanScreenshotUtils.Companion.getInstance().stopScreenshot(getWindow());
        setContentView(R.layout.dialog_reward_ad_layout);
        findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before confirm, so whatever the callback opens does not sit under
                // this dialog.
                dismiss();
                iConfirm.confirm();
            }
        });
        findViewById(R.id.img_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                context.startActivity(new Intent(context, VipActivity.class));
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        banner = findViewById(R.id.banner);
        // When the Banner placement is turned off, no ad is loaded and the frame stays empty.
        if (CApplication.getInstance().isShowAd("Banner")) {
            BannerAdUtil.getInstance().initAd(context, CApplication.getInstance().getPlacementId("Banner"), banner);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
