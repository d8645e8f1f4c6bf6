/*
 * Launch screen built on LaunchActivity. It fills a number progress bar, starts the weather
 * request early, and sends both toMain and toGuide to the camera screen with isCache set.
 */
package com.zallanix.jugao.activity;

import android.os.Bundle;
import android.os.Handler;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.calbevik.common.activity.LaunchActivity;
import com.zallanix.jugao.R;

public class WelcomeActivity extends LaunchActivity {


    private NumberProgressBar npb;

    private int progress = 0;



    @Override
    protected void setView() {
        npb = fvbi(R.id.npb_welcome);
    }

    @Override
    protected void setData() {
        initData();
    }

    @Override
    protected void setClick() {

    }

    @Override
    protected void initView() {
        // The weather is asked for here, after consent, so that it is in by the camera's first sticker.
        MainActivity.initWeather();
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Each run adds one to the bar and reposts itself after 100 ms, about ten steps a
                // second. handler and runnable are fields inherited from the base class.
                progress++;
                npb.setProgress(progress);
                handler.postDelayed(runnable, 100);
            }
        };
        handler.postDelayed(runnable, 100);
    }

    @Override
    protected void toMain() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCache", true);
        toClass(CameraActivity.class, bundle);
    }

    @Override
    protected void toGuide() {
        // The guide route opens the camera with the same bundle as toMain, so both paths land on
        // the same screen.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCache", true);
        toClass(CameraActivity.class, bundle);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected String getPageName() {
        return "欢迎界面";
    }

    @Override
    protected String getPlacementName() {
        return "";
    }
}
