package com.talrator.exemptad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A flat progress bar: a grey track filled from the left by the progress, in percent (0 to 100).
 */
public class CustomProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public CustomProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        paint.setColor(0xFFE5E5E5);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(0xFF30B8AB);
        canvas.drawRoundRect(0, 0, getWidth() * progress / 100f, getHeight(), radius, radius, paint);
    }
}
