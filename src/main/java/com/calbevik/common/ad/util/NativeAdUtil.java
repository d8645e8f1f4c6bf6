package com.calbevik.common.ad.util;

import android.content.Context;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.NativeListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Native ads, rendered into the ATNativeAdView given to loadNativeAd. Callers check
 * isShowAd(scene) first, so it is not checked again here.
 */
public class NativeAdUtil {

    private ATNative atNative;
    private ATNativeAdView atNativeAdView;
    private NativeAd nativeAd;

    /**
     * width and height in pixels; 0 leaves the size to the view.
     */
    public void loadNativeAd(Context context, String scene, int width, int height, ATNativeAdView atNativeAdView, ATNativeNetworkListener listener) {
        this.atNativeAdView = atNativeAdView;
        atNative = new ATNative(context, CApplication.getInstance().getPlacementId(scene), listener);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(ATAdConst.KEY.AD_WIDTH, width);
        localExtra.put(ATAdConst.KEY.AD_HEIGHT, height);
        atNative.setLocalExtra(localExtra);
        atNative.makeAdRequest();
    }

    /**
     * Shows the loaded ad; when the user closes it, it is removed and listener is told.
     */
    public void showNativeAd(String scene, NativeListener listener) {
        nativeAd = atNative.getNativeAd(CApplication.getInstance().getSceneId(scene));
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                view.removeAllViews();
                listener.onCloseAd(view, entity);
            }
        });
        nativeAd.renderAdContainer(atNativeAdView, null);
    }

    public void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destory();
        }
    }
}
