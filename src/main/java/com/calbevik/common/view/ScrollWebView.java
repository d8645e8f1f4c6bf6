package com.calbevik.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of activity_web.
 */
public class ScrollWebView extends WebView {

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
