package com.calbevik.common.view.FloatingWindow;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A small view that can be dragged over the screen. When let go it slides to the nearer side
 * edge, and with hideEdge it rests half behind that edge. A tap without dragging is a click.
 */
public class CFloatingView extends FrameLayout {

    public interface MagnetViewListener {
        void onRemove(CFloatingView magnetView);

        void onClick(CFloatingView magnetView);

        void onEndAppear(CFloatingView magnetView);

        void onEndHide(CFloatingView magnetView);
    }

    private MagnetViewListener listener;
    private boolean isMovable;
    private boolean isHideEdge;
    private final int touchSlop;
    private float downRawX, downRawY, downX, downY;
    private boolean isDragging;

    public CFloatingView(Context context, int layout) {
        super(context);
        inflate(context, layout, this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    public MagnetViewListener getListener() {
        return listener;
    }

    public void setMovable(boolean movable) {
        isMovable = movable;
    }

    public void setHideEdge(boolean hideEdge) {
        isHideEdge = hideEdge;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                isDragging = false;
                animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!isDragging && Math.hypot(dx, dy) > touchSlop) {
                    isDragging = isMovable;
                }
                if (isDragging) {
                    View parent = (View) getParent();
                    setX(Math.max(0, Math.min(downX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(downY + dy, parent.getHeight() - getHeight())));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isDragging) {
                    listener.onClick(this);
                }
                moveToEdge();
                break;
            case MotionEvent.ACTION_CANCEL:
                moveToEdge();
                break;
        }
        return true;
    }

    private void moveToEdge() {
        View parent = (View) getParent();
        boolean toLeft = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        float x = toLeft ? 0 : parent.getWidth() - getWidth();
        if (isHideEdge) {
            x += toLeft ? -getWidth() / 2f : getWidth() / 2f;
        }
        animate().x(x).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (isHideEdge) {
                    listener.onEndHide(CFloatingView.this);
                } else {
                    listener.onEndAppear(CFloatingView.this);
                }
            }
        });
    }
}
