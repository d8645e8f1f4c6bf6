package com.calbevik.common.model.wxpay;

import com.calbevik.common.model.PublicData;

/**
 * Answer of the WeChat order paths.
 */
public class WXPayModel extends PublicData {
    private WXPayData data;

    @Override
    public WXPayData getData() {
        return data;
    }
}
