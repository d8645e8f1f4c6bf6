/*
 * Draws WaterMarkBg with two text lines, -30, 14 and red onto a 400 × 300 bitmap. It then counts
 * the non-transparent pixels in each 100 px cell of a 4 × 3 grid. With those counts, the test can
 * require ink in every cell, corners included, and compare font styles by their totals.
 */
package com.zallanix.jugao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterMarkBgTest {

    private static int[] inks(String font, int alpha) {
        WaterMarkBg bg = new WaterMarkBg(RuntimeEnvironment.getApplication(), Arrays.asList("Mark", "line 2"), -30, 14, Color.RED, font);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // The bounds match the bitmap exactly, so the edge cells are inside the area that must be
        // tiled.
        bg.setBounds(0, 0, 400, 300);
        bg.setAlpha(alpha);
        bg.draw(new Canvas(bitmap));
        // Ink per cell of a 4 x 3 grid of 100 px cells.
        int[] pixels = new int[400 * 300];
        bitmap.getPixels(pixels, 0, 400, 0, 0, 400, 300);
        int[] cells = new int[12];
        for (int i = 0; i < pixels.length; i++) {
            if (Color.alpha(pixels[i]) > 0) {
                // Pixel i is in row i / 400 and column i % 400; for example, row 250 and column
                // 350 fall in cell 2 × 4 + 3 = 11.
                cells[i / 400 / 100 * 4 + i % 400 / 100]++;
            }
        }
        return cells;
    }

    private static int sum(int[] cells) {
        return Arrays.stream(cells).sum();
    }

    /** The text is tiled over the whole bounds, corners included; bold and underline add ink; alpha 0 draws nothing. */
    @Test
    public void textTilesTheWholeBounds() {
        Map<String, int[]> inks = new HashMap<>();
        for (String font : new String[]{"默认字体", "U", "B", "I"}) {
            inks.put(font, inks(font, 255));
            for (int cell : inks.get(font)) {
                // At least 51 inked pixels in every cell, so text must reach all four corners.
                assertTrue(font, cell > 50);
            }
        }
        // Bold and underline must draw more in total than the default font.
        assertTrue(sum(inks.get("B")) > sum(inks.get("默认字体")));
        assertTrue(sum(inks.get("U")) > sum(inks.get("默认字体")));
        // At alpha 0 every cell stays empty.
        for (int cell : inks("默认字体", 0)) {
            assertEquals(0, cell);
        }
    }
}
