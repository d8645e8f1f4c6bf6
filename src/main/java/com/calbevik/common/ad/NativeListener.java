package com.calbevik.common.ad;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;

/**
 * Told when the user closes a shown native ad; the ad has already been removed from its view.
 */
public interface NativeListener {
    void onCloseAd(ATNativeAdView nativeAdView, ATAdInfo entity);
}
