// Stand-in for the AnyThink (Taku) ad SDK, which is not served: an interstitial ad, filled by the placeholder network.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlaceholderNetwork;

public class ATInterstitial {
    private final String placementId;
    private final ATAdInfo adInfo = new ATAdInfo();
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        PlaceholderNetwork.request(placementId, () -> {
            ready = true;
            listener.onInterstitialAdLoaded();
        }, listener::onInterstitialAdLoadFail);
    }

    /**
     * Shows the loaded ad once; an ad not loaded yet, or an activity that is finishing, shows nothing.
     */
    public void show(Activity activity) {
        if (!ready || activity.isFinishing()) {
            return;
        }
        ready = false;
        PlaceholderNetwork.showFullScreen(activity, () -> {
        }, () -> listener.onInterstitialAdClose(adInfo));
        PlaceholderNetwork.post(() -> listener.onInterstitialAdShow(adInfo));
    }
}
