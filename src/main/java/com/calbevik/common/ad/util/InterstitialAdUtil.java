package com.calbevik.common.ad.util;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;

/**
 * Interstitial ads. Callers do not check the ad switch: the loads do, and a scene that is off
 * answers adLoadFail(null) at once. showAd shows the ad of the latest load.
 */
public class InterstitialAdUtil {

    private static InterstitialAdUtil instance;
    private ATInterstitial interstitial;
    private Activity activity;

    public static InterstitialAdUtil getInstance() {
        if (instance == null) {
            instance = new InterstitialAdUtil();
        }
        return instance;
    }

    public void loadAd(Activity activity, String scene, InterstitialAdListener listener) {
        if (CApplication.getInstance().isShowAd(scene)) {
            load(activity, scene, listener);
        } else {
            listener.adLoadFail(null);
        }
    }

    /**
     * As loadAd, but ad-free time earned by watching ads (local VIP) does not switch it off.
     */
    public void loadAdExcludeLocalVip(Activity activity, String scene, InterstitialAdListener listener) {
        if (CApplication.getInstance().isShowAdExcludeLocalVip(scene)) {
            load(activity, scene, listener);
        } else {
            listener.adLoadFail(null);
        }
    }

    private void load(Activity activity, String scene, InterstitialAdListener listener) {
        this.activity = activity;
        interstitial = new ATInterstitial(activity, CApplication.getInstance().getPlacementId(scene));
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                listener.adLoaded();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                listener.adLoadFail(adError);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                listener.adClose();
            }
        });
        interstitial.load();
    }

    public void showAd() {
        interstitial.show(activity);
    }
}
