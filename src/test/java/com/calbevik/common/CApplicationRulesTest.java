/*
 * Checks CApplication's ad switches on a list of four scene entries: whether a scene may show an
 * ad, whether the SDK is on, and which placement id a scene uses. setUp resets the ad list on the
 * shared singleton before each test. The tests then change VIP state through two preference
 * stores, the consent flag isPrivacyOrUser and the natural-traffic flag isNature, and check how
 * each changes the answers.
 */
package com.calbevik.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbevik.common.ad.model.AdData;
import com.calbevik.common.util.SPUtils;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad and VIP rules the ad utilities and screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CApplicationRulesTest {
    private CApplication app;

    /**
     * Sets the fields through their JSON names. The arguments are joined in unescaped, so they
     * must not contain quotes or backslashes.
     */
    private static AdData ad(String name, int appStatus, int status, String adNo) {
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"appStatus\":" + appStatus + ",\"status\":" + status
                + ",\"adNo\":\"" + adNo + "\"}", AdData.class);
    }

    @Before
    public void setUp() {
        app = CApplication.getInstance();
        // Entry 1 is on with placement p1, entry 2 is off, entry 3 is on with an empty placement,
        // and entry 4 is on with n1.
        app.setAdDataList(Arrays.asList(ad("插屏", 1, 1, "p1"), ad("原生", 1, 0, "p2"), ad("SDK", 1, 1, ""),
                ad("自然量插屏", 1, 1, "n1")));
    }

    @Test
    public void sceneSwitchesDecide() {
        assertTrue(app.isShowAd("插屏"));
        assertFalse(app.isShowAd("原生"));
        // An unlisted scene, like an empty name, answers false.
        assertFalse(app.isShowAd("激励视频"));
        assertFalse(app.isShowAd(""));
        // True here because the "SDK" entry is listed with status 1.
        assertTrue(app.isSDKOpen());
        assertEquals("p1", app.getPlacementId("插屏"));
    }

    @Test
    public void vipConsentAndMissingConfigTurnAdsOff() {
        // A VIP flag in SPUtils hides ads even though the scene is on.
        SPUtils.setParam("isVip", true);
        assertFalse(app.isShowAd("插屏"));
        assertTrue(app.getIsVip());
        SPUtils.setParam("isVip", false);
        app.isPrivacyOrUser = true;
        assertFalse(app.isShowAd("插屏"));
        assertFalse(app.isShowAdExcludeLocalVip("插屏"));
        app.isPrivacyOrUser = false;
        // With no list at all, every answer falls back to off, and the placement id to "".
        app.setAdDataList(null);
        assertFalse(app.isShowAd("插屏"));
        assertFalse(app.isSDKOpen());
        assertEquals("", app.getPlacementId("插屏"));
    }

    @Test
    public void localVipTimeTurnsAdsOffUntilItEnds() {
        // Ad-free time one hour ahead hides ads for isShowAd only. The variants that exclude local
        // VIP still see a non-VIP user.
        com.blankj.utilcode.util.SPUtils.getInstance().put("VIP_TIME", System.currentTimeMillis() + 3_600_000L);
        assertFalse(app.isShowAd("插屏"));
        assertTrue(app.isShowAdExcludeLocalVip("插屏"));
        assertTrue(app.getIsVip());
        assertFalse(app.getVipExcludeLocalVip());
        // Once the stored time has passed, the same scene shows again.
        com.blankj.utilcode.util.SPUtils.getInstance().put("VIP_TIME", System.currentTimeMillis() - 1000L);
        assertTrue(app.isShowAd("插屏"));
    }

    @Test
    public void naturalTrafficUsesItsOwnScenesOnce() {
        app.isNature = true;
        // With isNature set, the plain scene takes its placement from the "自然量插屏" entry.
        assertEquals("n1", app.getPlacementId("插屏"));
        assertTrue(app.isShowAd("插屏"));
        // A natural-traffic show is allowed once: the second call on the same scene answers false.
        assertFalse(app.isShowAd("插屏"));
        assertFalse(app.isShowAdExcludeLocalVip("插屏"));
        assertTrue(app.isShowAdExcludeLocalVip("自然量插屏"));
    }
}
