package com.calbevik.common.model;

/**
 * A newer version of the app: isForce 1 must be installed, 0 may be; null when no update applies.
 */
public class UpdateData {
    private Integer isForce;
    private String url;
    private String versionName;
    private String content;

    public Integer getIsForce() {
        return isForce;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }
}
