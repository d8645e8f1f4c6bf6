// Stand-in for the AnyThink (Taku) ad SDK, which is not served: a native ad request, filled by the placeholder network.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.PlaceholderNetwork;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra = new HashMap<>();
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * ATAdConst.KEY.AD_WIDTH and AD_HEIGHT give the ad's size in pixels; 0 or none: as wide as
     * its container, as high as its content.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        PlaceholderNetwork.request(placementId, () -> {
            Object width = localExtra.get(ATAdConst.KEY.AD_WIDTH);
            Object height = localExtra.get(ATAdConst.KEY.AD_HEIGHT);
            nativeAd = new NativeAd(width == null ? 0 : (int) width, height == null ? 0 : (int) height);
            listener.onNativeAdLoaded();
        }, listener::onNativeAdLoadFail);
    }

    /**
     * The loaded ad, or null before one has loaded. The scenario only labels the impression in
     * the network's reports, which this stand-in does not keep.
     */
    public NativeAd getNativeAd(String scenarioId) {
        return nativeAd;
    }
}
