/*
 * Tests the prize wheel dialog from start to finish. The user signs in, the launched screen is
 * tapped, and the dialog is awaited, then spun. The toast must end with the prize that
 * ChoujiangActivityTest.underPointer reads off the wheel. A second press is then refused and the
 * close image dismisses the dialog.
 */
package com.zallanix.jugao.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;
import com.zallanix.jugao.activity.ChoujiangActivityTest;
import com.zallanix.jugao.view.widget.LuckPan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZhuanpanDialogTest {
    private Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
    }

    @After
    public void tearDown() {
        device.close();
    }

    /** The Home tab offers a signed-in user who is not VIP the wheel: after the reward video, one spin to the drawn prize. */
    @Test
    public void homeTabOffersOneSpinToTheDrawnPrize() throws Exception {
        // Sign-in happens before launchAgreed, so the launched screen starts with a signed-in
        // user.
        device.signIn("抽奖", "YK");
        device.tap(device.launchAgreed().getWindow().getDecorView(), "我的");
        // The dialog comes up only after asynchronous work, so the wait allows up to 20 s.
        assertTrue(device.runUntil(() -> device.dialog() instanceof ZhuanpanDialog, 20000));
        ZhuanpanDialog dialog = (ZhuanpanDialog) device.dialog();
        // The wheel itself is read as the first child of the frame.
        LuckPan pan = (LuckPan) ((FrameLayout) dialog.findViewById(R.id.frameLayout)).getChildAt(0);
        dialog.findViewById(R.id.btn_start).performClick();
        // 4000 ms let the spin come to rest before the pointer is read; read earlier, the prize
        // could differ from the drawn one.
        device.run(4000);
        String prize = ChoujiangActivityTest.underPointer(pan);
        // The toast text is also the failure message, so a mismatch shows what was drawn.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(prize));

        dialog.findViewById(R.id.btn_start).performClick();
        // The second press is answered with this toast and no spin, which enforces one spin per
        // showing.
        assertEquals("您本次已抽奖完成", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.img_close_dialogl).performClick();
        assertFalse(dialog.isShowing());
    }
}
