/*
 * Drives the address dialog through Robolectric's location shadows. setUp grants both location
 * permissions, enables the GPS provider and shows the dialog from a fresh FragmentActivity, so the
 * dialog can register for updates. One test feeds it a fix and then reads the places, searches and
 * switches the pager's tabs. The other closes the dialog without a fix and checks that its
 * listener is gone. Rows are found by their exact text, a name, a "·" and AREA.
 */
package com.zallanix.jugao.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class SelectAddressDialogTest {
    /** The device at 30.5 N 114.3 E is 30.506 N 114.307 E in Baidu's coordinates. */
    private static final String AREA = "北纬30.506东经114.307";
    private Device device;
    private SelectAddressDialog dialog;
    private View root;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        // Granted before the dialog is shown, since closedBeforeAFixStopsLocating expects a
        // registered listener right after setUp.
        shadowOf(device.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled because the fix below is simulated on GPS_PROVIDER.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog = new SelectAddressDialog();
        dialog.show(activity.getSupportFragmentManager(), "address");
        // Running the main looper commits the fragment transaction; before that getDialog() can
        // still be null.
        shadowOf(Looper.getMainLooper()).idle();
        root = dialog.getDialog().getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        device.close();
    }

    /** The tabs hold the places, the roads and the business areas; a search lists places named after its word. */
    @Test
    public void tabsAndSearch() throws Exception {
        LocationManager locationManager = (LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.5);
        location.setLongitude(114.3);
        location.setTime(System.currentTimeMillis());
        // simulateLocation hands this fix to the listeners registered with the shadowed manager,
        // which is the dialog's.
        shadowOf(locationManager).simulateLocation(location);
        // Waits up to 20 s for the first place row, which can only appear once the fix has been
        // turned into results.
        assertTrue(device.runUntil(() -> Device.find(root, "地点1·" + AREA) != null, 20000));
        root.findViewById(R.id.tv_search).performClick();
        // The word typed after the search view is opened; its results are named with it and the
        // same AREA suffix.
        Device.enter("超市");
        assertTrue(device.runUntil(() -> Device.find(root, "超市1·" + AREA) != null, 20000));

        ViewPager pager = root.findViewById(R.id.layout_vp);
        device.tap(root, "道路");
        // Each tab tap is followed by 500 ms so the pager's page change has settled before
        // getCurrentItem is read.
        device.run(500);
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(Device.find(root, "道路3·" + AREA));
        device.tap(root, "商圈");
        device.run(500);
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(Device.find(root, "商圈2·" + AREA));
    }

    /** Closed before the device had a fix, the dialog stops asking for one. */
    @Test
    public void closedBeforeAFixStopsLocating() {
        LocationManager locationManager = (LocationManager) device.app.getSystemService(Context.LOCATION_SERVICE);
        // After setUp, and before any fix, exactly one listener is waiting.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        root.findViewById(R.id.img_close).performClick();
        // The close click's dismissal runs on the main looper, so it is idled before the listeners
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }
}
