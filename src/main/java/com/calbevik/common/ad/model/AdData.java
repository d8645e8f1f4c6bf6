package com.calbevik.common.ad.model;

/**
 * One entry of the back end's ad switch list. An ad scene shows only when appStatus and status
 * are both 1; adNo is its placement id and sceneNo its scenario id.
 */
public class AdData {
    private String adNo;
    private int appStatus;
    private String name;
    private String sceneNo;
    private int status;

    public String getAdNo() {
        return adNo;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public String getName() {
        return name;
    }

    public String getSceneNo() {
        return sceneNo;
    }

    public int getStatus() {
        return status;
    }
}
