// Stand-in for the AnyThink (Taku) ad SDK, which is not served: a loaded native ad of the placeholder network.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlaceholderNetwork;

public class NativeAd {
    private final int width;
    private final int height;
    private final ATAdInfo adInfo = new ATAdInfo();
    private ATNativeDislikeListener dislikeListener;
    private ATNativeAdView adView;

    public NativeAd(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    /**
     * Puts the ad into view: the app's self-rendered view, or with null the network's template
     * (the grey placeholder, where a tap is the close button).
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        adView = view;
        View content = selfRenderView;
        if (content == null) {
            content = PlaceholderNetwork.createView(view.getContext());
            content.setOnClickListener(v -> dislikeListener.onAdCloseButtonClick(view, adInfo));
        }
        view.removeAllViews();
        view.addView(content, new FrameLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void destory() {
        adView.removeAllViews();
    }
}
