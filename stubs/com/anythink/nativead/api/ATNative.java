// Stand-in for the AnyThink (Taku) ad SDK, which is not served: a native ad request, filled by the placeholder network.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.PlaceholderNetwork;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * ATAdConst.KEY.AD_WIDTH and AD_HEIGHT give the ad's size in pixels; 0: as wide as its
     * container, as high as its content.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        PlaceholderNetwork.request(placementId, () -> {
            nativeAd = new NativeAd((int) localExtra.get(ATAdConst.KEY.AD_WIDTH), (int) localExtra.get(ATAdConst.KEY.AD_HEIGHT));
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
