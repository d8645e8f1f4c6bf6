/*
 * Runs an on-screen countdown that cannot be cancelled by back press or outside touch. Two
 * half-second alpha animations chain into each other. When the fade-in ends it starts the
 * fade-out. When the fade-out ends it lowers the counter, then either shows the new number and
 * fades in again, or calls TimerEndListener.finish and dismisses. Each number stays about one
 * second, so seconds = 3 shows 3, 2, 1 and finishes after about three seconds.
 */
package com.zallanix.jugao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zallanix.jugao.R;
import com.zallanix.jugao.myinterface.TimerEndListener;

public class TimerDialog extends Dialog {
    /**
     * This is the remaining count. It is decremented only at the end of each fade-out.
     */
    private int seconds;

    public TimerDialog(Context context, int seconds, TimerEndListener timerEndListener) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_timer_layout);
        this.seconds = seconds;

        TextView tvTime = findViewById(R.id.tv_time);
        tvTime.setText(seconds+"");
        AlphaAnimation appearingAnimation = new AlphaAnimation(0, 1);
        appearingAnimation.setDuration(500);
        AlphaAnimation disappearingAnimation = new AlphaAnimation(1, 0);
        disappearingAnimation.setDuration(500);

        appearingAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvTime.startAnimation(disappearingAnimation);
            }
        });
        disappearingAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If seconds starts at 1 or less, the first fade-out drops it to 0 or below and
                // ends the countdown at once.
                TimerDialog.this.seconds--;
                if (TimerDialog.this.seconds > 0){
                    tvTime.setText(TimerDialog.this.seconds+"");
                    tvTime.startAnimation(appearingAnimation);
                }else{
                    timerEndListener.finish();
                    dismiss();
                }
            }
        });
        // This starts the first fade-in. Everything after it is driven by the two animation
        // listeners.
        tvTime.startAnimation(appearingAnimation);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }
}
