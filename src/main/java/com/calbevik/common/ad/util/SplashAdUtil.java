package com.calbevik.common.ad.util;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.activity.SplashAdShowActivity;

/**
 * Splash ads: initSplashAd, then loadAd; once loaded, showAd opens SplashAdShowActivity, which
 * shows the ad and closes when it is dismissed. The caller's listener gets every callback.
 */
public class SplashAdUtil {

    private static SplashAdUtil instance;
    private Context context;
    private ATSplashAd splashAd;
    private SplashAdShowActivity showActivity;

    public static SplashAdUtil getInstance() {
        if (instance == null) {
            instance = new SplashAdUtil();
        }
        return instance;
    }

    public void initSplashAd(Context context, String scene, ATSplashExListener listener) {
        this.context = context;
        splashAd = new ATSplashAd(context, CApplication.getInstance().getPlacementId(scene), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                listener.onAdLoaded(isTimeout);
            }

            @Override
            public void onAdLoadTimeout() {
                listener.onAdLoadTimeout();
            }

            @Override
            public void onNoAdError(AdError adError) {
                listener.onNoAdError(adError);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                listener.onAdShow(entity);
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                listener.onAdClick(entity);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                listener.onAdDismiss(entity, splashAdExtraInfo);
                if (showActivity != null) {
                    showActivity.close();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                listener.onDeeplinkCallback(entity, isSuccess);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {
                listener.onDownloadConfirm(context, entity, networkConfirmInfo);
            }
        });
    }

    public void loadAd() {
        splashAd.loadAd();
    }

    /**
     * Opens the screen that shows the loaded ad. isBack true: when the ad ends, back to the screen
     * underneath; false: on to the activity named className. type: 1 cold start, 2 hot start, 3 the pure splash
     * of the ad-free-time dialog (shown without the brand area).
     */
    public void showAd(String className, boolean isBack, int type) {
        Intent intent = new Intent(context, SplashAdShowActivity.class);
        intent.putExtra("className", className);
        intent.putExtra("isBack", isBack);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Called by SplashAdShowActivity with its ad container.
     */
    public void show(SplashAdShowActivity activity, ViewGroup container) {
        showActivity = activity;
        splashAd.show(activity, container);
    }

    /**
     * Called when SplashAdShowActivity is destroyed.
     */
    public void destroyAd() {
        showActivity = null;
        splashAd.onDestory();
    }
}
