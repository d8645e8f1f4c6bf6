package com.zallanix.jugao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from its launcher the way Android does and lets it run, printing each screen that
 * shows (its class and visible texts) and saving it as target/screens/NN-Name.png. The app's data
 * (its settings files) is kept in target/app-data between runs, as a device keeps it, and the
 * permissions the app asks for are allowed.
 * Run with: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.agree=false]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final File screens = new File("target/screens");
    private int shown;
    private Object last;

    @Test
    public void start() throws Exception {
        File saved = new File("target/app-data/shared_prefs");
        File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
        copy(saved, prefs);
        screens.mkdirs();
        for (File old : screens.listFiles()) {
            old.delete();
        }
        Device device = new Device();
        // the user allows what the app asks for (camera, location, storage, microphone)
        shadowOf(device.app).grantPermissions(device.app.getPackageManager()
                .getPackageInfo(device.app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        device.launch();
        boolean agree = !"false".equals(System.getProperty("start.agree"));
        for (int step = 0; step < 100 && device.top() != null; step++) {
            device.run(100);
            Dialog dialog = device.dialog();
            if (dialog != null) {
                show(dialog, dialog.getWindow().getDecorView());
                if (dialog.getClass().getSimpleName().equals("PrivacyPolicyDialog")) {
                    device.tap(dialog.getWindow().getDecorView(), agree ? "同意" : "不同意");
                }
            } else if (device.top() != null) {
                show(device.top(), device.top().getWindow().getDecorView());
            }
        }
        System.out.println(device.top() == null ? "the app has closed" : "running: " + device.top().getClass().getName());
        device.close();
        copy(prefs, saved);
    }

    private void show(Object screen, View view) throws Exception {
        if (screen == last) {
            return;
        }
        last = screen;
        String name = String.format("%02d-%s", ++shown, screen.getClass().getSimpleName());
        System.out.println("screen " + name + " " + Device.texts(view, new ArrayList<>()));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void copy(File from, File to) throws Exception {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File file : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
