package com.zallanix.jugao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.common.util.SPUtils;
import com.zallanix.jugao.activity.CameraActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Plays the part of Android around the app under Robolectric: the back end's stand-in up and api.base
 * pointing at it, activities started from their intents and finished as the app asks, results handed
 * back, the main looper and clock advanced in steps while the back end answers in real time; and the user's
 * hand: taps, touches, typed texts, a sign-in.
 */
public class Device {
    public final BackendServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();

    public Device() throws Exception {
        server = new BackendServer();
        System.setProperty("api.base", server.baseUrl());
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        return top();
    }

    /** Starts the launcher activity, agrees to the privacy dialog and runs until the camera screen is on top. */
    public CameraActivity launchAgreed() throws Exception {
        launch();
        tap(dialog().getWindow().getDecorView(), "同意");
        if (!runUntil(() -> top() instanceof CameraActivity, 20000)) {
            throw new AssertionError("the camera screen did not open: " + top());
        }
        return (CameraActivity) top();
    }

    /**
     * Makes a user with a session on the back end's stand-in and stores the sign-in as LoginDialog does.
     *
     * @return the session token
     */
    public String signIn(String nickName, String loginChannel) {
        String token = server.addUser(nickName, loginChannel);
        String userNumber = token.substring(1, token.indexOf('-'));
        SPUtils.setParam("token", token);
        SPUtils.setParam("nickname", nickName);
        SPUtils.setParam("userNumber", userNumber);
        SPUtils.setParam("headimgurl", "1");
        SPUtils.setParam("loginChannel", loginChannel);
        SPUtils.setParam("userId", Long.parseLong(userNumber));
        return token;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the app for the given time of its clock, in steps of 50 ms. */
    public void run(long millis) throws Exception {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
            settle();
        }
    }

    /**
     * Runs until the condition holds, at most the given time of the app's clock; while the back end
     * has not answered, a loaded machine may take longer in real time, so at least 15 s of it are given.
     */
    public boolean runUntil(java.util.function.BooleanSupplier condition, long millis) throws Exception {
        long realEnd = System.currentTimeMillis() + 15000;
        for (long t = 0; !condition.getAsBoolean() && (t < millis || System.currentTimeMillis() < realEnd); t += 50) {
            run(50);
        }
        return condition.getAsBoolean();
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps the first shown view whose text is exactly the given one: it, or the clickable view holding it. */
    public void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's touch on the view (down, then up 50 ms later), for views that take touches rather than clicks. */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Scrolls the list to the item at the position and taps it. */
    public static void tapItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the shown text dialog (PublicEditDialog) and confirms it. */
    public static void enter(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.calbevik.common.R.id.edt_content)).setText(text);
        dialog.findViewById(com.calbevik.common.R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown views, in drawing order. */
    public static List<String> texts(View view, List<String> into) {
        if (!view.isShown()) {
            return into;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    public void close() {
        server.stop();
        System.clearProperty("api.base");
    }

    private void start(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        intents.add(intent);
        if (below != null) {
            below.stop();
        }
    }

    /** Starts what the app asked to start, and destroys what it finished. */
    private void settle() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (!activity.isFinishing()) {
                    continue;
                }
                boolean wasTop = i == stack.size() - 1;
                ActivityController<? extends Activity> gone = stack.remove(i);
                Intent started = intents.remove(i);
                if (wasTop) {
                    gone.pause();
                    if (i > 0) {
                        Activity below = stack.get(i - 1).get();
                        try {
                            shadowOf(below).receiveResult(started, shadowOf(activity).getResultCode(),
                                    shadowOf(activity).getResultIntent());
                        } catch (RuntimeException notForResult) {
                            // started without a request code: no result to hand back
                        }
                        stack.get(i - 1).restart().resume();
                    }
                    gone.stop();
                }
                gone.destroy();
                changed = true;
            }
        }
    }
}
