/*
 * A wrap-content badge view that inflates view_free_ad, shows a countdown of the VIP time left
 * (read from the "VIP_TIME" preference), keeps its icon shaking, and opens an ExemptAdDialog when
 * tapped. Each constructor runs initView, so the timer and the shake start as soon as the view is
 * built, and a host stops them with dismiss. A click goes through showDialog, which needs a
 * FragmentManager set beforehand with setFm. Dismissing that dialog restarts the countdown, so the
 * label picks up any new VIP end time.
 */
package com.zallanix.jugao.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.calbevik.common.CApplication;
import com.calbevik.common.util.CountdownTimer;
import com.talrator.exemptad.ShakeAnimationUtil;
import com.talrator.exemptad.dialog.ExemptAdDialog;
import com.zallanix.jugao.R;

public class FreeAdView extends LinearLayout {

    /**
     * Set up by the countdown code and hidden whenever no VIP time remains.
     */
    TextView tvTime;
    /**
     * Replaced on every restart; the previous instance is reset before the new one is created.
     */
    CountdownTimer timer;
    ShakeAnimationUtil util;
    ExemptAdDialog dialog;

    private FragmentManager fm;

    public FreeAdView(Context context) {
        super(context);
        initView();
    }

    public FreeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FreeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(getContext(), R.layout.view_free_ad, null);
        addView(view, params);
        tvTime = view.findViewById(R.id.tv_free_time);
        ImageView imgFree = view.findViewById(R.id.img_free);
        // Runs before the shake and the click listener are set up, so the label is filled in as
        // soon as the view exists.
        startCountDownTime(tvTime);

        util = new ShakeAnimationUtil(imgFree);
        util.startTimedShake();

        initListener();
    }

    /**
     * 倒计时
     */
    private void startCountDownTime(TextView tv) {
        // The default is the current time, so with no stored value endTime is read before
        // startTime and delt is zero or negative, which hides the label. Example: a stored end
        // 90,000 ms ahead gives delt 90000 and a visible countdown.
        long endTime = SPUtils.getInstance().getLong("VIP_TIME", System.currentTimeMillis());
        long startTime = System.currentTimeMillis();
        long delt = endTime - startTime;
        if (delt <= 0){
            tvTime.setVisibility(View.GONE);
            return;
        }
        tvTime.setVisibility(View.VISIBLE);

        if (timer != null) {
            timer.reset();
            timer = null;
        }
        timer = new CountdownTimer();
        timer.setOnCountdownListener(new CountdownTimer.OnCountdownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick formats the remaining milliseconds with ExemptAdDialog's
                // formatDuration.
                tv.setText(ExemptAdDialog.formatDuration(millisUntilFinished));
            }

            @Override
            public void onFinish() {
            }
        });
        // The first argument is the remaining time computed above.
        timer.start(delt, 1000);
    }


    private void initListener() {
        setOnClickListener(view -> {
            showDialog();
        });
    }


    public void showDialog() {
        // Nothing opens unless the SDK reports open, and then only when both isNature and
        // isScanLocal are false.
        if (!CApplication.getInstance().isSDKOpen()) {
            return;
        }
        if (!CApplication.getInstance().isNature && !CApplication.getInstance().isScanLocal) {
            dialog = new ExemptAdDialog();
            // Uses the fm field, which must already be set through setFm.
            dialog.showAllowingStateLoss(fm, "ExemptAdDialog");
            // The listener is attached after show; on dismiss the countdown reads VIP_TIME again
            // and restarts.
            dialog.setOnDismissListener(() -> {
                startCountDownTime(tvTime);
            });
        }
    }

    public void setFm(FragmentManager fm) {
        this.fm = fm;
    }


    /**
     * Resets the timer if one exists and stops the shake started in initView; any exception is
     * caught here.
     */
    public void dismiss(){
        try {
            if (timer != null) {
                timer.reset();
            }
            util.stopShake();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

}
