// Part of the stand-in for the AnyThink (Taku) ad SDK (no class of the real SDK): the plain network behind the
// stand-in's ad classes. It fills every request for a placement with a blank placeholder ad, answering on the main
// thread as a network would, and shows that ad as a grey view with the word "广告".
package com.anythink.core.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public class PlaceholderNetwork {
    /**
     * How long a shown splash, interstitial or reward video runs before it closes itself.
     */
    public static final long SHOW_TIME = 3000;

    static boolean started;

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Answers a request later on the main thread: filled, or the error when the SDK has not been
     * started or the placement id is empty.
     */
    public static void request(String placementId, Runnable filled, Consumer<AdError> failed) {
        post(() -> {
            if (!started) {
                failed.accept(new AdError("2002", "SDK not started: call ATSDK.init and ATSDK.start first"));
            } else if (TextUtils.isEmpty(placementId)) {
                failed.accept(new AdError("3003", "placement id is empty"));
            } else {
                filled.run();
            }
        });
    }

    public static TextView createView(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(16);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.GRAY);
        view.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    /**
     * Shows the ad full screen over the activity. It closes itself after SHOW_TIME, first running
     * onEnd, or earlier on a tap or back; onClose runs once it has closed either way.
     */
    public static void showFullScreen(Activity activity, Runnable onEnd, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = () -> {
            onEnd.run();
            dialog.dismiss();
        };
        TextView view = createView(activity);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacks(end);
            onClose.run();
        });
        dialog.show();
        handler.postDelayed(end, SHOW_TIME);
    }
}
