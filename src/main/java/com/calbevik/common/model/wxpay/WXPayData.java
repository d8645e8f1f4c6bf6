/*
 * Holds the order fields as strings, filled by Gson by field name; callers copy them into the
 * payment SDK's request.
 */
package com.calbevik.common.model.wxpay;

/**
 * A WeChat Pay order, the fields of the SDK's PayReq.
 */
public class WXPayData {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String package1;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackage1() {
        return package1;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
