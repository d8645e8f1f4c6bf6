/*
 * Drives the camera screen under Robolectric to check the ad-free badge end to end. Watching an ad
 * from the badge's dialog must store an end time in VIP_TIME 30 minutes past NOW_TIME, turn off
 * the interstitial and banner ads, and show a countdown on the badge. A second watch must push
 * that same end 30 minutes further. Each test gets a fresh Device, and tearDown wipes SPUtils'
 * store so stored times do not carry into the next test.
 */
package com.zallanix.jugao.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calbevik.common.CApplication;
import com.calbevik.common.activity.SplashAdShowActivity;
import com.talrator.exemptad.dialog.ExemptAdDialog;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;
import com.zallanix.jugao.activity.CameraActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FreeAdViewTest {
    private Device device;
    private CameraActivity camera;

    @Before
    public void setUp() throws Exception {
        device = new Device();
    }

    @After
    public void tearDown() {
        // Clears VIP_TIME and NOW_TIME so the next test starts with its ads switched on.
        SPUtils.getInstance().clear();
        device.close();
    }

    /** Opens the dialog from the camera screen's badge and watches one ad: splash, then interstitial. */
    private View watchAd() throws Exception {
        FreeAdView free = camera.findViewById(R.id.layout_free);
        free.performClick();
        device.run(100);
        View root = ((ExemptAdDialog) camera.getSupportFragmentManager().findFragmentByTag("ExemptAdDialog")).getView();
        // The value before the tap lets the wait below end on any change, whether a first grant or
        // an extension.
        long before = SPUtils.getInstance().getLong("VIP_TIME", 0);
        device.tap(root, "看广告");
        // The splash ad screen has 2000 ms to appear. The reward then has 6000 ms to be written,
        // after which the camera must be back on top.
        assertTrue(device.runUntil(() -> device.top() instanceof SplashAdShowActivity, 2000));
        assertTrue(device.runUntil(() -> SPUtils.getInstance().getLong("VIP_TIME", 0) != before, 6000));
        assertTrue(device.top() == camera);
        return root;
    }

    /** Camera screen: an ad watched gives 30 minutes without ads, counted down on the badge. */
    @Test
    public void anAdWatchedGivesAdFreeTimeCountedDown() throws Exception {
        camera = device.launchAgreed();
        TextView time = camera.findViewById(R.id.layout_free).findViewById(R.id.tv_free_time);
        assertEquals(View.GONE, time.getVisibility());
        assertTrue(CApplication.getInstance().isShowAd("插屏"));

        View root = watchAd();
        long start = SPUtils.getInstance().getLong("NOW_TIME", 0);
        // 30 * 60_000 = 1,800,000 ms after the moment the app stored as NOW_TIME.
        assertEquals(start + 30 * 60_000L, SPUtils.getInstance().getLong("VIP_TIME", 0));
        assertFalse(CApplication.getInstance().isShowAd("插屏"));
        assertFalse(CApplication.getInstance().isShowAd("Banner"));
        List<String> texts = Device.texts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("已完成") && texts.contains("未完成"));
        // A prefix of 00:29: means less than 30 minutes remain and under one minute has passed.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("剩余畅玩时长00:29:")));

        root.findViewById(com.talrator.exemptad.R.id.img_close).performClick();
        device.run(100);
        assertEquals(View.VISIBLE, time.getVisibility());
        String shown = time.getText().toString();
        assertTrue(shown, shown.startsWith("00:29:"));
        device.run(2000);
        // After 2000 ms of run time the badge text must differ, which shows the countdown ticks.
        assertNotEquals(shown, time.getText().toString());

        // The dialog opened again restores the step done; the second ad counts 60 minutes from the first.
        root = watchAd();
        // The start is still the first watch's NOW_TIME, so 60 * 60_000 = 3,600,000 ms shows the
        // second ad extends the old end rather than restarting from now.
        assertEquals(start + 60 * 60_000L, SPUtils.getInstance().getLong("VIP_TIME", 0));
        texts = Device.texts(root, new ArrayList<>());
        assertEquals(texts.toString(), 2, texts.stream().filter("已完成"::equals).count());
    }
}
