/*
 * Plays reward videos for a scene. A single shared instance holds the latest ad, and loadAd
 * replaces it with a new ATRewardVideoAd for the scene's placement, routes the SDK callbacks to
 * the caller's listener and starts loading. showAd plays whatever ad was loaded last, so it needs
 * a loadAd before it.
 */
package com.calbevik.common.ad.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;

/**
 * Reward video ads. Callers check isShowAd(scene) before loadAd, so it is not checked again here
 * (in natural-traffic mode a second check would read false).
 */
public class RewardVideoAdUtil {

    private static RewardVideoAdUtil instance;
    /**
     * Each loadAd replaces this ad, so a second load before showing drops the first.
     */
    private ATRewardVideoAd rewardVideoAd;

    public static RewardVideoAdUtil getInstance() {
        if (instance == null) {
            instance = new RewardVideoAdUtil();
        }
        return instance;
    }

    public void loadAd(String scene, Context context, RewardVideoExListener listener) {
        rewardVideoAd = new ATRewardVideoAd(context, CApplication.getInstance().getPlacementId(scene));
        rewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                listener.onRewardedVideoAdLoaded();
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // The error details are only logged; the listener gets null, as
                // RewardVideoExListener describes.
                Log.e("RewardVideoAd", adError.getFullErrorInfo());
                listener.onRewardFailed(null);
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {

            }

            @Override
            public void onReward(ATAdInfo entity) {
                // The listener gets onReward before onClose only when the SDK reports a reward.
                listener.onReward(entity);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                listener.onClose(entity);
            }
        });
        rewardVideoAd.load();
    }

    public void showAd(Activity activity) {
        rewardVideoAd.show(activity);
    }
}
