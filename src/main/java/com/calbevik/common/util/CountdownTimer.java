/*
 * Wraps an Android CountDownTimer so a countdown can be paused and resumed. start builds a fresh
 * platform timer, and each tick records the time left and forwards it to an optional listener.
 * pause cancels that timer, and resume starts a new one from the last recorded time, while
 * isRunning keeps start from stacking timers.
 */
package com.calbevik.common.util;

import android.os.CountDownTimer;

public class CountdownTimer {

    private long remainingTime;
    private boolean isRunning = false;
    private CountDownTimer countDownTimer;
    private OnCountdownListener listener;

    public interface OnCountdownListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }

    public void setOnCountdownListener(OnCountdownListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing while running, so a second start must come after pause, reset or finish.
     */
    public void start(long totalTimeInMillis, long intervalInMillis) {
        if (isRunning) {
            return;
        }
        countDownTimer = new CountDownTimer(totalTimeInMillis, intervalInMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                isRunning = true;
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                isRunning = false;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        countDownTimer.start();
        isRunning = true;
    }

    public void pause() {
        if (countDownTimer != null && isRunning) {
            countDownTimer.cancel();
            isRunning = false;
        }
    }

    /**
     * Restarts from the last tick value with a fixed 1000 ms interval, whatever interval start
     * first used. For example, if paused at 7000 ms left, it calls start(7000, 1000).
     */
    public void resume() {
        if (!isRunning && remainingTime > 0) {
            start(remainingTime, 1000);
        }
    }

    public void reset() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Zeroing here makes resume do nothing until start is called again.
        remainingTime = 0;
        isRunning = false;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public boolean isRunning() {
        return isRunning;
    }
}
