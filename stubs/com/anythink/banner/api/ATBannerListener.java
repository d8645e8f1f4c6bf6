// Stand-in for the AnyThink (Taku) ad SDK, which is not served: the callbacks of a banner ad.
package com.anythink.banner.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATBannerListener {
    void onBannerLoaded();

    void onBannerFailed(AdError adError);

    void onBannerShow(ATAdInfo entity);

    void onBannerClose(ATAdInfo entity);
}
