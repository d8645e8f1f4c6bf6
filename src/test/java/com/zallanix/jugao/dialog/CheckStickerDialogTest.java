/*
 * Checks the sticker-picking dialog through its listener. setUp shows the dialog over the launched
 * screen, and the listener appends every position and visibility flag it receives to chosen and
 * visible. Because of that, each test can assert on the full order of callbacks. Views are found
 * by their text under root, and the search test reads the dialog's adapter data directly.
 */
package com.zallanix.jugao.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;


import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.CheckStickerData;
import com.zallanix.jugao.myinterface.CheckStickerListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckStickerDialogTest {
    private Device device;
    /**
     * Filled only by setUp's listener, in callback order; it is final, so each test compares the
     * whole sequence since the dialog was first shown.
     */
    private final List<Integer> chosen = new ArrayList<>();
    /**
     * Every visible() call since setUp, including any made while the dialog is shown, not just
     * those from the menu.
     */
    private final List<Boolean> visible = new ArrayList<>();
    private CheckStickerDialog dialog;
    private View root;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        dialog = new CheckStickerDialog(device.launchAgreed(), new CheckStickerListener() {
            @Override
            public void checkListener(CheckStickerData data) {
                chosen.add(data.getPosition());
            }

            @Override
            public void visible(boolean isVisible) {
                visible.add(isVisible);
            }
        });
        dialog.show();
        // The dialog gets 500 ms after show() before its decor view is read and searched.
        device.run(500);
        // device.tap and the search field lookup both work under this decor view, so it must be
        // read after the dialog is shown.
        root = dialog.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        device.close();
    }

    /**
     * Job 3: a free cell of a tab is handed over at once, a later one after the reward video; the
     * more menu hides the sticker.
     */
    @Test
    public void choosingAStickerHandsItsPositionToTheListener() throws Exception {
        root.findViewById(R.id.img_more).performClick();
        PopupWindow menu = shadowOf(device.app).getLatestPopupWindow();
        device.tap(menu.getContentView(), "隐藏水印");
        // The expected list covers all visible() calls since setUp, so an extra call from showing
        // the dialog would also fail here.
        assertEquals(Arrays.asList(true, false), visible);
        menu.dismiss();

        // The tab is chosen first so that the cell tapped next is found among that tab's entries.
        device.tap(root, "考勤打卡");
        device.tap(root, "上班打卡");
        // A single entry of 12 means the first cell's position arrived at once, with no wait, and
        // the dialog closed itself.
        assertEquals(Arrays.asList(12), chosen);
        assertFalse(dialog.isShowing());

        // The dialog is shown again with the same 500 ms wait as setUp; root still refers to its
        // decor view.
        dialog.show();
        device.run(500);
        device.tap(root, "全部");
        device.tap(root, "日常保洁");
        // Right after the tap nothing new has arrived, so this pick is not handed over at once.
        assertEquals(Arrays.asList(12), chosen);
        // Waits up to 5000 ms for the delayed second callback; the order check that follows rules
        // out a duplicate or reordered delivery.
        assertTrue(device.runUntil(() -> chosen.size() == 2, 5000));
        assertEquals(Arrays.asList(12, 3), chosen);
    }

    /** Search filters all stickers by title, whatever the tab; clearing it brings the tab back. */
    @Test
    public void searchListsTheTitlesThatHoldTheWord() throws Exception {
        // The tab is chosen before searching, so that clearing the search later must restore this
        // tab and not the default one.
        device.tap(root, "工程记录");
        EditText search = root.findViewById(R.id.tv_app_sticker);
        search.setText("打卡");
        List<Integer> found = new ArrayList<>();
        // adapter is read straight from the dialog because the test shares its package.
        for (CheckStickerData data : dialog.adapter.getData()) {
            found.add(data.getPosition());
        }
        // These positions come from several tabs and are listed in ascending order, which shows
        // the search is not limited to the chosen tab.
        assertEquals(Arrays.asList(5, 9, 12, 13, 14, 16, 20), found);
        search.setText("");
        // An empty search brings back the chosen tab's 6 entries, with its own title first.
        assertEquals(6, dialog.adapter.getData().size());
        assertEquals("工程记录", dialog.adapter.getData().get(0).getTitle());
    }
}
