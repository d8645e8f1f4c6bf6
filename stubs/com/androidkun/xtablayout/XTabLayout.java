// Stand-in for the XTabLayout library (com.androidkun:XTabLayout), which is not served: a row of tabs for a ViewPager.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XTabLayout extends LinearLayout {
    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
