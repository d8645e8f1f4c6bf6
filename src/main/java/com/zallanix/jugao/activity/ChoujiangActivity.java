/*
 * Runs a prize wheel: tapping start requires a login token, then asks the server for the user's
 * VIP status, and only non-members go on to request a draw whose result picks the wheel segment to
 * land on. The remaining-draw count cjTimes starts at one, goes up with each share tap and down
 * with each draw the server answers with data, and the label is rewritten after every change.
 * choujiangData, stored by the draw response, is read again when the interstitial closes or fails
 * to load and when the spin ends. A native ad is loaded when configured and released in onDestroy.
 */
package com.zallanix.jugao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.NativeListener;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.ad.util.NativeAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.dialog.LoginDialog;
import com.calbevik.common.model.vip.UserVipData;
import com.calbevik.common.model.vip.UserVipModel;
import com.calbevik.common.myinterface.LoginListener;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;
import com.talrator.exemptad.dialog.ExemptAdDialog;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.ChoujiangData;
import com.zallanix.jugao.model.ChoujiangModel;
import com.zallanix.jugao.view.widget.LuckPan;
import com.zallanix.jugao.view.widget.LuckPanAnimEndCallBack;

import okhttp3.Call;

public class ChoujiangActivity extends BaseActivity {
    private FrameLayout panContainer;
    /**
     * Segment labels in wheel order; the server's draw type is 1-based, so type 1 lands on index 0
     * and type 5 on index 4.
     */
    private String[] mItemStrs = {"终身会员", "年度会员", "月度会员", "一天会员", "再接再厉"};
    private LuckPan currentPan;

    private TextView tvTimes;
    /**
     * Draws left: only the share button adds to it, and only a draw answered with data subtracts
     * from it.
     */
    private int cjTimes = 1;
    /**
     * Latest draw result; null until the first draw response that converts to data.
     */
    private ChoujiangData choujiangData;
    private ATNativeAdView atNativeAdView;
    private NativeAdUtil nativeAdUtil;
    @Override
    protected void setView() {
        setBack();
        setTitle("转一转得会员");

        setTitleBg(Color.WHITE);
        tvTimes = fvbi(R.id.tv_times);
        atNativeAdView = fvbi(R.id.native_ad_view);
    }

    @Override
    protected void setData() {
        // The view's current size is passed to the ad loader as the requested ad size.
        int width = atNativeAdView.getWidth();
        int height = atNativeAdView.getHeight();

        // The native ad is only requested when the app config allows this placement; otherwise
        // nativeAdUtil stays null, which onDestroy checks.
        if(CApplication.getInstance().isShowAd("原生")) {
            nativeAdUtil = new NativeAdUtil();
            nativeAdUtil.loadNativeAd(mContext, "原生",width,height,atNativeAdView, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    nativeAdUtil.showNativeAd("原生", new NativeListener() {
                        @Override
                        public void onCloseAd(ATNativeAdView atNativeAdView, ATAdInfo entity) {

                        }
                    });
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {

                }
            });
        }
        // The interstitial is shown as soon as it loads; closing it or a load failure needs no
        // action on this page.
        InterstitialAdUtil.getInstance().loadAd(this, "插屏2", new InterstitialAdListener() {
            @Override
            public void adLoaded() {
                InterstitialAdUtil.getInstance().showAd();
            }

            @Override
            public void adClose() {

            }

            @Override
            public void adLoadFail(AdError adError) {

            }
        });
        tvTimes.setText("当前抽奖次数剩余：" + cjTimes + "次");


        panContainer = findViewById(R.id.frameLayout);

        // The wheel is built in code, 200dp square and centered, and inserted at index 0 so the
        // container's other children draw above it.
        currentPan = new LuckPan(mContext);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(dp2px(200), dp2px(200));
        layoutParams.gravity = Gravity.CENTER;
        panContainer.addView(currentPan, 0, layoutParams);

        currentPan.setItems(mItemStrs);
        currentPan.setLuckPanAnimEndCallBack(new LuckPanAnimEndCallBack() {
            @Override
            public void onAnimEnd(String winner) {
                // The toast shows the server's message for the last draw, not the winner label
                // passed in.
                ToastUtil.showShortToast(choujiangData.getMessage());
            }
        });

    }

    @Override
    protected void setClick() {
        fvbi(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored token means the user is not logged in: the login dialog runs
                // first and the same count check follows on success, while a failed login does
                // nothing.
                if (SPUtils.getParam("token", "").toString().isEmpty()) {
                    new LoginDialog(mContext, new LoginListener() {
                        @Override
                        public void LoginSuccess() {
                            if (cjTimes > 0) {
                                getVipInfo2();
                            } else {
                                ToastUtil.showShortToast("抽奖次数已用完");

                            }
                        }

                        @Override
                        public void LoginFail() {

                        }
                    }).show();
                } else {
                    if (cjTimes > 0) {
                        getVipInfo2();
                    } else {
                        ToastUtil.showShortToast("抽奖次数已用完");

                    }
                }
            }
        });
        fvbi(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share tap adds a draw before the share sheet opens, whether or not anything
                // is actually sent.
                cjTimes++;
                tvTimes.setText("当前抽奖次数剩余：" + cjTimes + "次");
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "水印拍照打卡定位：https://a.app.qq.com/o/simple.jsp?pkgname=com.maitui.watermarkcamera&fromcase=70051&g_f=1182517&scenevia=XQYFX");
                shareIntent.setType("text/plain");

                startActivity(shareIntent);
            }
        });
    }
    /**
     * Shows the ad-exemption dialog, then posts an empty body to the VIP status endpoint. A status
     * of 1 stops with a toast and stores isVip true; any other status, or a response that does not
     * convert, stores false and goes on to choujiang. A network error only dismisses the dialog,
     * so no draw happens.
     */
    private void getVipInfo2() {
        showExemptAdDialog();
        HttpBuilder.postStringBuilder("https://api.service.example/yg-api/pay/getUserVipStatus")
                .content("") //json
                .build().execute(new GenericsCallback<UserVipModel>(new JsonGenericsSerializator()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
            }

            @Override
            public void onResponse(UserVipModel response, int id) {
                dismissDialog();
                ConvertUtil<UserVipData> convertUtil=new ConvertUtil<>(mContext);
                UserVipData data= convertUtil.convert(response);
                if (data!=null){
                    //0 不是VIP，1 VIP
                    if (data.getStatus()==1){
                        ToastUtil.showShortToast("您已是会员");

                        SPUtils.setParam("isVip", true);
                    }else {

                        choujiang();
                            SPUtils.setParam("isVip",false);

                    }
                }else {

                    SPUtils.setParam("isVip",false);
                    choujiang();

                }
            }
        });
    }

    private void showExemptAdDialog()
    {
        // Each guard returns early, so the dialog appears only for a non-VIP user with the SDK
        // switch on and neither isNature nor isScanLocal set.
        if(CApplication.getInstance().getIsVip()) return;
        if(!CApplication.getInstance().isSDKOpen()) return;
        if(CApplication.getInstance().isNature) return;
        if(CApplication.getInstance().isScanLocal) return;
        ExemptAdDialog exemptAdDialog = new ExemptAdDialog();
        exemptAdDialog.show(getSupportFragmentManager(),"ExemptAdDialog");
    }

    private void choujiang(){
        // The stored userId goes into the path, with 0 when none is stored.
        HttpBuilder.getBuilder("https://api.service.example/yg-api/common/adShow/draw/"+SPUtils.getParam("userId",0L), null)
                .build().execute(new GenericsCallback<ChoujiangModel>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast("抽奖失败");
            }

            @Override
            public void onResponse(ChoujiangModel response, int id) {
                ConvertUtil<ChoujiangData> convertUtil=new ConvertUtil<>(mContext);
                choujiangData= convertUtil.convert(response);
                // A refused draw uses up nothing
                if (choujiangData == null) {
                    ToastUtil.showShortToast("抽奖失败");
                    return;
                }
                // The count drops only once the server returned data, and before the wheel spins.
                cjTimes-=1;
                tvTimes.setText("当前抽奖次数剩余：" + cjTimes + "次");

                InterstitialAdUtil.getInstance().loadAd(ChoujiangActivity.this, "插屏2", new InterstitialAdListener() {
                    @Override
                    public void adLoaded() {
                        InterstitialAdUtil.getInstance().showAd();
                    }

                    @Override
                    public void adClose() {
                        // Only adClose and adLoadFail start the spin; for example, type 3 sets the
                        // luck number to index 2.
                        currentPan.setLuckNumber(choujiangData.getType()-1);
                        currentPan.startAnim();
                    }

                    @Override
                    public void adLoadFail(AdError adError) {
                        currentPan.setLuckNumber(choujiangData.getType()-1);
                        currentPan.startAnim();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(nativeAdUtil!=null) {
            nativeAdUtil.destroyAd();
        }
    }

    /**
     * Converts dp to pixels with rounding: at density 2.75, 200dp gives 200 * 2.75 + 0.5 = 550.5,
     * truncated to 550.
     */
    public int dp2px(int dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected String getPageName() {
        return "抽奖";

    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_choujiang;
    }

}
