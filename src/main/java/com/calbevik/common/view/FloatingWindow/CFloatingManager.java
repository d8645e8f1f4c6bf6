package com.calbevik.common.view.FloatingWindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Builds the floating view of a screen:
 * build().setLayout(..).setListener(..).setIsMovable(..).setIsHideEdge(..).create(), then
 * attach(activity) in onStart and remove() in onStop.
 */
public class CFloatingManager {
    private int layout;
    private CFloatingView.MagnetViewListener listener;
    private boolean isMovable;
    private boolean isHideEdge;

    public static CFloatingManager build() {
        return new CFloatingManager();
    }

    public CFloatingManager setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public CFloatingManager setListener(CFloatingView.MagnetViewListener listener) {
        this.listener = listener;
        return this;
    }

    public CFloatingManager setIsMovable(boolean isMovable) {
        this.isMovable = isMovable;
        return this;
    }

    public CFloatingManager setIsHideEdge(boolean isHideEdge) {
        this.isHideEdge = isHideEdge;
        return this;
    }

    public FloatingImp create() {
        return new FloatingImp(this);
    }

    public static class FloatingImp {
        private final CFloatingManager config;
        private CFloatingView view;

        private FloatingImp(CFloatingManager config) {
            this.config = config;
        }

        /**
         * Adds the view over the activity's content, at the right side, lower half. An activity
         * that already shows a floating view keeps that one, which this object then owns.
         */
        public void attach(Activity activity) {
            FrameLayout content = activity.findViewById(android.R.id.content);
            view = null;
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof CFloatingView) {
                    view = (CFloatingView) content.getChildAt(i);
                }
            }
            if (view == null) {
                view = new CFloatingView(activity, config.layout);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.END | Gravity.BOTTOM);
                params.bottomMargin = (int) (activity.getResources().getDisplayMetrics().density * 160);
                content.addView(view, params);
            }
            view.setListener(config.listener);
            view.setMovable(config.isMovable);
            view.setHideEdge(config.isHideEdge);
        }

        public void remove() {
            ((ViewGroup) view.getParent()).removeView(view);
            view.getListener().onRemove(view);
            view = null;
        }
    }
}
