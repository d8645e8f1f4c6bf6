package com.zallanix.jugao.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.List;

/**
 * The "all page" text watermark: the labels, one under the other, tiled over the whole bounds and
 * turned by degrees, in the given colour, size (sp) and font ("U" underline, "B" bold, "I" italic).
 */
public class WaterMarkBg extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSize, int color, String font) {
        this.labels = labels;
        this.degrees = degrees;
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, context.getResources().getDisplayMetrics()));
        paint.setUnderlineText("U".equals(font));
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, "B".equals(font) ? Typeface.BOLD : "I".equals(font) ? Typeface.ITALIC : Typeface.NORMAL));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float lineHeight = paint.getFontSpacing();
        float tileWidth = lineHeight * 2;
        for (String label : labels) {
            tileWidth = Math.max(tileWidth, paint.measureText(label) + lineHeight * 2);
        }
        float tileHeight = lineHeight * (labels.size() + 2);
        // The grid spans the bounds' diagonal around the centre, so the turned rows still reach every corner.
        float half = (float) Math.hypot(bounds.width(), bounds.height()) / 2;
        canvas.save();
        canvas.clipRect(bounds);
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        int row = 0;
        for (float y = bounds.exactCenterY() - half; y < bounds.exactCenterY() + half; y += tileHeight, row++) {
            // Every other row is shifted by half a tile.
            for (float x = bounds.exactCenterX() - half - (row % 2) * tileWidth / 2; x < bounds.exactCenterX() + half; x += tileWidth) {
                for (int i = 0; i < labels.size(); i++) {
                    canvas.drawText(labels.get(i), x, y + lineHeight * (i + 1), paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
