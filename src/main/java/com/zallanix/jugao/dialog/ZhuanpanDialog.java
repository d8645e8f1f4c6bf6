/*
 * Shows a prize wheel whose outcome is fixed in advance by the ChoujiangData passed in. The start
 * button allows one spin, which steers the LuckPan to the segment given by the data's type minus
 * one; when the animation ends, the data's message is shown. A share button sends a plain-text
 * intent. Any close that goes through dismiss requests the user's VIP status, and the result is
 * stored in SPUtils under "isVip".
 */
package com.zallanix.jugao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.calbevik.common.model.vip.UserVipData;
import com.calbevik.common.model.vip.UserVipModel;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.ChoujiangData;
import com.zallanix.jugao.view.widget.LuckPan;
import com.zallanix.jugao.view.widget.LuckPanAnimEndCallBack;

import okhttp3.Call;

public class ZhuanpanDialog extends Dialog {
    private FrameLayout panContainer;
    private LuckPan currentPan;
    private boolean hasSpun;

    /**
     * These five segment labels are passed to LuckPan.setItems, and their order defines the
     * indexes used by setLuckNumber.
     */
    private String[] mItemStrs = {"终身会员", "年度会员", "月度会员", "一天会员", "再接再厉"};

    public ZhuanpanDialog(Context context, ChoujiangData choujiangData) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_zhuanpan_layout);
        panContainer = findViewById(R.id.frameLayout);
        currentPan = new LuckPan(context);
        // dp2px(200) at density 2.0 gives (int)(400 + 0.5) = 400 px, so the wheel is a 200dp
        // square centred in the frame. Index 0 places it beneath the container's other children.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp2px(200), dp2px(200));
        params.gravity = Gravity.CENTER;
        panContainer.addView(currentPan, 0, params);
        currentPan.setItems(mItemStrs);
        // The spin's result string is ignored, so the toast always shows the message that came
        // with the preset data.
        currentPan.setLuckPanAnimEndCallBack(new LuckPanAnimEndCallBack() {
            @Override
            public void onAnimEnd(String result) {
                ToastUtil.showShortToast(choujiangData.getMessage());
            }
        });


        findViewById(R.id.img_close_dialogl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // hasSpun allows one spin per dialog instance. Later taps only show a notice.
                if (!hasSpun) {
                    hasSpun = true;
                    currentPan.setLuckNumber(choujiangData.getType() - 1);//后台type是5种的index+1
                    currentPan.startAnim();
                } else {
                    ToastUtil.showShortToast("您本次已抽奖完成");
                }


            }
        });

        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "水印拍照打卡定位：https://download.example/app");
                shareIntent.setType("text/plain");
                getContext().startActivity(shareIntent);
            }
        });
    }

    /**
     * Every dismissal fires the status request after the window closes, including one from the
     * close icon and one before any spin.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        getVipInfo();
    }

    /**
     * 获取会员信息
     */
    private void getVipInfo() {
        // The request body is empty, and ConvertUtil unwraps the response. Any outcome other than
        // data with status 1, including null data, stores isVip as false. A network error leaves
        // the stored flag as it was.
        HttpBuilder.postStringBuilder("https://vip-api.example/yg-api/pay/getUserVipStatus")
                .content("")
                .build()
                .execute(new GenericsCallback<UserVipModel>(new JsonGenericsSerializator()) {
                    @Override
                    public void onResponse(UserVipModel response, int id) {
                        UserVipData data = new ConvertUtil<UserVipData>(getContext()).convert(response);
                        if (data != null) {
                            if (data.getStatus() == 1) {
                                SPUtils.setParam("isVip", true);
                            } else {
                                SPUtils.setParam("isVip", false);
                            }
                        } else {
                            SPUtils.setParam("isVip", false);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                });
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
     * 2.75 is 27.5 + 0.5 = 28.
     */
    public int dp2px( int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
