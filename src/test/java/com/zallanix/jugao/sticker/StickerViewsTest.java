/*
 * Runs the same checks over the sticker views StickerView1 to StickerView28. Each one is built by
 * reflection from its number through a Context constructor, set as the activity's content and
 * given data through init. shown() joins every text the view holds with "|", so assertions test
 * substrings. The checks cover defaults, setDate, rebuilding from edited data, setLocationData and
 * the static weekday parser.
 */
package com.zallanix.jugao.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.calbevik.common.CApplication;
import com.calbevik.common.util.DateUtil;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.model.StickerItemData;
import com.zallanix.jugao.sticker.base.BaseStickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerViewsTest {
    /**
     * The sticker numbers whose rebuilt text must include a weekday.
     */
    private static final List<Integer> WITH_WEEKDAY = Arrays.asList(2, 5, 6, 9, 12, 13, 14, 16, 17, 18, 21, 22, 23, 24, 27, 28);
    /**
     * One activity serves every build in a test; each build replaces its content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private BaseStickerView build(int n, StickerData data) throws Exception {
        BaseStickerView view = (BaseStickerView) Class.forName("com.zallanix.jugao.sticker.StickerView" + n)
                .getConstructor(Context.class).newInstance(activity);
        activity.setContentView(view);
        // init runs after the view is attached; passing null asks for the default data.
        view.init(data);
        return view;
    }

    private static String shown(BaseStickerView view) {
        return String.join("|", Device.texts(view, new ArrayList<>()));
    }

    /**
     * Every sticker: defaults show the current time, the kept weather and coordinates under the
     * keys the editor saves from; the minute tick's setDate shows; edited data (the editor's date
     * format) rebuilds it, weekday included.
     */
    @Test
    public void everyStickerShowsDefaultsFollowsSetDateAndRebuildsFromEditedData() throws Exception {
        CApplication.getInstance().weather = "晴 25℃";
        CApplication.getInstance().latiLongi = "30.27,120.15";
        for (int n = 1; n <= 28; n++) {
            // The time is read both before and after building, so a minute change during the build
            // still passes.
            String before = DateUtil.getCurrentDate("HH:mm");
            BaseStickerView view = build(n, null);
            String text = shown(view);
            assertTrue(n + " " + text, text.contains(before) || text.contains(DateUtil.getCurrentDate("HH:mm")));
            assertTrue(n + " " + text, text.contains("晴 25℃") && text.contains("30.27,120.15"));
            List<String> keys = new ArrayList<>();
            for (StickerItemData item : view.getStickerData().getItemDataList()) {
                keys.add(item.getKey() + "=" + item.getValue());
            }
            // The keys are the labels "天气:" and "经纬度:" with a colon, matched exactly against what
            // getItemDataList holds.
            assertTrue(n + " " + keys, keys.contains("天气:=晴 25℃") && keys.contains("经纬度:=30.27,120.15"));

            // The minute tick's dot format, "yyyy.MM.dd HH:mm".
            view.setDate("2024.05.06 10:30");
            text = shown(view);
            assertTrue(n + " " + text, text.contains("2024.05.06") && text.contains("10:30"));

            StickerData data = view.getStickerData();
            // The date is written in the editor's hyphen format and the first item's value is
            // changed; a new view built from the same data must show both changes.
            data.setDate("2024-05-07 09:15");
            data.getItemDataList().get(0).setValue("东区三号楼");
            text = shown(build(n, data));
            assertTrue(n + " " + text, text.contains("2024-05-07") && text.contains("09:15") && text.contains("东区三号楼"));
            if (WITH_WEEKDAY.contains(n)) {
                // 2024-05-07 is a Tuesday; stickers may use either weekday form.
                assertTrue(n + " " + text, text.contains("周二") || text.contains("星期二"));
            }
        }
    }

    /** A place set on a shown sticker shows at once, under the label the sticker gives its place row. */
    @Test
    public void aPlaceSetOnAShownStickerShows() throws Exception {
        for (int n = 1; n <= 28; n++) {
            BaseStickerView view = build(n, null);
            view.setLocationData("东区三号楼");
            String text = shown(view);
            // Stickers 23, 24, 27 and 28 put "地点：" (with a full-width colon) before the place; the
            // others only need to show the place itself.
            assertTrue(n + " " + text, text.contains(Arrays.asList(23, 24, 27, 28).contains(n) ? "地点：东区三号楼" : "东区三号楼"));
        }
    }

    /** The weekday reads the tick's, the editor's and sticker 21's date formats alike. */
    @Test
    public void weekdayParsesEveryDateFormatTheStickersCarry() {
        // In each case the pattern argument does not match the input's separators, yet the weekday
        // comes out: 2024-05-06 is a Monday, 05-07 a Tuesday and 05-12 a Sunday.
        assertEquals("周一", BaseStickerView.getDayOfWeekFromDateTime("2024.05.06 10:30", "yyyy-MM-dd HH:mm"));
        assertEquals("周二", BaseStickerView.getDayOfWeekFromDateTime("2024-05-07 09:15", "yyyy/MM/dd HH:mm"));
        assertEquals("周日", BaseStickerView.getDayOfWeekFromDateTime("2024/05/12 08:00", ""));
        // Text with no date in it gives an empty string, not an exception.
        assertEquals("", BaseStickerView.getDayOfWeekFromDateTime("今天", ""));
    }
}
