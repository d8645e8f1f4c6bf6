/*
 * Runs RewardVideoAdUtil and InterstitialAdUtil the way screens call them, on an SDK set up in
 * setUp with two enabled scenes and a bare Activity. Callbacks are recorded in calls in the order
 * they arrive, and idle moves the main looper's fake clock so loads, shows and closes happen.
 * tearDown clears the blankj preferences, so the ad-free time set by one test does not carry into
 * the next.
 */
package com.calbevik.common.ad.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.model.AdData;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The ad utilities on the ad SDK stand-in, driven the way their callers drive them. */
@RunWith(RobolectricTestRunner.class)
public class AdUtilTest {
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        CApplication app = CApplication.getInstance();
        app.initAdSDK();
        // Gson reads JSON leniently, so the unquoted keys and single quotes parse.
        app.setAdDataList(new Gson().fromJson("[{name:'插屏',appStatus:1,status:1,adNo:'b1'},"
                + "{name:'激励视频',appStatus:1,status:1,adNo:'b2'}]", new TypeToken<List<AdData>>() {}.getType()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A reward-gated action as the screens write it: done only when the video was watched to the end. */
    private void rewardGated(String scene) {
        RewardVideoAdUtil.getInstance().loadAd(scene, activity, new RewardVideoExListener() {
            private boolean isReward;

            @Override
            public void onRewardFailed(ATAdInfo atAdInfo) {
                calls.add("failed");
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                calls.add("loaded");
                RewardVideoAdUtil.getInstance().showAd(activity);
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                isReward = true;
            }

            @Override
            public void onClose(ATAdInfo atAdInfo) {
                calls.add(isReward ? "done" : "to VIP");
            }
        });
    }

    @Test
    public void rewardOnlyForAVideoWatchedToTheEnd() {
        rewardGated("激励视频");
        // Left to run 3500 ms, the video plays to its reward, so close reports "done".
        idle(3500);
        assertEquals(Arrays.asList("loaded", "done"), calls);

        calls.clear();
        rewardGated("激励视频");
        idle(100);
        // Dismissing the ad's dialog after 100 ms closes it before any reward, so close reports
        // "to VIP".
        ShadowDialog.getLatestDialog().dismiss();
        idle(100);
        assertEquals(Arrays.asList("loaded", "to VIP"), calls);

        calls.clear();
        // "激励视频2" is not in the list, so only onRewardFailed arrives, and nothing loads.
        rewardGated("激励视频2");
        idle(100);
        assertEquals(Arrays.asList("failed"), calls);
    }

    /** Ad-free time turns interstitials off (answered at once with adLoadFail), except the ad-free dialog's own. */
    @Test
    public void interstitialsAreGatedInside() {
        // Ad-free time ten minutes ahead.
        com.blankj.utilcode.util.SPUtils.getInstance().put("VIP_TIME", System.currentTimeMillis() + 600_000L);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void adLoaded() {
                calls.add("loaded");
                InterstitialAdUtil.getInstance().showAd();
            }

            @Override
            public void adClose() {
                calls.add("closed");
            }

            @Override
            public void adLoadFail(AdError adError) {
                calls.add("failed");
            }
        };
        InterstitialAdUtil.getInstance().loadAd(activity, "插屏", listener);
        // The gated load answers adLoadFail at once, before any idling.
        assertEquals(Arrays.asList("failed"), calls);
        // Skips the local VIP check and loads, shows and closes within 3500 ms, on the same
        // listener.
        InterstitialAdUtil.getInstance().loadAdExcludeLocalVip(activity, "插屏", listener);
        idle(3500);
        assertEquals(Arrays.asList("failed", "loaded", "closed"), calls);
    }
}
