package com.calbevik.common.ad.myinterface;

import com.anythink.core.api.AdError;

/**
 * Callbacks of InterstitialAdUtil. adLoadFail also comes when the scene's ads are switched off;
 * adError is null then.
 */
public interface InterstitialAdListener {
    void adLoaded();

    void adClose();

    void adLoadFail(AdError adError);
}
