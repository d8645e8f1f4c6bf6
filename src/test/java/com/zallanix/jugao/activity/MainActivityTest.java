/*
 * Tests the main screen: landing on the Mine tab after coming from the camera, keeping the weather
 * text when its request fails, where each home grid item leads, the album permission prompt, and
 * the three-step guide. Started activities are read one at a time with next(), which takes each
 * queued start in order. So every tap that starts a screen must be followed by exactly one next()
 * before the following check. pick answers the album picker with one photo and returns the intent
 * of the screen the app opened with it.
 */
package com.zallanix.jugao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.common.CApplication;
import com.calbevik.common.util.GuideUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;
import com.zallanix.jugao.dialog.GuideDialog;
import com.zallanix.jugao.fragment.HomeFragment;
import com.zallanix.jugao.fragment.MineFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The album items ask for these three permissions. They are granted together and reported with
     * three zero results, 0 being PERMISSION_GRANTED.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
    }

    @After
    public void tearDown() {
        device.close();
    }

    /**
     * Returns the first fragment of the given type in the support fragment manager. It throws
     * AssertionError when there is none, so callers need no null check.
     */
    private static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private Intent next() {
        // Reads from the application's shadow, so starts made through any of the app's contexts
        // are seen, not only one activity's.
        return shadowOf(device.app).getNextStartedActivity();
    }

    /** Plays the album picker: it hands back one picked photo; returns what the app opened with it. */
    private Intent pick(Activity host) throws Exception {
        Intent picker = next();
        // Only the picker's package is checked, not a particular class inside the picture library.
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/a.jpg");
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Idling the main looper lets the host handle the result and start its next screen before
        // next() reads that start.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = next();
        // The picked path must reach the opened screen as the "dataList" string list extra.
        assertEquals(Collections.singletonList("/sdcard/DCIM/a.jpg"), opened.getStringArrayListExtra("dataList"));
        Thread.sleep(850); // the picker ignores a second open within 800 ms
        return opened;
    }

    @Test
    public void cameraToMineLandsOnTheMineTab() throws Exception {
        // launchAgreed returns the launched screen, whose ll_to_mine leads to MainActivity. The
        // isCameraToMine flag is expected to be cleared once MainActivity has used it.
        device.launchAgreed().findViewById(R.id.ll_to_mine).performClick();
        assertTrue(device.runUntil(() -> device.top() instanceof MainActivity, 2000));
        MainActivity main = (MainActivity) device.top();
        assertFalse(CApplication.getInstance().isCameraToMine);
        assertTrue(fragment(main, HomeFragment.class).isHidden());
        assertFalse(fragment(main, MineFragment.class).isHidden());
        // The Mine label takes the text colour 0xFFFFB641 when its tab is shown.
        assertEquals(0xFFFFB641, ((TextView) main.findViewById(R.id.tv_mine)).getCurrentTextColor());
        main.findViewById(R.id.ll_home).performClick();
        device.run(100);
        assertFalse(fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, MineFragment.class).isHidden());
    }

    /** A failed weather request keeps the weather text the app had. */
    @Test
    public void failedWeatherRequestKeepsTheWeather() throws Exception {
        CApplication.getInstance().weather = "多云   18℃";
        // api.base points at loopback port 1, where no server listens, so the weather request is
        // expected to fail.
        System.setProperty("api.base", "http://127.0.0.1:1");
        MainActivity.initWeather();
        // initWeather is static and needs no activity; run gives its request time to finish before
        // the weather value is compared.
        device.run(1000);
        assertEquals("多云   18℃", CApplication.getInstance().weather);
    }

    @Test
    public void homeGridOpensItsScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(fragment(main, HomeFragment.class).isHidden());
        RecyclerView grid = fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_list);
        assertEquals(6, grid.getAdapter().getItemCount());
        // Each pair is {grid position, expected "type" extra}. Positions 0, 1 and 3 start
        // CameraActivity with types 0, 1 and 2, so type and position part ways at position 3.
        int[][] cameraTypes = {{0, 0}, {1, 1}, {3, 2}};
        for (int[] item : cameraTypes) {
            Device.tapItem(grid, item[0]);
            Intent intent = next();
            assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(item[1], intent.getIntExtra("type", -1));
        }
        Device.tapItem(grid, 5);
        assertEquals(ReportActivity.class.getName(), next().getComponent().getClassName());

        // Without the permissions the album items explain first, then ask under the top notice.
        Device.tapItem(grid, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button, idling lets the notice dialog show and the permission request
        // be made. Its request code 101 is the one passed back below.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(101, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(device.app).grantPermissions(PERMISSIONS);
        // The result is delivered by a direct call. With the grant in place the notice closes. The
        // REQUEST_PERMISSIONS start is then taken off the queue, so the next next() reads the
        // picker.
        main.onRequestPermissionsResult(101, PERMISSIONS, new int[]{0, 0, 0});
        assertFalse(notice.isShowing());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());

        // Now that permission is granted, position 2 goes straight to the picker, and its photo
        // opens CustomWatermarkActivity; position 4 opens AddMoreWatermarkActivity.
        Device.tapItem(grid, 2);
        assertEquals(CustomWatermarkActivity.class.getName(), pick(main).getComponent().getClassName());
        Device.tapItem(grid, 4);
        assertEquals(AddMoreWatermarkActivity.class.getName(), pick(main).getComponent().getClassName());

        // The sticker grid is shown reversed: its first item is the last sticker.
        RecyclerView stickers = fragment(main, HomeFragment.class).getView().findViewById(R.id.rv_list_sticker);
        int count = stickers.getAdapter().getItemCount();
        Device.tapItem(stickers, 0);
        // With 10 stickers, tapping item 0 must send checkPosition 9.
        assertEquals(count - 1, next().getIntExtra("checkPosition", -1));
    }

    /** The app opens the camera at every launch; the guide's camera step still comes after its first two. */
    @Test
    public void guideRunsItsThreeSteps() throws Exception {
        // Permissions are granted first, so no permission prompt breaks into the guide steps.
        shadowOf(device.app).grantPermissions(PERMISSIONS);
        device.launchAgreed();
        // A second MainActivity is built directly. Its guide is found among all shown dialogs by
        // type, since the launch may have shown dialogs of its own.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        GuideDialog guide = (GuideDialog) ShadowDialog.getShownDialogs().stream().filter(GuideDialog.class::isInstance).findFirst().get();
        assertTrue(guide.isShowing());
        // Each step opens its screen; that screen marks its page done (done here in its place).
        guide.findViewById(R.id.ll_bg).performClick();
        assertEquals(CustomWatermarkActivity.class.getName(), pick(main).getComponent().getClassName());
        // The picked screen is never run here, so its page is marked done by hand.
        GuideUtil.getInstance().setGuide1Page();
        // Pausing and resuming plays the return from that screen, so the activity meets the new
        // guide progress. After two pages the guide stays up at position 2.
        controller.pause().resume();
        guide.findViewById(R.id.ll_bg).performClick();
        assertEquals(AddMoreWatermarkActivity.class.getName(), pick(main).getComponent().getClassName());
        GuideUtil.getInstance().setGuide2Page();
        controller.pause().resume();
        assertTrue(guide.isShowing());
        assertEquals(2, GuideUtil.getInstance().getPosition());
        // The last step, v_bottom, starts CameraActivity with isCache set to true.
        guide.findViewById(R.id.v_bottom).performClick();
        Intent camera = next();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertTrue(camera.getBooleanExtra("isCache", false));
        // The camera screen is built with that very intent. Resuming MainActivity afterwards must
        // close the guide and show ll_gift.
        Robolectric.buildActivity(CameraActivity.class, camera).setup();
        controller.pause().resume();
        assertFalse(guide.isShowing());
        assertTrue(main.findViewById(R.id.ll_gift).isShown());
    }
}
