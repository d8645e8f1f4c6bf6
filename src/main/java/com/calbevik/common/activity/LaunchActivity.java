/*
 * Starts the app along one of two paths. It reads the stored consent flag, and without it shows a
 * privacy dialog that cannot be cancelled; agreeing stores the flag and starts with firstRun true.
 * start sets up the SDKs, runs initView and requests the configuration. Success or failure both
 * lead to splash, which either routes at once or loads and shows the splash ad first. route opens
 * the guide or the main screen and finishes this one. Subclasses supply initView, toMain and
 * toGuide, and may set handler and runnable, whose pending posts onDestroy cancels.
 */
package com.calbevik.common.activity;

import android.content.Context;
import android.os.Handler;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.util.SplashAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.model.AppConfigData;
import com.calbevik.common.model.AppConfigModel;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.PackageUtils;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.view.dialog.PrivacyPolicyDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * The start screen. On the first run it asks for consent to the privacy policy (declining closes
 * the app); then it starts the SDKs, loads the start-up configuration into CApplication, runs the
 * progress (initView), shows the cold-start splash ad when its scene is on, and goes on to toGuide()
 * on the first run, toMain() later.
 */
public abstract class LaunchActivity extends BaseActivity {
    /**
     * The request sends packageName and channelCode as parameters.
     */
    public static final String CONFIG_URL = "https://api.backend.example/yg-api/app/package/getAppConfig";
    /**
     * Once this is true, later launches skip the dialog and pass firstRun false, so the guide
     * opens only on the launch where consent was given.
     */
    private static final String AGREED_KEY = "isAgreePrivacy";
    /**
     * The same scene name is used for the ad switch check in isShowAd and, inside SplashAdUtil, to
     * look up the placement id.
     */
    private static final String SPLASH_SCENE = "冷启动开屏1";

    /**
     * Nothing here assigns these two fields, so onDestroy checks handler for null before removing
     * runnable.
     */
    protected Handler handler;
    protected Runnable runnable;

    protected abstract void initView();

    protected abstract void toMain();

    protected abstract void toGuide();

    protected void initData() {
        // getParam returns its stored object or the false default, and the cast unboxes it.
        if ((boolean) SPUtils.getParam(AGREED_KEY, false)) {
            start(false);
            return;
        }
        // The flag is true while the dialog is up and is cleared only in the agree callback.
        CApplication.getInstance().isPrivacyOrUser = true;
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this, () -> {
            SPUtils.setParam(AGREED_KEY, true);
            CApplication.getInstance().isPrivacyOrUser = false;
            start(true);
        });
        // Back cannot dismiss the dialog, so the agree callback is the only way on to start.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void start(boolean firstRun) {
        CApplication app = CApplication.getInstance();
        app.initUmeng();
        app.initAdSDK();
        // The result code is ignored, so start goes on without waiting for it.
        app.initAliyunDevice(code -> {
        });
        // initView runs before the request, so the progress shows while the configuration loads.
        initView();
        Map<String, Object> params = new HashMap<>();
        params.put("packageName", PackageUtils.getPackageName(this));
        params.put("channelCode", app.appChannel);
        // Both callbacks end in splash, so a failed request still lets the app go on with whatever
        // CApplication already holds.
        HttpBuilder.getBuilder(CONFIG_URL, params).build().execute(new GenericsCallback<AppConfigModel>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                splash(firstRun);
            }

            @Override
            public void onResponse(AppConfigModel response, int id) {
                // When conversion yields null, every value is skipped and CApplication keeps what
                // it had.
                AppConfigData config = new ConvertUtil<AppConfigData>(mContext).convert(response);
                if (config != null) {
                    app.setAdDataList(config.getAdList());
                    app.setPromoteWebData(config.getPromoteWebData());
                    // getPromoteActionList is read only when the promote data exists.
                    if (config.getPromoteWebData() != null) {
                        app.setPromoteActionLists(config.getPromoteWebData().getPromoteActionList());
                    }
                    // These switches are ints where only 1 means on; 0 or any other value, for
                    // example 2, gives false.
                    app.isNature = config.getIsNature() == 1;
                    app.isScanLocal = config.getIsScanLocal() == 1;
                    app.vipNoticeTime = config.getVipNoticeTime();
                    app.isAliyunDeviceOpen = config.getAliyunDeviceOpen() == 1;
                    app.setAliyunDeviceStatus(config.getAliyunDeviceStatus() == 1);
                    app.restartHandler();
                }
                // splash runs after the values are copied, so isShowAd sees the new ad list.
                splash(firstRun);
            }
        });
    }

    private void splash(boolean firstRun) {
        // With the scene switched off, the app routes at once without loading an ad.
        if (!CApplication.getInstance().isShowAd(SPLASH_SCENE)) {
            route(firstRun);
            return;
        }
        SplashAdUtil.getInstance().initSplashAd(this, SPLASH_SCENE, new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // An ad that loaded only after the timeout is not shown. Otherwise it is shown
                // with className null and isBack true, so SplashAdShowActivity returns to this
                // screen, and type 1 keeps its brand area.
                if (isTimeout) {
                    route(firstRun);
                } else {
                    SplashAdUtil.getInstance().showAd(null, true, 1);
                }
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onNoAdError(AdError adError) {
                // With no ad available, the app goes straight on.
                route(firstRun);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                // Routing waits for the ad to be dismissed; SplashAdUtil also closes the show
                // screen at that point.
                route(firstRun);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        });
        // loadAd uses the ad object that initSplashAd has just created, so it must come after that
        // call.
        SplashAdUtil.getInstance().loadAd();
    }

    private void route(boolean firstRun) {
        if (firstRun) {
            toGuide();
        } else {
            toMain();
        }
        // Finishing means Back from the guide or main screen does not return to the start screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
