package com.calbevik.common.ad.myinterface;

import com.anythink.core.api.ATAdInfo;

/**
 * Callbacks of RewardVideoAdUtil. onRewardFailed: no video could be loaded (atAdInfo is null).
 * onReward comes before onClose when the video has been watched to the end.
 */
public interface RewardVideoExListener {
    void onRewardFailed(ATAdInfo atAdInfo);

    void onRewardedVideoAdLoaded();

    void onReward(ATAdInfo atAdInfo);

    void onClose(ATAdInfo atAdInfo);
}
