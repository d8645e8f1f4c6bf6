// Stand-in for the AnyThink (Taku) ad SDK, which is not served: a splash ad, filled by the placeholder network.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlaceholderNetwork;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private final ATAdInfo adInfo = new ATAdInfo();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable dismiss;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        PlaceholderNetwork.request(placementId, () -> {
            ready = true;
            listener.onAdLoaded(false);
        }, listener::onNoAdError);
    }

    /**
     * Shows the loaded ad in the container; it is dismissed after SHOW_TIME or on a tap.
     */
    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        View view = PlaceholderNetwork.createView(activity);
        dismiss = () -> {
            handler.removeCallbacks(dismiss);
            container.removeView(view);
            listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
        };
        view.setOnClickListener(v -> dismiss.run());
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PlaceholderNetwork.post(() -> listener.onAdShow(adInfo));
        handler.postDelayed(dismiss, PlaceholderNetwork.SHOW_TIME);
    }

    /**
     * The ad's screen is gone: no dismiss is reported any more.
     */
    public void onDestory() {
        handler.removeCallbacks(dismiss);
    }
}
