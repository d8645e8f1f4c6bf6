package com.calbevik.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {
    /** Each value comes back in the type of the default, as the callers' casts expect; clearAll empties the store. */
    @Test
    public void valuesKeepTheirTypesUntilCleared() {
        SPUtils.setParam("userId", 42L);
        SPUtils.setParam("isVip", true);
        SPUtils.setParam("guide_ad_size", 3);
        SPUtils.setParam("token", "abc");
        assertEquals(42L, (long) (Long) SPUtils.getParam("userId", 0L));
        assertEquals(true, SPUtils.getParam("isVip", false));
        assertEquals(3, (int) SPUtils.getParam("guide_ad_size", 0));
        assertEquals("abc", SPUtils.getParam("token", ""));
        SPUtils.clearAll();
        assertEquals("", SPUtils.getParam("token", ""));
        assertEquals(0L, SPUtils.getParam("userId", 0L));
    }
}
