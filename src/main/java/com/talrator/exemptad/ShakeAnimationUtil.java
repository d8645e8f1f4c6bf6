package com.talrator.exemptad;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Shakes a view sideways on a timer: the first shake comes 5 s after start, then one every
 * interval ms until stopShake.
 */
public class ShakeAnimationUtil {
    private View targetView;
    private Animation shakeAnimation;
    private boolean isShaking = false;
    private int shakeChain = 0; // 每次开始抖动的编号
    private long interval = 15000; // 默认间隔15秒
    private int shakeCount = 3; // 默认抖动3次
    private float shakeDistance = 5; // 默认抖动距离5

    public ShakeAnimationUtil(View targetView) {
        this.targetView = targetView;
        createShakeAnimation();
    }

    /**
     * 创建抖动动画
     */
    private void createShakeAnimation() {
        // Swings from -10% to +10% of the view's own width, so the distance scales with the view.
        shakeAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -0.1f, // X轴起始位移
                Animation.RELATIVE_TO_SELF, 0.1f, // X轴结束位移
                Animation.RELATIVE_TO_SELF, 0, // Y轴起始位移
                Animation.RELATIVE_TO_SELF, 0 // Y轴结束位移
        );
        shakeAnimation.setDuration(100); // 设置动画时长为100毫秒
        // With REVERSE, a repeat count of 3 plays four 100 ms passes, about 400 ms per shake.
        shakeAnimation.setRepeatCount(shakeCount); // 设置动画重复次数
        shakeAnimation.setRepeatMode(Animation.REVERSE); // 设置动画重复模式
    }

    /**
     * 开始抖动
     */
    public void startTimedShake() {
        // The guard stops a second call from starting a second chain of posted callbacks.
        if (!isShaking && targetView != null) {
            isShaking = true;
            shakeChain++;
            startShakeWithDelay(5000); // 启动5秒后的第一次抖动
        }
    }

    /**
     * 延迟开始抖动
     *
     * @param delay 延迟时间（毫秒）
     */
    private void startShakeWithDelay(long delay) {
        int chain = shakeChain;
        targetView.postDelayed(() -> {
            // Checked again when the callback runs, so after stopShake the chain ends instead of
            // posting again, also when a new start began another chain meanwhile.
            if (isShaking && targetView != null && chain == shakeChain) {
                targetView.startAnimation(shakeAnimation);
                // The interval is read here, so a new value applies from the next shake on.
                startShakeWithDelay(interval); // 设置下一次抖动
            }
        }, delay);
    }

    /**
     * 停止抖动
     */
    public void stopShake() {
        isShaking = false;
        if (targetView != null) {
            targetView.clearAnimation();
        }
    }

    /**
     * 设置抖动间隔
     *
     * @param interval 抖动间隔（毫秒）
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * 设置抖动次数
     *
     * @param count 抖动次数
     */
    public void setShakeCount(int count) {
        // The repeat count is fixed when the animation is built.
        this.shakeCount = count;
        createShakeAnimation(); // 设置参数后重新创建动画
    }

    /**
     * 设置抖动距离
     *
     * @param distance 抖动距离
     */
    public void setShakeDistance(float distance) {
        this.shakeDistance = distance;
        createShakeAnimation(); // 设置参数后重新创建动画
    }

    /**
     * 是否正在抖动
     *
     * @return 是否正在抖动
     */
    public boolean isShaking() {
        return isShaking;
    }
}
