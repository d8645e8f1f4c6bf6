package com.calbevik.common.ad.util;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Banner ads. Callers check isShowAd("Banner") and pass the placement id themselves. Both a shared
 * instance (getInstance) and own instances (new) are used; each keeps its latest banner.
 */
public class BannerAdUtil {

    private static BannerAdUtil instance;
    private ATBannerView bannerView;

    public static BannerAdUtil getInstance() {
        if (instance == null) {
            instance = new BannerAdUtil();
        }
        return instance;
    }

    /**
     * Loads a banner into container; closing it removes it.
     */
    public void initAd(Context context, String placementId, FrameLayout container) {
        ATBannerView banner = new ATBannerView(context);
        banner.setPlacementId(placementId);
        banner.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {

            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.e("BannerAd", adError.getFullErrorInfo());
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {

            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                container.removeView(banner);
                banner.destroy();
            }
        });
        container.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        banner.loadAd();
        bannerView = banner;
    }

    public void destroyAd() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }
}
