package com.calbevik.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps the app's windows out of screenshots and screen recordings (FLAG_SECURE).
 */
public class BanScreenshotUtils {
    public static final Companion Companion = new Companion();
    private static BanScreenshotUtils instance;

    public static final class Companion {
        public BanScreenshotUtils getInstance() {
            if (instance == null) {
                instance = new BanScreenshotUtils();
            }
            return instance;
        }
    }

    /**
     * Protects the window of every screen the app creates from now on.
     */
    public void stopScreenshot(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                stopScreenshot(activity.getWindow());
            }
        });
    }

    public void stopScreenshot(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
