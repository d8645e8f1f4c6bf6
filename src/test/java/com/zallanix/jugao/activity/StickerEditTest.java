/*
 * Tests the first sticker on the camera screen. A drag moves it without opening anything; a touch
 * opens EditStickerActivity, whose saved changes come back as the sticker's texts. The location
 * dialog lists places near a simulated fix, and tapping one puts it in the sticker's place row.
 * setUp grants the location permissions before launchAgreed, so the camera screen starts with
 * them. stickerTexts gathers every text under the first sticker view.
 */
package com.zallanix.jugao.activity;

import static com.zallanix.jugao.activity.AddMoreWatermarkActivityTest.stickers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wx.wheelview.widget.WheelView;
import com.calbevik.common.CApplication;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The camera's sticker: edited in EditStickerActivity, its place chosen in SelectAddressDialog. */
@RunWith(RobolectricTestRunner.class)
public class StickerEditTest {
    private Device device;
    private CameraActivity camera;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        shadowOf(device.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        camera = device.launchAgreed();
    }

    @After
    public void tearDown() {
        device.close();
    }

    private List<String> stickerTexts() {
        // Collects the texts under the first sticker view into a new list each time it is called.
        return Device.texts(stickers(camera.getWindow().getDecorView()).get(0), new ArrayList<>());
    }

    /** Job 4: a tap on the sticker opens the editor; title, a row's text, a hidden row and a picked date come back. */
    @Test
    public void editsTheSticker() throws Exception {
        // A drag upwards moves the sticker and opens nothing.
        View sticker = stickers(camera.getWindow().getDecorView()).get(0);
        int top = sticker.getTop();
        // All three events share the same down time. The finger goes down at y 60 and ends at y 20
        // with x fixed, a drag of 40 upwards.
        long now = SystemClock.uptimeMillis();
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 60, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 5, 20, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 5, 20, 0));
        device.run(200);
        // The drag must lower the top by exactly 40 and leave the camera on top, showing that no
        // editor opened.
        assertEquals(top - 40, sticker.getTop());
        assertEquals(camera, device.top());
        Device.touch(sticker);
        assertTrue(device.runUntil(() -> device.top() instanceof EditStickerActivity, 2000));
        Activity editor = device.top();
        editor.findViewById(R.id.edt_sticker_title).performClick();
        Device.enter("晨间巡检");
        RecyclerView rows = editor.findViewById(R.id.rv_list);
        // Rows 0 and 1 get new values. Row 2's title check is toggled so that row drops out of the
        // sticker, which the 施工内容 check below expects.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sticker_value).performClick();
        Device.enter("一号楼");
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_sticker_value).performClick();
        Device.enter("东门");
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_title_check).performClick();
        editor.findViewById(R.id.edt_sticker_date).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        ((WheelView<?>) dates.findViewById(R.id.wv_month)).setSelection(5);
        ((WheelView<?>) dates.findViewById(R.id.wv_day)).setSelection(0);
        ((WheelView<?>) dates.findViewById(R.id.wv_hour)).setSelection(8);
        ((WheelView<?>) dates.findViewById(R.id.wv_minute)).setSelection(0);
        // The wheel positions count from zero: month 5 and day 0 read as 06-01, hour 8 and minute
        // 0 as 08:00.
        dates.findViewById(R.id.btn_enter_date).performClick();
        editor.findViewById(R.id.btn_save).performClick();

        // Saving must close the editor and bring the camera back on top within 20000.
        assertTrue(device.runUntil(() -> device.top() == camera, 20000));
        List<String> texts = stickerTexts();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(texts.toString(), texts.containsAll(List.of("晨间巡检", "一号楼", year + "-06-01", "08:00")));
        assertFalse(texts.toString(), texts.contains("施工内容"));
        // the place is kept for the next stickers
        assertEquals("东门", CApplication.getInstance().location);
    }

    /** Job 2: the location button lists the places near the device; the one tapped shows in the sticker's place row. */
    @Test
    public void chosenPlaceGoesIntoTheSticker() throws Exception {
        LocationManager locationManager = (LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled before the dialog opens. The fix is simulated only after the dialog is
        // shown, so the dialog is already waiting for it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        camera.findViewById(R.id.ll_location).performClick();
        device.run(100);
        View root = ((DialogFragment) camera.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.5);
        location.setLongitude(114.3);
        shadowOf(locationManager).simulateLocation(location);
        // A fixed expected entry for the simulated fix. The list fills only after the fix, so the
        // test waits up to 20000 for the entry.
        String place = "地点2·北纬30.506东经114.307";
        assertTrue(device.runUntil(() -> Device.find(root, place) != null, 20000));
        ((View) Device.find(root, place).getParent()).performClick();
        // Tapping the entry's parent view chooses it; after a short run its text must be among the
        // sticker's texts.
        device.run(100);
        assertTrue(stickerTexts().toString(), stickerTexts().contains(place));
    }
}
