/*
 * Draws a prize wheel of equal segments, one per entry of items, with item i centred i * sweep
 * degrees clockwise from the top, and a fixed red pointer above it. startAnim spins the whole view
 * through setRotation, easing out over a few thousand milliseconds, and ends on the segment chosen
 * with setLuckNumber. When the spin ends it reports that segment's text through the callback.
 * onDraw undoes the view's rotation before drawing the pointer, so only the segments appear to
 * turn.
 */
package com.zallanix.jugao.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The prize wheel: one segment per item, item 0 centred under the pointer at the top. startAnim
 * turns the wheel several times and stops with the segment set by setLuckNumber under the pointer.
 */
public class LuckPan extends View {
    /**
     * Segment fills, alternated by index parity.
     */
    private static final int[] COLORS = {0xFFFFC94A, 0xFFFF8A3D};
    /**
     * Whole turns added before the landing angle, so every spin goes round at least five times
     * even from a rotation near 360.
     */
    private static final int TURNS = 6;
    /**
     * Spin length in milliseconds.
     */
    private static final long DURATION = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until setItems, so onDraw's segment loop draws nothing and only the pointer shows.
     */
    private String[] items = {};
    /**
     * Index into items of the segment the next spin lands on; it must be in range before
     * startAnim, which reads items[luckNumber] at the end.
     */
    private int luckNumber;
    private LuckPanAnimEndCallBack callBack;

    public LuckPan(Context context) {
        super(context);
        // Centre alignment makes the x given to drawText the middle of each label.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(String[] items) {
        this.items = items;
        invalidate();
    }

    public void setLuckPanAnimEndCallBack(LuckPanAnimEndCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLuckNumber(int luckNumber) {
        this.luckNumber = luckNumber;
    }

    public void startAnim() {
        // With 8 items each segment spans 45 degrees.
        float sweep = 360f / items.length;
        // Starts from the current angle reduced to one turn, so a second spin continues from where
        // the first stopped instead of jumping back.
        float from = getRotation() % 360;
        // Turned clockwise by r, segment i is under the pointer when r = 360 - i * sweep.
        ValueAnimator animator = ValueAnimator.ofFloat(from, TURNS * 360 + (360 - luckNumber * sweep) % 360);
        animator.setDuration(DURATION);
        // Eases out, so the wheel slows to a stop on the landing angle.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            setRotation((float) a.getAnimatedValue());
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Needs setLuckPanAnimEndCallBack to have been called before the spin.
                callBack.onAnimEnd(items[luckNumber]);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float pointer = getWidth() / 12f;
        // Leaves one pointer width between the wheel and the nearer view edge for the pointer. For
        // a 600 by 600 view, pointer is 50 and radius is 250.
        float radius = Math.min(cx, cy) - pointer;
        float sweep = 360f / items.length;
        paint.setTextSize(radius / 7);
        for (int i = 0; i < items.length; i++) {
            paint.setColor(COLORS[i % 2]);
            // Arc angles start at 3 o'clock and run clockwise, so -90 is the top. Subtracting half
            // a sweep centres segment i on -90 + i * sweep. With 4 items, item 0 spans -135 to
            // -45.
            canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90 - sweep / 2 + i * sweep, sweep, true, paint);
            canvas.save();
            // The label is drawn straight up from the centre, and this rotation carries it into
            // segment i. restore undoes it before the next segment.
            canvas.rotate(i * sweep, cx, cy);
            paint.setColor(Color.WHITE);
            canvas.drawText(items[i], cx, cy - radius * 0.65f, paint);
            canvas.restore();
        }
        // The pointer stays at the top of the screen while the view turns.
        canvas.rotate(-getRotation(), cx, cy);
        Path path = new Path();
        // With 600 by 600, the base lies on the top edge at y = 0 and the tip at y = 100, reaching
        // one pointer width into the wheel.
        path.moveTo(cx - pointer / 2, cy - radius - pointer);
        path.lineTo(cx + pointer / 2, cy - radius - pointer);
        path.lineTo(cx, cy - radius + pointer);
        path.close();
        paint.setColor(0xFFE53935);
        canvas.drawPath(path, paint);
    }
}
