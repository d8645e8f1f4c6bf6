package com.zallanix.jugao.activity;

import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.NativeListener;
import com.calbevik.common.ad.util.NativeAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.util.PackageUtils;
import com.zallanix.jugao.R;

/**
 * About: the app's version, and a native ad below it.
 */
public class AboutActivity extends BaseActivity {
    private ATNativeAdView atNativeAdView;
    private NativeAdUtil nativeAdUtil;

    @Override
    protected int setLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void setView() {
        setBack();
        setTitle("关于我们");
        atNativeAdView = fvbi(R.id.native_ad_view);
    }

    @Override
    protected void setData() {
        TextView tvVersionName = fvbi(R.id.tv_app_viersion_name);
        tvVersionName.setText("版本号：V" + PackageUtils.getVersionName(mContext) + "  苏ICP备2024059486号-3A");
        if (CApplication.getInstance().isShowAd("原生")) {
            nativeAdUtil = new NativeAdUtil();
            nativeAdUtil.loadNativeAd(mContext, "原生", atNativeAdView.getWidth(), atNativeAdView.getHeight(), atNativeAdView, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    nativeAdUtil.showNativeAd("原生", new NativeListener() {
                        @Override
                        public void onCloseAd(ATNativeAdView nativeAdView, ATAdInfo entity) {

                        }
                    });
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {

                }
            });
        }
    }

    @Override
    protected void setClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAdUtil != null) {
            nativeAdUtil.destroyAd();
        }
    }

    @Override
    protected String getPageName() {
        return "关于我们";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
