// Stand-in for the AnyThink (Taku) ad SDK, which is not served: told when the close button of a native ad is tapped.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATNativeDislikeListener {
    public abstract void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity);
}
