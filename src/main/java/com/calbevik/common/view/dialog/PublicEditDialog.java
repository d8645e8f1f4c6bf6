/*
 * Shows a dialog with a title and prefilled editable text, plus an optional banner ad, and reports
 * the user's choice through PublicEditInterface. Cancel calls cancel() and then dismisses. Confirm
 * rejects empty text with a toast; otherwise it dismisses and passes the text to enter(). The
 * overridden dismiss destroys the banner on every close path, including a back-key cancel, because
 * Dialog.cancel ends in dismiss.
 */
package com.calbevik.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.ad.util.BannerAdUtil;
import com.calbevik.common.myinterface.PublicEditInterface;
import com.calbevik.common.util.BanScreenshotUtils;
import com.calbevik.common.util.ToastUtil;

public class PublicEditDialog extends Dialog {


    private BannerAdUtil bannerAdUtil;
    private FrameLayout flBanner;

    public PublicEditDialog(Context context,String title,String content, PublicEditInterface publicEditInterface) {
        super(context,R.style.mydialog);
        BanScreenshotUtils.Companion.getInstance().stopScreenshot(getWindow());
        setContentView(R.layout.dialog_eidt_layout);
        TextView tvTitle = findViewById(R.id.tv_title);
        EditText edtContent = findViewById(R.id.edt_content);

        // Created even when no ad is shown, so dismiss always has an instance to call destroyAd
        // on.
        bannerAdUtil=new BannerAdUtil();
        flBanner=findViewById(R.id.fl_banner);
        // The ad loads only when the application enables "Banner"; the placement id is looked up
        // under the same key.
        if(CApplication.getInstance().isShowAd("Banner")) {
            bannerAdUtil.initAd(context, CApplication.getInstance().getPlacementId("Banner"), flBanner);
        }

        tvTitle.setText(title);
        edtContent.setText(content);

        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                publicEditInterface.cancel();
                dismiss();
            }
        });

        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast and keeps the dialog open for it. Whitespace-only
                // text passes.
                if(edtContent.getText().toString().isEmpty()){
                    ToastUtil.showShortToast("请输入内容");
                    return;
                }
                // Dismissed before the callback, so the banner is already destroyed when enter()
                // runs.
                dismiss();
                publicEditInterface.enter(edtContent.getText().toString());
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(bannerAdUtil!=null) {
            bannerAdUtil.destroyAd();
        }
    }
}
