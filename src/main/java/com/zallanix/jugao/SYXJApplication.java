package com.zallanix.jugao;

import com.calbevik.common.CApplication;

/**
 * The app. The SDKs that collect data start only after consent (LaunchActivity); the WebView data
 * folder and Umeng's pre-initialisation are set up here.
 */
public class SYXJApplication extends CApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        initWebViewSet();
        initPreUmeng();
    }
}
