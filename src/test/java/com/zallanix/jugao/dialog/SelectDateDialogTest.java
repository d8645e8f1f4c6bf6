/*
 * Checks the five-wheel date dialog. open builds a new activity and dialog from the starting
 * values, and the callback appends the date text, a space, the year, "/" and the month to picked.
 * confirm presses the button, requires the dialog to close and pops the newest entry, so each test
 * reads only its own result. Wheel selections are zero-based indices.
 */
package com.zallanix.jugao.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.wx.wheelview.widget.WheelView;
import com.zallanix.jugao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectDateDialogTest {
    /**
     * Entries are appended by the callback and removed by confirm, so the list is empty again
     * after each confirmation.
     */
    private final List<String> picked = new ArrayList<>();
    private SelectDateDialog dialog;

    private void open(int year, int month, int day, int hour, int minute) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = new SelectDateDialog(activity, year, month, day, hour, minute,
                (date, y, m) -> picked.add(date + " " + y + "/" + m));
        dialog.show();
        // The looper is idled so the dialog's wheels are laid out and set before findViewById is
        // used on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WheelView<?> wheel(int id) {
        return dialog.findViewById(id);
    }

    private String confirm() {
        dialog.findViewById(R.id.btn_enter_date).performClick();
        assertFalse(dialog.isShowing());
        // remove throws if the callback never ran, so a confirm that hands nothing back fails here
        // too.
        return picked.remove(picked.size() - 1);
    }

    /** Turning each wheel and confirming hands back the date with its year and month. */
    @Test
    public void picksADateOnTheWheels() {
        open(2024, 3, 7, 9, 5);
        // Index 0 is the year wheel's first entry, 2005; month index 11 gives 12 and day index 30
        // gives 31.
        wheel(R.id.wv_year).setSelection(0);
        wheel(R.id.wv_month).setSelection(11);
        wheel(R.id.wv_day).setSelection(30);
        wheel(R.id.wv_hour).setSelection(23);
        wheel(R.id.wv_minute).setSelection(0);
        assertEquals("2005-12-31 23:00 2005/12", confirm());
    }

    /** The wheels start on the values passed in; hours run 0-23 and minutes 0-59; one digit gets a 0. */
    @Test
    public void wheelsHoldTheDayFromMidnight() {
        open(2024, 3, 7, 9, 5);
        // 2024 sits at index 19, which matches a year wheel starting at 2005 (2024 - 2005 = 19);
        // month and day sit one below their value (3 at 2, 7 at 6); hour and minute indices equal
        // their values.
        assertEquals(19, wheel(R.id.wv_year).getSelection());
        assertEquals(2, wheel(R.id.wv_month).getSelection());
        assertEquals(6, wheel(R.id.wv_day).getSelection());
        assertEquals(9, wheel(R.id.wv_hour).getSelection());
        assertEquals(5, wheel(R.id.wv_minute).getSelection());
        // The hour 9 and minute 5 come back padded as "09:05".
        assertEquals("2024-03-07 09:05 2024/3", confirm());

        open(2024, 11, 20, 0, 0);
        // Midnight stays "00:00", so hour and minute index 0 is the value 0.
        assertEquals("2024-11-20 00:00 2024/11", confirm());
        open(2024, 11, 20, 0, 0);
        wheel(R.id.wv_hour).setSelection(23);
        wheel(R.id.wv_minute).setSelection(59);
        // The last indices, 23 and 59, give the end of the day.
        assertEquals("2024-11-20 23:59 2024/11", confirm());
    }
}
