package com.calbevik.common.util;

import android.app.Activity;
import android.app.Application;

/**
 * Tells when the app comes to the front (its first screen starts) and goes to the back (its last
 * started screen stops).
 */
public class AppFrontBackHelper {
    private int started;

    public void register(Application application, OnAppStatusListener listener) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    listener.onFront();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    listener.onBack();
                }
            }
        });
    }

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
