// Stand-in for the AnyThink (Taku) ad SDK, which is not served: a reward video ad, filled by the placeholder network.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlaceholderNetwork;

public class ATRewardVideoAd {
    private final String placementId;
    private final ATAdInfo adInfo = new ATAdInfo();
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        PlaceholderNetwork.request(placementId, () -> {
            ready = true;
            listener.onRewardedVideoAdLoaded();
        }, listener::onRewardedVideoAdFailed);
    }

    /**
     * Plays the loaded video once. The reward comes when it has played to the end; closed earlier
     * (tap or back), it gives none.
     */
    public void show(Activity activity) {
        if (!ready || activity.isFinishing()) {
            return;
        }
        ready = false;
        PlaceholderNetwork.showFullScreen(activity, () -> listener.onReward(adInfo),
                () -> listener.onRewardedVideoAdClosed(adInfo));
        PlaceholderNetwork.post(() -> listener.onRewardedVideoAdPlayStart(adInfo));
    }
}
