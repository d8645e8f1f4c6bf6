/*
 * Tests the camera screen under Robolectric with native graphics and the CAMERA permission
 * granted. Each saved photo is read back from a gallery stream registered under the id the next
 * insert will take. Before acting, every test waits until the preview has a child view. The tests
 * check the saved frame, the ratio and timer, sticker choice and editing, the cached index and
 * picked date, chosen places, and puzzle mode. Two static calls are also tested directly:
 * getWindowRect, which computes the ratio window, and stitch, which lays out the puzzle grid.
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
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.camera2.Camera2Config;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.common.util.DateUtil;
import com.calbevik.common.util.SPUtils;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;
import com.zallanix.jugao.dialog.CheckStickerDialog;
import com.zallanix.jugao.dialog.CheckStyleDialog;
import com.zallanix.jugao.dialog.SaveImageSuccessDialog;
import com.zallanix.jugao.dialog.SelectAddressDialog;
import com.zallanix.jugao.dialog.TimerDialog;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.sticker.StickerView1;
import com.zallanix.jugao.sticker.StickerView2;
import com.zallanix.jugao.sticker.StickerView21;
import com.zallanix.jugao.sticker.StickerView28;
import com.zallanix.jugao.sticker.StickerView3;
import com.zallanix.jugao.sticker.base.BaseStickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    private Device device;
    /**
     * Shadow of the app's content resolver; a stream registered here receives the bytes of the
     * gallery insert with the matching id.
     */
    private ShadowContentResolver gallery;
    /**
     * Counts the photos saved so far. shoot pre-increments it, so the first shot reads id 1 and
     * the second id 2.
     */
    private int saved;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        shadowOf(device.app).grantPermissions(Manifest.permission.CAMERA);
        gallery = shadowOf(device.app.getContentResolver());
        // Reset to 0 so that the first insert takes id 1, matching the ++saved ids used below.
        gallery.setNextDatabaseIdForInserts(0);
    }

    @After
    public void tearDown() {
        device.close();
    }

    /** From the launcher, past the consent, to the camera screen with its camera bound to the preview. */
    private CameraActivity launch() throws Exception {
        // launchAgreed ends on the camera screen past consent; ready then waits for the preview.
        return ready(device.launchAgreed());
    }

    private CameraActivity open(Intent intent) throws Exception {
        return ready(Robolectric.buildActivity(CameraActivity.class, intent).setup().get());
    }

    private CameraActivity ready(CameraActivity camera) throws Exception {
        ViewGroup preview = camera.findViewById(R.id.preview_view);
        // A child inside preview_view shows the preview is set up; the wait allows up to 20000 ms.
        assertTrue(device.runUntil(() -> preview.getChildCount() > 0, 20000));
        return camera;
    }

    private static BaseStickerView sticker(Activity camera) {
        // Returns the first BaseStickerView in the window's rl_container. A screen without one
        // throws IndexOutOfBoundsException.
        return stickers(camera.getWindow().getDecorView()).get(0);
    }

    /** Taps the shutter and returns the PNG written into the gallery within the given time. */
    private Bitmap shoot(Activity camera, long millis) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The stream is registered under the next id before the tap so that the coming insert
        // writes into it.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ++saved), png);
        camera.findViewById(R.id.img_take_photo).performClick();
        // A non-empty stream means the PNG bytes have arrived.
        assertTrue(device.runUntil(() -> png.size() > 0, millis));
        return BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
    }

    private static Dialog shown(Class<? extends Dialog> cls) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing excludes dialogs in the shown list that are no longer on screen.
            if (cls.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private static boolean isFrame(int pixel) {
        int frame = Camera2Config.FRAME_COLOR;
        // Each colour channel must be within 3 of FRAME_COLOR, which tolerates small shifts from
        // scaling or encoding; alpha is ignored.
        return Math.abs(Color.red(pixel) - Color.red(frame)) < 4 && Math.abs(Color.green(pixel) - Color.green(frame)) < 4
                && Math.abs(Color.blue(pixel) - Color.blue(frame)) < 4;
    }

    /**
     * Job 2: the launcher leads to the camera with today's date and the weather fetched at the start on the
     * sticker; a photo, at once or after the 3 s timer, is one PNG in the gallery: the camera's frame cut to
     * the ratio, the sticker where it sits.
     */
    @Test
    public void aPhotoIsSavedWithTheStickerOnTheFrame() throws Exception {
        CameraActivity camera = launch();
        View root = camera.getWindow().getDecorView();
        // Today's date in yyyy.MM.dd and the weather text must both appear among the texts under
        // the root.
        assertTrue(Device.texts(root, new ArrayList<>()).containsAll(Arrays.asList(DateUtil.getCurrentDate("yyyy.MM.dd"), "晴   22℃")));

        Bitmap photo = shoot(camera, 5000);
        // Exactly one insert must have happened, and it must be typed image/png.
        assertEquals(1, gallery.getInsertStatements().size());
        assertEquals("image/png", gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertTrue(device.dialog() instanceof SaveImageSuccessDialog);
        View container = camera.findViewById(R.id.rl_container);
        // The photo's size must match the 3:4 window that getWindowRect computes inside
        // rl_container.
        Rect window = CameraActivity.getWindowRect(container.getWidth(), container.getHeight(), 3f / 4);
        assertEquals(window.width(), photo.getWidth());
        assertEquals(window.height(), photo.getHeight());
        BaseStickerView sticker = sticker(camera);
        Rect at = new Rect(sticker.getLeft(), sticker.getTop(), sticker.getRight(), sticker.getBottom());
        // Moves the sticker's bounds into photo coordinates. With a 320x470 container the 3:4
        // window starts at y 21, so a sticker top of 300 becomes 279.
        at.offset(-window.left, -window.top);
        int inside = 0;
        for (int x = 0; x < photo.getWidth(); x++) {
            for (int y = 0; y < photo.getHeight(); y++) {
                // Every pixel that is not frame colour must lie inside the sticker's rectangle, so
                // anything drawn elsewhere fails the test.
                if (!isFrame(photo.getPixel(x, y))) {
                    assertTrue(x + "," + y + " outside " + at, at.contains(x, y));
                    inside++;
                }
            }
        }
        // More than 100 non-frame pixels shows the sticker really was drawn.
        assertTrue(inside > 100);
        // Closes the success dialog so it does not get in the way of the next shot.
        device.dialog().dismiss();

        // 1:1 and the 3 s timer: the countdown first, then a square photo.
        camera.findViewById(R.id.ll_show_1_dialog).performClick();
        device.run(100);
        // Picks "1:1" in the popup that ll_show_1_dialog opened.
        device.tap(shadowOf(device.app).getLatestPopupWindow().getContentView(), "1:1");
        camera.findViewById(R.id.ll_show_2_dialog).performClick();
        device.run(100);
        device.tap(shadowOf(device.app).getLatestPopupWindow().getContentView(), "3秒");
        assertTrue(Device.texts(root, new ArrayList<>()).containsAll(Arrays.asList("1:1", "3秒")));
        long start = SystemClock.uptimeMillis();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Registered by hand instead of through shoot, because the timer dialog has to be checked
        // between the tap and the save.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ++saved), png);
        camera.findViewById(R.id.img_take_photo).performClick();
        assertTrue(device.dialog() instanceof TimerDialog);
        assertTrue(device.runUntil(() -> png.size() > 0, 5000));
        // At least 3000 ms of simulated uptime must pass, so the save waited for the countdown.
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);
        photo = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // A 1:1 photo is as wide as the container and just as tall; a 320x470 container gives
        // 320x320.
        assertEquals(container.getWidth(), photo.getWidth());
        assertEquals(container.getWidth(), photo.getHeight());
        assertEquals(2, gallery.getInsertStatements().size());
    }

    /** Jobs 3 and 4: the sticker chosen in CheckStickerDialog, then edited in EditStickerActivity, is what the photos hold. */
    @Test
    public void chosenAndEditedStickersChangeThePhoto() throws Exception {
        CameraActivity camera = launch();
        // A photo with the default sticker, kept for comparison with later shots.
        Bitmap first = shoot(camera, 5000);

        camera.findViewById(R.id.ll_add_watermark).performClick();
        device.run(500);
        RecyclerView grid = shown(CheckStickerDialog.class).findViewById(R.id.rv_list);
        // Adapter position 1 must give StickerView2.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        device.run(200);
        assertTrue(sticker(camera) instanceof StickerView2);
        Bitmap second = shoot(camera, 5000);
        // A different sticker must produce different pixels.
        assertFalse(first.sameAs(second));

        // Touching the sticker must open EditStickerActivity.
        Device.touch(sticker(camera));
        assertTrue(device.runUntil(() -> device.top() instanceof EditStickerActivity, 2000));
        // img_title_check turns the title off, as the isTitle check below requires; btn_save then
        // returns to the camera.
        device.top().findViewById(R.id.img_title_check).performClick();
        device.top().findViewById(R.id.btn_save).performClick();
        assertTrue(device.runUntil(() -> device.top() == camera, 20000));
        assertTrue(sticker(camera) instanceof StickerView2);
        assertFalse(sticker(camera).getStickerData().isTitle());
        // The photo taken after the edit must differ from the one taken before it.
        assertFalse(second.sameAs(shoot(camera, 5000)));
    }

    /**
     * checkPosition n shows StickerView(n + 1); opened with "isCache" the camera shows the sticker used last. A date
     * picked in the editor stays through the minute tick, an unpicked one follows it.
     */
    @Test
    public void stickerIndexCacheAndPickedDate() throws Exception {
        // checkPosition 20 must give StickerView21.
        assertTrue(sticker(open(new Intent().putExtra("checkPosition", 20))) instanceof StickerView21);
        // Stores 27 as the last-used position, which opening with "isCache" must turn into
        // StickerView28.
        SPUtils.setParam("checkPosition", 27);
        assertTrue(sticker(open(new Intent().putExtra("isCache", true))) instanceof StickerView28);

        CameraActivity camera = open(new Intent());
        assertTrue(sticker(camera) instanceof StickerView1);
        Device.touch(sticker(camera));
        Intent editor = shadowOf(camera).getNextStartedActivityForResult().intent;
        StickerData data = (StickerData) editor.getSerializableExtra("data");
        data.setDate("2020.01.02 03:04");
        // Without the isSetDate extra the date counts as unpicked, so the tick below must replace
        // it with the current time.
        shadowOf(camera).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("data", data));
        device.app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // idle runs the tick's handling on the main looper without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateUtil.getCurrentDate("yyyy.MM.dd HH:mm"), sticker(camera).getStickerData().getDate());

        Device.touch(sticker(camera));
        editor = shadowOf(camera).getNextStartedActivityForResult().intent;
        data.setDate("2020.01.02 03:04");
        // With isSetDate true, the tick must leave the picked date in place.
        shadowOf(camera).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("data", data).putExtra("isSetDate", true));
        device.app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2020.01.02 03:04", sticker(camera).getStickerData().getDate());
    }

    /**
     * A place chosen in SelectAddressDialog is on the sticker with every row whole, and it shows on 日常保洁
     * (StickerView3), which only keeps it in its data, whether picked after the place or before.
     */
    @Test
    public void aChosenPlaceShowsOnTheSticker() throws Exception {
        // A long place name, so its row has to wrap, which the row-fit checks below exercise.
        String place = "湖北省武汉市洪山区珞喻路一千零三十七号华中科技大学东校区南门对面停车场";
        CameraActivity camera = launch();
        camera.findViewById(R.id.ll_location).performClick();
        // After the click's work has run, the dialog is found by its tag and selectAddress is
        // called directly, with no list tap.
        device.run(200);
        ((SelectAddressDialog) camera.getSupportFragmentManager().findFragmentByTag("SelectAddressDialog")).selectAddress(place);
        device.run(200);
        BaseStickerView sticker = sticker(camera);
        List<String> texts = Device.texts(sticker, new ArrayList<>());
        assertTrue(texts.contains(place));
        assertTrue(texts.contains("经纬度:"));
        // Each shown TextView's rectangle, mapped into the sticker's coordinates, must have some
        // height and end within the sticker, so no row is cut off.
        for (View row : rows(sticker, new ArrayList<>())) {
            Rect at = new Rect(0, 0, row.getWidth(), row.getHeight());
            sticker.offsetDescendantRectToMyCoords(row, at);
            assertTrue(at + " in " + sticker.getHeight(), row.getHeight() > 0 && at.bottom <= sticker.getHeight());
        }

        camera.findViewById(R.id.ll_add_watermark).performClick();
        device.run(500);
        // Position 2 must select StickerView3.
        Device.tapItem(shown(CheckStickerDialog.class).findViewById(R.id.rv_list), 2);
        assertTrue(device.runUntil(() -> sticker(camera) instanceof StickerView3, 5000));
        // The place chosen earlier must carry over into StickerView3.
        assertTrue(Device.texts(sticker(camera), new ArrayList<>()).contains(place));
        String other = "武汉市江汉路步行街";
        camera.findViewById(R.id.ll_location).performClick();
        device.run(200);
        ((SelectAddressDialog) camera.getSupportFragmentManager().findFragmentByTag("SelectAddressDialog")).selectAddress(other);
        // A place chosen after the switch must reach StickerView3 as well.
        device.run(200);
        assertTrue(Device.texts(sticker(camera), new ArrayList<>()).contains(other));
    }

    private static List<View> rows(View view, List<View> into) {
        // Collects shown TextViews and recurses through every ViewGroup. Hidden groups are still
        // walked, but their TextViews then fail isShown.
        if (view instanceof TextView && view.isShown()) {
            into.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Type 2 (边拼边拍): the shots fill the style chosen in CheckStyleDialog; "保存" saves them as one image. */
    @Test
    public void puzzleShotsAreSavedAsOneImage() throws Exception {
        // The extra type 2 opens the camera in puzzle mode.
        CameraActivity camera = open(new Intent().putExtra("type", 2));
        TextView count = camera.findViewById(R.id.tv_picture_puzzle);
        camera.findViewById(R.id.ll_style).performClick();
        device.run(500);
        device.tap(shown(CheckStyleDialog.class).getWindow().getDecorView(), "双排/10张");
        // The counter must read 0/10 once the "双排/10张" style is chosen.
        assertEquals("0/10", count.getText().toString());
        for (String shots : new String[]{"1/10", "2/10", "3/10"}) {
            camera.findViewById(R.id.img_take_photo).performClick();
            // Each shot must advance the counter by one within 5000 ms.
            assertTrue(device.runUntil(() -> shots.equals(count.getText().toString()), 5000));
        }
        // Puzzle shots must not go into the gallery one at a time.
        assertEquals(0, gallery.getInsertStatements().size());
        Rect window = CameraActivity.getWindowRect(camera.findViewById(R.id.rl_container).getWidth(),
                camera.findViewById(R.id.rl_container).getHeight(), 3f / 4);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Id 1 because nothing has been inserted yet in this test.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png);
        device.tap(camera.getWindow().getDecorView(), "保存");
        // The stream is decoded right after the tap with no run, so the save must be written
        // during the tap itself.
        Bitmap puzzle = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        // Three shots in two columns make 2 columns by 2 rows of 3:4 windows.
        assertEquals(window.width() * 2, puzzle.getWidth());
        assertEquals(window.height() * 2, puzzle.getHeight());
        // Saving must reset the counter.
        assertEquals("0/10", count.getText().toString());
    }

    /** The ratio's window is the largest centred rectangle of that shape; puzzle shots fill their grid row by row. */
    @Test
    public void ratioWindowAndPuzzleGrid() {
        // At 3:4 the full width of 320 fits: height 320 / 0.75 ≈ 426.7 gives 427, and (470 − 427)
        // / 2 = 21.5 gives a top of 21 and a bottom of 448.
        assertEquals(new Rect(0, 21, 320, 448), CameraActivity.getWindowRect(320, 470, 3f / 4));
        // At 1:1 the height is 320, and (470 − 320) / 2 = 75 on top.
        assertEquals(new Rect(0, 75, 320, 395), CameraActivity.getWindowRect(320, 470, 1f));
        // At 9:16 the height limits: 470 × 9 / 16 = 264.375 gives a width of 264, and (320 − 264)
        // / 2 = 28 on the left.
        assertEquals(new Rect(28, 0, 292, 470), CameraActivity.getWindowRect(320, 470, 9f / 16));

        Bitmap red = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Bitmap blue = red.copy(Bitmap.Config.ARGB_8888, true);
        blue.eraseColor(Color.BLUE);
        // Three 4x3 tiles in 2 columns make 2 rows, so the grid is 8x6, filled left to right and
        // then down.
        Bitmap grid = CameraActivity.stitch(Arrays.asList(red, blue, red), 2);
        assertEquals(8, grid.getWidth());
        assertEquals(6, grid.getHeight());
        assertEquals(Color.BLUE, grid.getPixel(5, 1));
        assertEquals(Color.RED, grid.getPixel(1, 4));
        // The fourth cell has no tile and must stay white.
        assertEquals(Color.WHITE, grid.getPixel(5, 4));
    }
}
