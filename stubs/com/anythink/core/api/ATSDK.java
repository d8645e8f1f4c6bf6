// Stand-in for the AnyThink (Taku) ad SDK, which is not served: the SDK's set-up. Ads are requested only after start.
package com.anythink.core.api;

import android.content.Context;
import android.text.TextUtils;

public class ATSDK {
    private static String appId;
    private static String appKey;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }

    /**
     * Lets ads be requested, once init has been given an app id and key.
     */
    public static void start() {
        PlaceholderNetwork.started = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
    }
}
