/*
 * Shows a bottom dialog where the user watches up to three ads in steps to earn a timed period,
 * whose end is saved as an absolute time through SPUtils. onViewCreated rebuilds the finished
 * steps and the progress bar from the time left, then starts a countdown label. Tapping the
 * read-ad button loads a splash ad and sets a flag. The next onResume loads an interstitial, and
 * once it loads, updateUI marks the current step done, extends the saved end time and restarts the
 * countdown. Dismissal stops the timer, frees the banner and notifies the listener.
 */
package com.talrator.exemptad.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.blankj.utilcode.util.SPUtils;
import com.calbevik.common.CApplication;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.util.BannerAdUtil;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.ad.util.SplashAdUtil;
import com.calbevik.common.util.BanScreenshotUtils;
import com.calbevik.common.util.CountdownTimer;
import com.talrator.exemptad.R;
import com.talrator.exemptad.view.CustomProgressView;
import com.talrator.exemptad.view.ExemptAdView;

import java.lang.reflect.Field;

public class ExemptAdDialog extends DialogFragment {

    /**
     * Optional; onDismiss calls it after the timer is reset.
     */
    private OnDismissListener dismissListener;
    private ExemptAdView layoutView1, layoutView2, layoutView3;
    private TextView tvVipTime, tvStartAd, tvOpenVip;
    private CustomProgressView progressView;
    /**
     * Only one countdown runs at a time, because startCountDownTime resets and replaces any
     * earlier instance and onDismiss resets it.
     */
    CountdownTimer timer;
    private ImageView imgClose;
    private FrameLayout layoutAd;
    /**
     * Stays null unless the Banner placement is enabled, so onDismiss checks it before destroying
     * the ad.
     */
    private BannerAdUtil bannerAdUtil;


    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window settings are applied here because the dialog and its window exist by onStart;
        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity pin a full-width sheet to the
        // bottom of the screen.
        Window window = getDialog().getWindow();
        if (null != window) {
            //防截屏
            BanScreenshotUtils.Companion.getInstance().stopScreenshot(window);

            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exempt_ad, container, false);
        // Gives the root view full width and content height, matching the window settings made in
        // onStart.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.calbevik.common.R.style.mydialog);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        layoutView1 = view.findViewById(R.id.layout_1);
        layoutView2 = view.findViewById(R.id.layout_2);
        layoutView3 = view.findViewById(R.id.layout_3);
        tvVipTime = view.findViewById(R.id.tv_vip_time);
        tvStartAd = view.findViewById(R.id.tv_read_ad);
        tvOpenVip = view.findViewById(R.id.tv_open_vip);
        progressView = view.findViewById(R.id.layout_progreess);
        imgClose = view.findViewById(R.id.img_close);
        layoutAd = view.findViewById(R.id.layout_ad);

        // With no saved end time the default is the current time, so diff is zero and no step is
        // restored.
        long vipTime = SPUtils.getInstance().getLong(VIP_TIME, System.currentTimeMillis());
        long nowTime = System.currentTimeMillis();

        // Each row gets its index, 0 to 2, before any status is applied.
        layoutView1.updateUI(0);
        layoutView2.updateUI(1);
        layoutView3.updateUI(2);


        // 根据剩余时长恢复已完成的步骤
        long diff = vipTime - nowTime;
        // The ranges follow the end times that updateUI sets, measured from the first ad. Example:
        // a first ad at T saves T+30 min, and a second ad at T+10 min saves T+60 min, so reopening
        // at T+10 min gives a diff of 50 min, lands in the 30 to 60 min range and resumes at step
        // 3.
        if (0 < diff && diff <= 30 * 60 * 1000) {
            layoutView1.updateStatus(1);
            progressView.setProgress(100f / 3f);
            step = 2;
        }

        if (diff <= 60 * 60 * 1000 && diff > 30 * 60 * 1000) {
            layoutView1.updateStatus(1);
            layoutView2.updateStatus(1);
            progressView.setProgress(200f / 3f);
            step = 3;
        }

        // A diff above 13 hours matches no range, so step stays 1 and no row is marked.
        if (diff <= 13 * 60 * 60 * 1000 && diff > 60 * 60 * 1000) {
            layoutView1.updateStatus(1);
            layoutView2.updateStatus(1);
            layoutView3.updateStatus(1);
            progressView.setProgress(100f);
            step = 4;
        }


        // A negative diff, meaning an expired period, is dropped by startCountDownTime, so no
        // countdown starts.
        startCountDownTime(diff);

        initListener();

        if (CApplication.getInstance().isShowAd("Banner")) {
            bannerAdUtil = BannerAdUtil.getInstance();
            bannerAdUtil.initAd(getContext(), CApplication.getInstance().getPlacementId("Banner"), layoutAd);
        }

    }

    /**
     * Resetting and dropping the old timer first keeps two timers from writing to the label at
     * once. time is the remaining milliseconds; a negative value returns early, while zero still
     * creates a timer.
     */
    private void startCountDownTime(long time) {
        if (time < 0) return;
        if (timer != null) {
            timer.reset();
            timer = null;
        }
        timer = new CountdownTimer();
        timer.setOnCountdownListener(new CountdownTimer.OnCountdownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // formatDuration turns the remaining milliseconds into HH:MM:SS after the fixed
                // label text.
                tvVipTime.setText("剩余畅玩时长" + formatDuration(millisUntilFinished));
            }

            @Override
            public void onFinish() {

            }
        });

        timer.start(time, 1000);
    }

    private void initListener() {
        tvOpenVip.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), VipActivity.class));
        });
        imgClose.setOnClickListener(v -> {
            dismiss();
        });
        tvStartAd.setOnClickListener(v -> {
            // The interstitial is requested on the next onResume, not here. If showSplashAd shows
            // nothing, the flag still stays set.
            startAd = true;
            showSplashAd();
        });
    }

    /**
     * Key for the absolute epoch time, in milliseconds, at which the earned period ends.
     */
    static String VIP_TIME = "VIP_TIME";
    /**
     * Key for the time the first ad finished; steps 2 and 3 add their length to this value, not to
     * the current time.
     */
    static String NOW_TIME = "NOW_TIME";
    /**
     * Next ad step, 1 to 3; it becomes 4 after the third ad, either restored from diff in
     * onViewCreated or raised in onResume.
     */
    private int step = 1;
    /**
     * Set by the read-ad button and cleared by the first onResume that sees it, so one tap
     * requests one interstitial.
     */
    private boolean startAd = false;

    private void showSplashAd() {
        // The splash ad is only requested when the user is not VIP, the ad SDK is open and the
        // named placement is enabled; otherwise the click only sets startAd.
        if (!CApplication.getInstance().getVipExcludeLocalVip() && CApplication.getInstance().isSDKOpen() && CApplication.getInstance().isShowAdExcludeLocalVip("纯净开屏1")) {
            SplashAdUtil.getInstance().initSplashAd(getActivity(), "纯净开屏1", new ATSplashExListener() {
                @Override
                public void onAdLoaded(boolean isTimeout) {
                    // The ad is shown from the load callback as soon as it loads; the other
                    // callbacks take no action.
                    SplashAdUtil.getInstance().showAd("com.talrator.maoyu.activity.MainActivity", true, 3);
                }

                @Override
                public void onAdClick(ATAdInfo atAdInfo) {

                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

                }

                @Override
                public void onAdShow(ATAdInfo atAdInfo) {

                }

                @Override
                public void onNoAdError(AdError adError) {

                }

                @Override
                public void onAdLoadTimeout() {

                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }
            });

            // initSplashAd registers the listener before loadAd runs, so the load result reaches
            // onAdLoaded.
            SplashAdUtil.getInstance().loadAd();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before loading keeps a later resume from loading a second interstitial
        // for the same tap.
        if (startAd) {
            startAd = false;
            InterstitialAdUtil.getInstance().loadAdExcludeLocalVip(getActivity(), "插屏", new InterstitialAdListener() {
                @Override
                public void adLoaded() {
                    InterstitialAdUtil.getInstance().showAd();
                    // updateUI runs before step++ so that it applies the step of the ad just
                    // shown; step then moves on to the next one.
                    updateUI();
                    step++;
                }

                // On a load failure or a close nothing changes, so step stays as it is and the
                // button can be tapped again.
                @Override
                public void adLoadFail(AdError adError) {

                }

                @Override
                public void adClose() {

                }
            });
        }
    }

    /**
     * Marks the rows up to the current step, sets the progress to one third per step and saves a
     * new end time. Step 1 first records NOW_TIME, so steps 2 and 3 count 60 min and 13 h from the
     * first ad. At step 4 or above no branch matches, and only the countdown restarts from the
     * saved end time.
     */
    private void updateUI() {
        if (step == 1) {
            layoutView1.updateStatus(1);
            progressView.setProgress(100f / 3f);
            setNowTime();
            setVipTime(30 * 60 * 1000);
        }

        if (step == 2) {
            layoutView1.updateStatus(1);
            layoutView2.updateStatus(1);
            progressView.setProgress(200f / 3f);
            setVipTime(60 * 60 * 1000);
        }

        if (step == 3) {
            layoutView1.updateStatus(1);
            layoutView2.updateStatus(1);
            layoutView3.updateStatus(1);
            progressView.setProgress(100f);
            setVipTime(13 * 60 * 60 * 1000);
        }

        // Reads the end time just saved and restarts the countdown from it.
        long vipTime = SPUtils.getInstance().getLong(VIP_TIME, System.currentTimeMillis());
        long nowTime = System.currentTimeMillis();

        startCountDownTime(vipTime - nowTime);
    }

    private void setNowTime() {
        SPUtils.getInstance().put(NOW_TIME, System.currentTimeMillis());
    }

    private void setVipTime(long time) {
        // Falls back to the current time if NOW_TIME was never stored.
        long nowTime = SPUtils.getInstance().getLong(NOW_TIME, System.currentTimeMillis());
        SPUtils.getInstance().put(VIP_TIME, nowTime + time);
    }

    /**
     * Example: 3,725,000 ms gives 3725 s, which prints as 01:02:05. Hours do not wrap at 24, so 13
     * h prints as 13:00:00.
     */
    public static String formatDuration(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stopping the timer here keeps its ticks from writing to the label after the dialog is
        // gone.
        if (timer != null) {
            timer.reset();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        if (null != bannerAdUtil) {
            bannerAdUtil.destroyAd();
        }

    }

    /**
     * Sets DialogFragment's private mDismissed to false and mShownByMe to true by reflection, the
     * same state that show() sets, then adds the fragment with commitAllowingStateLoss, so the
     * commit does not throw after the activity has saved its state. If a field is not found, the
     * error is only filled in and ignored, and the add still goes ahead.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // 通过反射设置 DialogFragment 内部显示状态
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException ignore) {
            ignore.fillInStackTrace();

        }
        try {
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException ignore) {
            ignore.fillInStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


}
