/*
 * Drives a cold launch under Robolectric through the consent dialog. Agreeing must open the SDKs,
 * load configuration and reach CameraActivity with the "isCache" flag, and a second launch must
 * then skip the dialog. Refusing must leave no activity on top and the SDKs closed. Each test
 * builds its own Device in setUp and closes it in tearDown.
 */
package com.zallanix.jugao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.calbevik.common.CApplication;
import com.calbevik.common.view.dialog.PrivacyPolicyDialog;
import com.zallanix.jugao.activity.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set up fresh for every test and closed after it, so no test reuses another's Device.
     */
    private Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
    }

    @After
    public void tearDown() {
        device.close();
    }

    /** First run: consent, SDKs, configuration, camera screen; the next run asks no more. */
    @Test
    public void firstRunAsksConsentThenLandsOnCamera() throws Exception {
        device.launch();
        Dialog dialog = device.dialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        // Before consent the interstitial must report off; the same query must return true once
        // the user has agreed.
        assertFalse(CApplication.getInstance().isShowAd("插屏"));
        device.tap(dialog.getWindow().getDecorView(), "同意");
        // Agreeing alone must carry the app to CameraActivity within the 5000 ms limit given to
        // runUntil.
        assertTrue(device.runUntil(() -> device.top() instanceof CameraActivity, 5000));
        assertTrue(device.top().getIntent().getBooleanExtra("isCache", false));
        CApplication app = CApplication.getInstance();
        assertTrue(app.isSDKOpen());
        // 300 is the value the configuration step must have set on the application by the time the
        // camera screen is up.
        assertEquals(300, app.vipNoticeTime);
        assertTrue(app.isShowAd("插屏"));

        // This second launch happens in the same test, so the stored consent must suppress
        // PrivacyPolicyDialog and lead straight to the camera.
        device.launch();
        assertFalse(device.dialog() instanceof PrivacyPolicyDialog);
        assertTrue(device.runUntil(() -> device.top() instanceof CameraActivity, 5000));
    }

    @Test
    public void disagreeClosesTheApp() throws Exception {
        device.launch();
        Dialog dialog = device.dialog();
        assertNotNull(dialog);
        device.tap(dialog.getWindow().getDecorView(), "不同意");
        // Gives the app 500 ms to wind down before checking that no activity is left and no SDK
        // was opened.
        device.run(500);
        assertNull(device.top());
        assertFalse(CApplication.getInstance().isSDKOpen());
    }
}
