package com.zallanix.jugao.activity;

import static org.junit.Assert.assertEquals;

import com.calbevik.common.CApplication;
import com.zallanix.jugao.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    private Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
    }

    @After
    public void tearDown() {
        device.close();
    }

    /** A failed request keeps the weather text the app had. */
    @Test
    public void failedRequestKeepsTheWeather() throws Exception {
        CApplication.getInstance().weather = "多云   18℃";
        System.setProperty("api.base", "http://127.0.0.1:1");
        MainActivity.initWeather();
        device.run(1000);
        assertEquals("多云   18℃", CApplication.getInstance().weather);
    }
}
