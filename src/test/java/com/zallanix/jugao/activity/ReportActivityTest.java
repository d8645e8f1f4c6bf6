/*
 * Tests the report screen, which puts one of four templates into fragment_container as a
 * data-bound layout that shown() reads back. One test switches through all four templates, edits a
 * name and a date, saves to a registered gallery stream, and compares the saved pixels with each
 * view's own drawing. The other test checks that the chosen colour and the thumbnails follow a
 * switch, that a row is edited in place, and that a logo can be text or a picture. Each test
 * builds its own activity, and the helpers read it from the field.
 */
package com.zallanix.jugao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.common.CApplication;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.wx.wheelview.widget.WheelView;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;
import com.zallanix.jugao.databinding.FragmentReport1Binding;
import com.zallanix.jugao.databinding.FragmentReport2Binding;
import com.zallanix.jugao.databinding.FragmentReport3Binding;
import com.zallanix.jugao.databinding.FragmentReport4Binding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportActivityTest {
    /**
     * Set at the start of each test. shown, tap and centre all read it.
     */
    private ReportActivity activity;

    /** Template 1, then 2, 3 and 4; back on 1 a new name and date, saved as a PNG that shows them. */
    @Test
    public void switchesEditsAndSavesTheReport() throws Exception {
        // The weather is set before the activity is built so template 4 shows it.
        CApplication.getInstance().weather = "晴 25℃";
        activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        assertTrue(shown() instanceof FragmentReport1Binding);
        tap(R.id.iv_template_2);
        // Template 2's list lays out three rows.
        assertEquals(3, ((FragmentReport2Binding) shown()).rv.getChildCount());
        tap(R.id.iv_template_3);
        assertTrue(shown() instanceof FragmentReport3Binding);
        tap(R.id.iv_template_4);
        assertEquals("晴 25℃", ((FragmentReport4Binding) shown()).weatherValue.getText().toString());

        tap(R.id.iv_template_1);
        FragmentReport1Binding report = (FragmentReport1Binding) shown();
        report.nameValue.performClick();
        Device.enter("李四");
        report.dateValue.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView<?>) picker.findViewById(R.id.wv_month)).setSelection(2);
        ((WheelView<?>) picker.findViewById(R.id.wv_day)).setSelection(4);
        ((WheelView<?>) picker.findViewById(R.id.wv_hour)).setSelection(9);
        ((WheelView<?>) picker.findViewById(R.id.wv_minute)).setSelection(30);
        // The wheel positions count from zero: month 2 and day 4 read as 03-05, hour 9 and minute
        // 30 as 09:30. The year is the current one, as the expected string builds it.
        picker.findViewById(R.id.btn_enter_date).performClick();
        assertEquals("李四", report.nameValue.getText().toString());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "-03-05 09:30", report.dateValue.getText().toString());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ShadowContentResolver gallery = shadowOf(activity.getContentResolver());
        // The next insert gets id 1, so the save writes to EXTERNAL_CONTENT_URI/1, the URI the png
        // stream is registered under.
        gallery.setNextDatabaseIdForInserts(1);
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png);
        // tap idles the main looper, so the save has written the PNG before it is decoded.
        tap(R.id.tv_save);
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        View sheet = activity.findViewById(R.id.ll_pic);
        // The saved image is exactly as tall as the ll_pic sheet.
        assertEquals(sheet.getHeight(), saved.getHeight());
        assertShows(saved, sheet, report.nameValue);
        assertShows(saved, sheet, report.dateValue);
    }

    /** The chosen colour and thumbnail follow the switch; rows and the logo are edited in place. */
    @Test
    public void colourRowsAndLogo() throws Exception {
        activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        RecyclerView colors = activity.findViewById(R.id.rv_color);
        // Colour item 2 is chosen before the switch; the checks below show template 4 takes it up
        // after the switch.
        colors.getChildAt(2).performClick();
        tap(R.id.iv_template_4);
        FragmentReport4Binding report = (FragmentReport4Binding) shown();
        // The background is a GradientDrawable whose colour is the chosen 0xFFFFF8E1. Only item 2
        // shows its check mark; item 0 hides its own.
        assertEquals(0xFFFFF8E1, ((GradientDrawable) report.root.getBackground()).getColor().getDefaultColor());
        assertEquals(View.VISIBLE, colors.getChildAt(2).findViewById(R.id.iv).getVisibility());
        assertEquals(View.GONE, colors.getChildAt(0).findViewById(R.id.iv).getVisibility());
        // Compares the centre pixel of the chosen template's thumbnail with that of an unchosen
        // one.
        assertEquals(0xFF8E24AA, centre(R.id.iv_template_4));
        assertEquals(0xFFBBDEFB, centre(R.id.iv_template_1));

        // Row 1 of template 4 is edited, and the new value is read back from the same row view.
        report.rv.getChildAt(1).performClick();
        Device.enter("未完成");
        assertEquals("未完成", ((TextView) report.rv.getChildAt(1).findViewById(R.id.tv_value)).getText().toString());

        tap(R.id.tv_custom);
        // With click_text chosen, tv_logo shows the typed text. With click_pic chosen, the picked
        // picture hides tv_logo and shows iv_logo.
        ShadowDialog.getLatestDialog().findViewById(R.id.click_text).performClick();
        Device.enter("聚高");
        TextView tvLogo = activity.findViewById(R.id.tv_logo);
        assertEquals("聚高", tvLogo.getText().toString());
        assertEquals(View.VISIBLE, tvLogo.getVisibility());
        tap(R.id.tv_custom);
        ShadowDialog.getLatestDialog().findViewById(R.id.click_pic).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/logo.png");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                ReportActivity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        assertEquals(View.GONE, tvLogo.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_logo).getVisibility());
    }

    private ViewDataBinding shown() {
        // Returns the binding of the first child of fragment_container. A child with no binding
        // gives null, so the instanceof checks fail.
        return DataBindingUtil.getBinding(((FrameLayout) activity.findViewById(R.id.fragment_container)).getChildAt(0));
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets posted work such as fragment swaps finish before the next
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int centre(int id) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
        // The ImageView must hold a BitmapDrawable. For a 100×50 bitmap the pixel read is (50,
        // 25).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The image holds the view's own drawing (on the white sheet) at the view's place in the sheet. */
    private static void assertShows(Bitmap saved, View sheet, View view) {
        int x = 0;
        int y = 0;
        // Adds up the left and top offsets from the view up to the sheet, so the view must lie
        // inside the sheet. For example, left 10 in a parent at left 20 gives x 30.
        for (View v = view; v != sheet; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        Bitmap expected = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        expected.eraseColor(Color.WHITE);
        // The blank copy lets the test require that the view drew something onto the white ground.
        Bitmap blank = expected.copy(Bitmap.Config.ARGB_8888, false);
        view.draw(new Canvas(expected));
        assertFalse(expected.sameAs(blank));
        // The crop at the view's place must match pixel for pixel, so the sheet must be white
        // under the view.
        assertTrue(expected.sameAs(Bitmap.createBitmap(saved, x, y, view.getWidth(), view.getHeight())));
    }
}
