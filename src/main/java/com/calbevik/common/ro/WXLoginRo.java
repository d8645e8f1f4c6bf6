/*
 * Collects the fields of a WeChat login request through one setter per field. Nothing here reads
 * them back, so an instance is only filled in and then used as the request body.
 */
package com.calbevik.common.ro;

/**
 * Body of the WeChat login request; userId only when a tourist binds WeChat.
 */
public class WXLoginRo {
    /**
     * A Long rather than a long, so it stays null when setUserId is never called.
     */
    private Long userId;
    private String channel;
    private String mjName;
    private String code;
    private String appId;
    private String packageName;
    private String oaid;

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMjName(String mjName) {
        this.mjName = mjName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
