package com.calbevik.common.model.alipay;

/**
 * An Alipay order: the signed order string handed to PayTask.
 */
public class AliData {
    private String body;

    public String getBody() {
        return body;
    }
}
