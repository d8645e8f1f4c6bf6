package com.zallanix.jugao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calbevik.common.util.SPUtils;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;
import com.zallanix.jugao.view.widget.LuckPan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChoujiangActivityTest {
    public static final List<String> ITEMS = Arrays.asList("终身会员", "年度会员", "月度会员", "一天会员", "再接再厉");
    private Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
    }

    @After
    public void tearDown() {
        device.close();
    }

    /** The segment under the wheel's pointer. */
    public static String underPointer(LuckPan pan) {
        return ITEMS.get(Math.round(((360 - pan.getRotation() % 360) % 360) / 72f) % 5);
    }

    private String draw(ChoujiangActivity screen) throws Exception {
        ShadowToast.reset();
        device.tap(screen.getWindow().getDecorView(), "开始");
        assertTrue(device.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 15000));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signed in, from the camera screen to the wheel: the draw the back end picked is where the wheel stops. */
    @Test
    public void theWheelStopsOnTheDrawnPrize() throws Exception {
        CameraActivity camera = device.launchAgreed();
        device.signIn("抽奖", "YK");
        camera.toClass(ChoujiangActivity.class);
        assertTrue(device.runUntil(() -> device.top() instanceof ChoujiangActivity, 2000));
        ChoujiangActivity screen = (ChoujiangActivity) device.top();
        // The screen's interstitial shows through the stand-in's callbacks and closes itself.
        assertTrue(device.runUntil(() -> device.dialog() != null
                && Device.texts(device.dialog().getWindow().getDecorView(), new ArrayList<>()).contains("广告"), 2000));
        assertTrue(device.runUntil(() -> device.dialog() == null, 4000));
        LuckPan pan = (LuckPan) ((FrameLayout) screen.findViewById(R.id.frameLayout)).getChildAt(0);
        TextView times = screen.findViewById(R.id.tv_times);

        String message = draw(screen);
        String prize = ITEMS.stream().filter(message::contains).findFirst().orElse(null);
        assertEquals(message, prize, underPointer(pan));
        assertEquals("当前抽奖次数剩余：0次", times.getText().toString());

        // None left: refused on the screen, nothing asked of the back end.
        assertEquals("抽奖次数已用完", draw(screen));

        // Sharing gives a draw on the screen, but the back end has none left for this user.
        device.tap(screen.getWindow().getDecorView(), "分享得次数");
        Intent share = shadowOf(device.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("当前抽奖次数剩余：1次", times.getText().toString());
        assertEquals("您的抽奖次数已用完", draw(screen));
        assertEquals("再接再厉", underPointer(pan));

        // A session the back end no longer knows: the draw fails and the screen's draw is kept.
        device.tap(screen.getWindow().getDecorView(), "分享得次数");
        SPUtils.setParam("token", "expired");
        assertEquals("抽奖失败", draw(screen));
        assertEquals("当前抽奖次数剩余：1次", times.getText().toString());
    }
}
