package com.calbevik.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbevik.common.activity.VipActivity;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.activity.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The VIP limit timer: started by the start-up configuration, it opens the VIP screen in front. */
@RunWith(RobolectricTestRunner.class)
public class VipLimitTimerTest {
    private static final int NOTICE_SECONDS = 12;
    private Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        device.server.config.addProperty("vipNoticeTime", NOTICE_SECONDS);
    }

    @After
    public void tearDown() {
        device.close();
    }

    /** A visit to the VIP screen on the way neither restarts nor speeds up the count. */
    @Test
    public void opensTheVipScreenAfterTheConfiguredSeconds() throws Exception {
        device.launchAgreed().toClass(VipActivity.class);
        device.run(3500);
        device.top().onBackPressed();
        device.run(100);
        device.dialog().findViewById(R.id.img_close).performClick();
        device.run(100);
        assertTrue(device.top() instanceof CameraActivity);
        device.run((NOTICE_SECONDS - CApplication.getInstance().useTotalSecond - 1) * 1000L);
        assertFalse(device.top() instanceof VipActivity);
        assertTrue(device.runUntil(() -> device.top() instanceof VipActivity, 2000));
        assertFalse(device.top().getIntent().getBooleanExtra("isShow", true));
    }

    /** Ad-free time (local VIP) counts as VIP: no count at all. */
    @Test
    public void leavesAVipUserAlone() throws Exception {
        com.blankj.utilcode.util.SPUtils.getInstance().put("VIP_TIME", System.currentTimeMillis() + 7_200_000L);
        device.launchAgreed();
        device.run(NOTICE_SECONDS * 1000L);
        assertTrue(device.top() instanceof CameraActivity);
    }
}
