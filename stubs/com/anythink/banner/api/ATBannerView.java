// Stand-in for the AnyThink (Taku) ad SDK, which is not served: a banner ad view, filled by the placeholder network.
package com.anythink.banner.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlaceholderNetwork;

public class ATBannerView extends FrameLayout {
    private final ATAdInfo adInfo = new ATAdInfo();
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the ad into this view; a tap on it is the ad's close button.
     */
    public void loadAd() {
        PlaceholderNetwork.request(placementId, () -> {
            View view = PlaceholderNetwork.createView(getContext());
            view.setOnClickListener(v -> listener.onBannerClose(adInfo));
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            listener.onBannerLoaded();
            PlaceholderNetwork.post(() -> listener.onBannerShow(adInfo));
        }, listener::onBannerFailed);
    }

    public void destroy() {
        removeAllViews();
    }
}
