/*
 * Covers the hot-start splash on ChoujiangActivity with one enabled scene, "热启动开屏1". A first start
 * opens nothing. A stop followed by restart and resume, a return from the background, shows a
 * WelcomeDialog. When the looper runs, the dialog closes and SplashAdShowActivity starts with type
 * 2. The splash finishes within 3100 ms of fake time without starting anything else. A later pause
 * and resume with no stop between them shows no splash.
 */
package com.calbevik.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.calbevik.common.CApplication;
import com.calbevik.common.activity.SplashAdShowActivity;
import com.calbevik.common.ad.model.AdData;
import com.calbevik.common.view.WelcomeDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallanix.jugao.activity.ChoujiangActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HotStartSplashTest {
    /** Back from the background, a screen is covered once by the hot-start splash, then shown again. */
    @Test
    public void splashOnceOnReturnFromTheBackground() {
        CApplication app = CApplication.getInstance();
        app.initAdSDK();
        app.setAdDataList(new Gson().fromJson("[{name:'热启动开屏1',appStatus:1,status:1,adNo:'b1'}]",
                new TypeToken<List<AdData>>() {}.getType()));
        ActivityController<ChoujiangActivity> screen = Robolectric.buildActivity(ChoujiangActivity.class).setup();
        // A first start does not count as a return.
        assertNull(shadowOf(app).getNextStartedActivity());
        screen.pause().stop();
        screen.restart().resume();
        // The welcome dialog is up at once on resume, before the looper runs.
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome instanceof WelcomeDialog && welcome.isShowing());

        // Running queued tasks closes the dialog and starts the splash.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(welcome.isShowing());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashAdShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("type", 0));
        SplashAdShowActivity splash = Robolectric.buildActivity(SplashAdShowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(splash.isFinishing());
        // When the splash finishes, it starts no further screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Pause and resume without stop is not a return from the background, so no splash follows.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
