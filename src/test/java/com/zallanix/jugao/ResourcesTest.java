/*
 * Checks that the app's resources agree with its three R classes and its binding classes. The
 * first test reads each type, name and id entry of src/main/res/values/public.xml with a regex,
 * then requires that the running resources and at least one R class give that id, with every R
 * class that holds the name agreeing. The second test derives each layout's binding class name
 * from its R field, inflates any class that exists through reflection, and requires at least 80 of
 * them. Both file paths are relative, so they resolve against the working directory.
 */
package com.zallanix.jugao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the manifest's application class, so the app's own startup code
 * does not run for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    /**
     * A pinned name may live in any of these classes, so each one is searched.
     */
    private static final Class<?>[] R_CLASSES = {
            com.zallanix.jugao.R.class, com.calbevik.common.R.class, com.talrator.exemptad.R.class};

    /** Every pinned resource is in the resource apk under the id that the committed R.java files give it. */
    @Test
    public void pinnedIdsMatchTheCommittedR() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        // Attributes must appear in the order type, name, id; an entry written in another order is
        // not matched and so not checked.
        Matcher m = Pattern.compile("type=\"(\\w+)\" name=\"([\\w.]+)\" id=\"0x(\\w+)\"").matcher(xml);
        int count = 0;
        while (m.find()) {
            String type = m.group(1), name = m.group(2);
            // Parsed as a long, then cast, so that a value of 0x80000000 or more keeps its bits
            // instead of overflowing parseInt; for example 7f010000 gives 2130771968.
            int id = (int) Long.parseLong(m.group(3), 16);
            // Resources from every library are looked up under the app's package.
            assertEquals(type + "/" + name, id, res.getIdentifier(name, type, "com.zallanix.jugao"));
            boolean inR = false;
            for (Class<?> r : R_CLASSES) {
                for (Class<?> c : r.getDeclaredClasses()) {
                    if (!c.getSimpleName().equals(type)) continue;
                    try {
                        // R fields replace dots with underscores, so style Theme.Watermarkcamera
                        // is the field Theme_Watermarkcamera.
                        Field f = c.getField(name.replace('.', '_'));
                        assertEquals(r.getName() + "." + type + "." + name, id, f.getInt(null));
                        inR = true;
                    } catch (NoSuchFieldException ignored) {
                        // another R class holds it
                    }
                }
            }
            // Catches a pinned resource that no R class declares.
            assertTrue(type + "/" + name + " is in no R class", inR);
            count++;
        }
        // Guards against the regex silently matching nothing.
        assertTrue(count > 400);
    }

    /** Each compiled binding class inflates its layout: every id it requires is there with its type. */
    @Test
    public void bindingsInflateTheirLayouts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The app theme is applied so that theme attributes referenced by layouts resolve while
        // inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_Watermarkcamera));
        List<String> inflated = new ArrayList<>();
        for (Class<?> r : new Class<?>[]{com.zallanix.jugao.R.layout.class, com.calbevik.common.R.layout.class}) {
            // com.zallanix.jugao.R$layout becomes the package prefix
            // com.zallanix.jugao.databinding.
            String pkg = r.getName().replace(".R$layout", ".databinding.");
            for (Field f : r.getFields()) {
                StringBuilder name = new StringBuilder();
                // Each underscore part is capitalised: fragment_report_2 gives FragmentReport2,
                // then "Binding" is appended.
                for (String part : f.getName().split("_")) {
                    name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
                Class<?> binding;
                try {
                    binding = Class.forName(pkg + name + "Binding");
                } catch (ClassNotFoundException e) {
                    // Layouts without a generated binding are skipped.
                    continue;
                }
                Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // Inflates with no parent and without attaching; a missing id or a wrong view type
                // throws from inside the call and fails the test.
                inflate.invoke(null, inflater, null, false);
                inflated.add(binding.getSimpleName());
            }
        }
        // The failure message lists the bindings that did inflate.
        assertTrue(inflated.toString(), inflated.size() >= 80);
    }
}
