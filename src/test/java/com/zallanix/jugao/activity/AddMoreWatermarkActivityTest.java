/*
 * Exercises the multi-photo watermark screen. Helpers write single-colour PNGs into the cache
 * directory and open AddMoreWatermarkActivity with those paths in "dataList". Other helpers
 * register gallery output streams by insert id, so saved images can be decoded and checked pixel
 * by pixel. Every test first waits until the pages it touches show a drawable, then saves or
 * edits. Results are read back from the toast, the saved streams and the stickers in each page's
 * rl_container.
 */
package com.zallanix.jugao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;
import com.zallanix.jugao.fragment.AddMoreWatermarkFragment;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.sticker.StickerView1;
import com.zallanix.jugao.sticker.StickerView22;
import com.zallanix.jugao.sticker.StickerView8;
import com.zallanix.jugao.sticker.base.BaseStickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddMoreWatermarkActivityTest {
    /**
     * Created in setUp and closed in tearDown for every test.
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

    /** A plain photo of one colour, written where the album picker's paths would point. */
    static String photo(String name, int width, int height, int color) throws Exception {
        // PNG is lossless, so the file holds exactly this colour and later pixel checks can
        // compare with ==.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Opens a screen as the album picker's result does: the picked paths in "dataList". */
    static <T extends Activity> T open(Class<T> cls, String... paths) {
        // The paths are copied into an ArrayList because putStringArrayListExtra accepts only that
        // type. No paths gives an empty list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                .putStringArrayListExtra("dataList", new ArrayList<>(Arrays.asList(paths)));
        // setup() takes the activity through create, start, resume and visible, so its views are
        // inflated and attached when it is returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Streams for the next n PNGs put into the gallery (the resolver numbers its inserts from 1). */
    static List<ByteArrayOutputStream> gallery(int n) {
        List<ByteArrayOutputStream> streams = new ArrayList<>();
        // Ids start at 1, and stream i - 1 receives the insert with id i. With n = 2, the first
        // saved image lands in index 0 and the second in index 1.
        for (int i = 1; i <= n; i++) {
            streams.add(new ByteArrayOutputStream());
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i), streams.get(i - 1));
        }
        return streams;
    }

    static Bitmap png(ByteArrayOutputStream out) {
        // BitmapFactory returns null if the bytes are not a decodable image, for example an empty
        // stream when nothing was saved under that id.
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
    }

    static boolean loaded(View root) {
        // A page counts as loaded as soon as img_add_mark holds any drawable.
        return ((ImageView) root.findViewById(R.id.img_add_mark)).getDrawable() != null;
    }

    static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // This is an exact ARGB match, so an edge pixel blended by scaling is not counted.
                if (bitmap.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }

    static List<BaseStickerView> stickers(View page) {
        List<BaseStickerView> list = new ArrayList<>();
        ViewGroup container = page.findViewById(R.id.rl_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            // Only BaseStickerView children are collected; every other child of rl_container is
            // skipped.
            if (container.getChildAt(i) instanceof BaseStickerView) {
                list.add((BaseStickerView) container.getChildAt(i));
            }
        }
        return list;
    }

    private List<AddMoreWatermarkFragment> pages(AddMoreWatermarkActivity activity) {
        List<AddMoreWatermarkFragment> pages = new ArrayList<>();
        // Casts every fragment the manager holds, so a fragment of any other type would throw
        // ClassCastException. The result is a snapshot and does not pick up pages attached later.
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            pages.add((AddMoreWatermarkFragment) fragment);
        }
        return pages;
    }

    /** Two picked photos: two pages; saving writes each photo, cropped back to its own area, with its sticker. */
    @Test
    public void twoPhotosTwoPagesEachSavedWithItsSticker() throws Exception {
        // The two photos differ in colour and orientation (300x200 and 200x300), so each saved
        // file can be matched to its page.
        int red = 0xFFCC2222, blue = 0xFF2233CC;
        AddMoreWatermarkActivity activity = open(AddMoreWatermarkActivity.class,
                photo("a.png", 300, 200, red), photo("b.png", 200, 300, blue));
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        assertEquals(2, viewPager.getAdapter().getCount());
        List<AddMoreWatermarkFragment> pages = pages(activity);
        // Allows up to 60000 ms for both pages to exist and show their photos before saving.
        assertTrue(device.runUntil(() -> pages.size() == 2 && loaded(pages.get(0).getView()) && loaded(pages.get(1).getView()), 60000));
        // The streams must be registered before the tap so that both inserts made by the save are
        // captured.
        List<ByteArrayOutputStream> saved = gallery(2);
        device.tap(activity.getWindow().getDecorView(), "保存");
        // The toast reports how many images were saved; here it must say 2.
        assertTrue(device.runUntil(() -> "已保存2张图片到相册".equals(ShadowToast.getTextOfLatestToast()), 10000));
        int[] colors = {red, blue};
        for (int i = 0; i < 2; i++) {
            Bitmap png = png(saved.get(i));
            Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((ImageView) pages.get(i).getView()
                    .findViewById(R.id.img_add_mark)).getDrawable()).getBitmap();
            // The saved width and height must equal those of the bitmap the page displays.
            assertEquals(shown.getWidth(), png.getWidth());
            assertEquals(shown.getHeight(), png.getHeight());
            // The corner far from the sticker (below the edge row, which rounding may blend) is photo; the
            // sticker covers part of the rest.
            assertEquals(colors[i], png.getPixel(png.getWidth() - 1, 1));
            // Fewer than 95% of the pixels may be the photo colour, so the sticker must cover at
            // least 5%. For a 300x200 save that means at most 56999 of 60000 pixels.
            assertTrue(count(png, colors[i]) < png.getWidth() * png.getHeight() * 95 / 100);
        }
    }

    /** Turned (made anew from its saved state), the screen keeps each page's photo and still saves them all. */
    @Test
    public void aTurnedScreenKeepsAndSavesItsPages() throws Exception {
        // Both photos are the same grey and size, because this test checks only that the pages
        // survive and save.
        Intent intent = new Intent(device.app, AddMoreWatermarkActivity.class).putStringArrayListExtra("dataList",
                new ArrayList<>(Arrays.asList(photo("e.png", 300, 200, Color.GRAY), photo("f.png", 300, 200, Color.GRAY))));
        // recreate() destroys the activity and builds a new one from its saved state; get()
        // returns the new instance, whose fragments are read next.
        AddMoreWatermarkActivity activity = Robolectric.buildActivity(AddMoreWatermarkActivity.class, intent).setup().recreate().get();
        List<AddMoreWatermarkFragment> pages = pages(activity);
        assertTrue(device.runUntil(() -> loaded(pages.get(0).getView()) && loaded(pages.get(1).getView()), 60000));
        // Registered only so the two inserts have somewhere to write; their contents are not
        // checked.
        gallery(2);
        device.tap(activity.getWindow().getDecorView(), "保存");
        assertTrue(device.runUntil(() -> "已保存2张图片到相册".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** The sticker chosen in the dialog replaces the page's one, whatever its number; an edit goes to the page shown and its date stays. */
    @Test
    public void chosenStickerReplacesAndEditGoesToShownPage() throws Exception {
        AddMoreWatermarkActivity activity = open(AddMoreWatermarkActivity.class,
                photo("c.png", 300, 200, Color.GRAY), photo("d.png", 300, 200, Color.GRAY));
        List<AddMoreWatermarkFragment> pages = pages(activity);
        // Only the second page is waited for, since the edits below go to it.
        assertTrue(device.runUntil(() -> loaded(pages.get(1).getView()), 60000));
        // The page is fetched before the pager is moved to item 1, which makes it the shown page,
        // so the edit result must reach it rather than page 0.
        View page = pages.get(1).getView();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Positions 7 and 21 must give StickerView8 and StickerView22 (position n maps to
        // StickerView(n + 1)). Doing both in a row checks that each pick replaces the last and
        // leaves one sticker.
        for (int index : new int[]{7, 21}) {
            page.findViewById(R.id.ll_add_watermark).performClick();
            Device.tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), index);
            device.run(200);
            assertEquals(1, stickers(page).size());
            assertEquals(index == 7 ? StickerView8.class : StickerView22.class, stickers(page).get(0).getClass());
        }

        page.findViewById(R.id.ll_edit_mark).performClick();
        // Takes the intent the activity started for a result, so it can be returned below with an
        // edited StickerData.
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        StickerData data = (StickerData) editor.getSerializableExtra("data");
        data.setTitle("已编辑");
        data.setDate("2020.01.02 03:04");
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK,
                new Intent().putExtra("data", data).putExtra("isSetDate", true));
        device.run(200);
        // the picked date stays when the minute ticks
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        device.run(200);
        assertEquals("已编辑", stickers(page).get(0).getStickerData().getTitle());
        assertEquals("2020.01.02 03:04", stickers(page).get(0).getStickerData().getDate());
        // Page 0 was never edited, so it must still hold the default StickerView1.
        assertTrue(stickers(pages.get(0).getView()).get(0) instanceof StickerView1);
    }
}
