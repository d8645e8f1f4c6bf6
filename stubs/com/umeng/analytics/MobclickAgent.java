// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common): page statistics, logged instead of uploaded.
package com.umeng.analytics;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Times each page from its onPageStart call to onPageEnd; an end without a start logs nothing.
 */
public class MobclickAgent {
    private static final Map<String, Long> STARTED = new HashMap<>();

    public static void onPageStart(String page) {
        STARTED.put(page, SystemClock.elapsedRealtime());
    }

    public static void onPageEnd(String page) {
        Long start = STARTED.remove(page);
        if (start != null) {
            Log.d("MobclickAgent", page + " " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
