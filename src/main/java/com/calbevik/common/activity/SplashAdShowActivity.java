package com.calbevik.common.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevik.common.R;
import com.calbevik.common.ad.util.SplashAdUtil;
import com.calbevik.common.base.BaseActivity;

/**
 * Shows the splash ad loaded by SplashAdUtil (extras from SplashAdUtil.showAd). It closes when the
 * ad is dismissed or skip is tapped.
 */
public class SplashAdShowActivity extends BaseActivity {

    private FrameLayout splashAdContainer;
    private TextView splashAdSkip;
    private LinearLayout logoArea;

    @Override
    protected int setLayout() {
        return R.layout.activity_splash_ad_show;
    }

    @Override
    protected void setView() {
        splashAdContainer = fvbi(R.id.splash_ad_container);
        splashAdSkip = fvbi(R.id.splash_ad_skip);
        logoArea = fvbi(R.id.logo_area);
    }

    @Override
    protected void setData() {
        // The pure splash (type 3) shows the ad alone, without the brand area.
        if (getIntent().getIntExtra("type", 2) == 3) {
            logoArea.setVisibility(View.GONE);
        }
        SplashAdUtil.getInstance().show(this, splashAdContainer);
    }

    @Override
    protected void setClick() {
        splashAdSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * Back to the screen underneath, or, when isBack is false, on to the activity named className.
     */
    public void close() {
        if (!getIntent().getBooleanExtra("isBack", true)) {
            toClass(getIntent().getStringExtra("className"));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SplashAdUtil.getInstance().destroyAd();
    }

    @Override
    protected String getPageName() {
        return "开屏广告";
    }

    /**
     * No placement, so no hot-start splash is shown over this one.
     */
    @Override
    protected String getPlacementName() {
        return "";
    }
}
