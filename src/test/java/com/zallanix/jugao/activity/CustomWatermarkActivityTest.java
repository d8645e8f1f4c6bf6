/*
 * Drives the custom watermark screen under Robolectric with native graphics. Each test opens it on
 * a 300×240 photo of one colour and adds the same three watermarks through child screens. It then
 * checks the saved PNG, the watermark list dialog or an edit of one sticker. The child helper
 * chains a tap, the screen that tap started, the test's steps, that screen's save tap and its
 * result handed back, so all steps run before the save. The photo, the sticker views, the gallery
 * stream and the pixel counts come from helpers shared with AddMoreWatermarkActivityTest.
 */
package com.zallanix.jugao.activity;

import static com.zallanix.jugao.activity.AddMoreWatermarkActivityTest.count;
import static com.zallanix.jugao.activity.AddMoreWatermarkActivityTest.gallery;
import static com.zallanix.jugao.activity.AddMoreWatermarkActivityTest.loaded;
import static com.zallanix.jugao.activity.AddMoreWatermarkActivityTest.open;
import static com.zallanix.jugao.activity.AddMoreWatermarkActivityTest.photo;
import static com.zallanix.jugao.activity.AddMoreWatermarkActivityTest.png;
import static com.zallanix.jugao.activity.AddMoreWatermarkActivityTest.stickers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;
import com.zallanix.jugao.dialog.SaveImageSuccessDialog;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.sticker.StickerTextView;
import com.zallanix.jugao.sticker.base.BaseStickerView;
import com.zallanix.jugao.sticker.base.StickerImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomWatermarkActivityTest {
    /**
     * Opaque ARGB values. PHOTO is the photo's fill; the other three are the exact pixel colours
     * counted in the saved PNG.
     */
    private static final int PHOTO = 0xFFEEEEEE, RED = 0xFFE35C56, BLUE = 0xFF0F40F5, GREEN = 0xFF22AA44;
    private Device device;
    private CustomWatermarkActivity activity;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        activity = open(CustomWatermarkActivity.class, photo("p.png", 300, 240, PHOTO));
        // Every test starts only after the decor view is loaded; if it is not within 60000, the
        // test fails before any step.
        assertTrue(device.runUntil(() -> loaded(activity.getWindow().getDecorView()), 60000));
    }

    @After
    public void tearDown() {
        device.close();
    }

    /** Taps the view, opens the screen it asked for, runs the steps there and hands its result back. */
    private void child(int id, Screen steps) throws Exception {
        activity.findViewById(id).performClick();
        // This takes the start request the click just queued, so it must come after the click and
        // before any other start. The same intent goes back in receiveResult, so the result
        // matches the request it answers.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The child class is loaded by the name in the started intent, so one helper serves
        // whichever screen the tapped view opens.
        Activity child = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                .asSubclass(Activity.class), started.intent).setup().get();
        steps.run(child);
        // Saving the child is a tap on the view showing 保存. The isFinishing check then makes sure
        // that tap finished the child before its result code and intent are read.
        device.tap(child.getWindow().getDecorView(), "保存");
        assertTrue(child.isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Gives the activity time to add the returned watermark before the next child or assertion
        // runs.
        device.run(300);
    }

    /**
     * Steps run inside a child screen. They may throw, so assertions and lookups inside them fail
     * the test directly.
     */
    interface Screen {
        void run(Activity screen) throws Exception;
    }

    /** A red text, a blue text tiled over the photo, a small green image. */
    private void addThree() throws Exception {
        child(R.id.ll_add_text_watermark, screen -> {
            // Typed at the cursor, as the keyboard does, before and after the colour and size are tapped.
            EditText text = screen.findViewById(R.id.edt_text_watermark);
            // Inserting at the selection start, rather than calling setText, means the cursor
            // position after the colour and size taps decides where " text" lands. The equality
            // check shows the cursor stayed at the end.
            text.getText().insert(text.getSelectionStart(), "Site record");
            Device.tapItem(screen.findViewById(R.id.rv_list), 4);
            Device.tapItem(screen.findViewById(R.id.rv_list_size), 4);
            text.getText().insert(text.getSelectionStart(), " text");
            assertEquals("Site record text", text.getText().toString());
        });
        child(R.id.ll_add_text_watermark, screen -> {
            ((EditText) screen.findViewById(R.id.edt_text_watermark)).setText("ALL");
            // Colour item 9, then img_all, makes this the text that the PNG test expects in blue
            // across all four quarters of the photo.
            Device.tapItem(screen.findViewById(R.id.rv_list), 9);
            screen.findViewById(R.id.img_all).performClick();
        });
        // The image is a separate 200×100 file so its 2:1 ratio can be checked after it is sized.
        String image = photo("g.png", 200, 100, GREEN);
        child(R.id.ll_edit_mark, screen -> {
            screen.findViewById(R.id.img_add_image).performClick();
            // img_add_image starts the picker. Its intent is answered directly with one LocalMedia
            // holding the path and size, packed as PictureSelector packs a result, so no picker
            // screen ever runs.
            Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
            LocalMedia media = new LocalMedia();
            media.setPath(image);
            media.setWidth(200);
            media.setHeight(100);
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            Device.tapItem(screen.findViewById(R.id.rv_list_size), 0);
        });
        // Size 60 dp, with the image's 2:1 ratio (1 px per dp here).
        ImageView picture = stickers(activity.getWindow().getDecorView()).get(1).findViewById(R.id.tv_text_sticker);
        // Index 1 is the image, not the tiled text. The tiled text is drawn as the background of
        // rl_text_watermark and is not a sticker view, so the sticker views are the red text and
        // then the image.
        assertEquals(60, picture.getLayoutParams().width);
        assertEquals(30, picture.getLayoutParams().height);
        // The drawable is not yet set once sizing is done, so the test waits for it before any
        // pixel check depends on it.
        assertTrue(device.runUntil(() -> picture.getDrawable() != null, 60000));
    }

    /** Text, tiled text and image end up in one PNG of the photo's area. */
    @Test
    public void textTiledTextAndImageSavedInOnePng() throws Exception {
        addThree();
        // The gallery stream is taken before the save tap so it is in place when the activity
        // writes the PNG.
        ByteArrayOutputStream out = gallery(1).get(0);
        device.tap(activity.getWindow().getDecorView(), "保存");
        device.run(300);
        assertTrue(device.dialog() instanceof SaveImageSuccessDialog);
        Bitmap png = png(out);
        // Both sides are 16/15 of the photo's 300×240 (300 to 320, 240 to 256), so the saved image
        // keeps the photo's aspect ratio.
        assertEquals(320, png.getWidth());
        assertEquals(256, png.getHeight());
        // More than half of 320×256 = 81920 pixels, so over 40960, must still be the photo colour.
        assertTrue(count(png, PHOTO) > png.getWidth() * png.getHeight() / 2);
        assertTrue(count(png, RED) > 20);
        // At least half of the 60×30 = 900 image pixels, so 450 or more, must be green.
        assertTrue(count(png, GREEN) >= 60 * 30 / 2);
        // The tiled text reaches every quarter of the photo.
        for (int qx = 0; qx < 2; qx++) {
            for (int qy = 0; qy < 2; qy++) {
                // Each quarter is 160×128, half of each side, taken at x 0 or 160 and y 0 or 128.
                Bitmap quarter = Bitmap.createBitmap(png, qx * 160, qy * 128, 160, 128);
                assertTrue(count(quarter, BLUE) > 10);
            }
        }
    }

    /** The list shows the three; deleting the second (the tiled text) removes that one only. */
    @Test
    public void deletingSecondOfThreeRemovesIt() throws Exception {
        addThree();
        View root = activity.getWindow().getDecorView();
        View tiled = activity.findViewById(R.id.rl_text_watermark);
        // The tiled text exists only as this background, so its deletion is checked by the
        // background becoming null, not through the sticker list.
        assertNotNull(tiled.getBackground());
        activity.findViewById(R.id.ll_watermark_list).performClick();
        device.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        // The dialog lists three entries, while only two are sticker views; the tiled text counts
        // as one entry.
        assertEquals(3, list.getAdapter().getItemCount());
        // Tapping a row deletes that watermark. Position 1 is the tiled text, the second one
        // added.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        device.run(100);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull(tiled.getBackground());
        List<BaseStickerView> left = stickers(root);
        assertEquals(2, left.size());
        assertTrue(left.get(0) instanceof StickerTextView && left.get(1) instanceof StickerImageView);
        // Then the second again: now the image.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, stickers(root).size());
        assertTrue(stickers(root).get(0) instanceof StickerTextView);
    }

    /** A tapped text sticker's edit replaces that sticker, in the list too. */
    @Test
    public void editReplacesTappedSticker() throws Exception {
        addThree();
        View root = activity.getWindow().getDecorView();
        BaseStickerView text = stickers(root).get(0);
        Device.touch(text);
        // Touching the text sticker starts the editor for a result. Its StickerData travels in the
        // "data" extra and comes back under the same key with RESULT_OK.
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        StickerData data = (StickerData) editor.getSerializableExtra("data");
        data.setTitle("Edited");
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("data", data));
        device.run(300);
        List<BaseStickerView> now = stickers(root);
        // Still two sticker views, but the edited one is now last. The old view is removed and a
        // new one is added after the image.
        assertEquals(2, now.size());
        assertTrue(now.get(0) instanceof StickerImageView);
        assertEquals("Edited", now.get(1).getStickerData().getTitle());
        // A null find shows the old text is gone from the whole view tree.
        assertNull(Device.find(root, "Site record text"));
        activity.findViewById(R.id.ll_watermark_list).performClick();
        device.run(100);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        // The list still holds three entries, and the edited title appears among them.
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(Device.find(list, "Edited"));
    }
}
