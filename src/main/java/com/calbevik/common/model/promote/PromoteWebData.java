/*
 * Holds promotion settings as a plain mutable bean with fourteen private fields. Each field has a
 * getter and setter pair that reads or writes it directly, with no validation, conversion or
 * defaults beyond Java's own. Flag-like values are ints, several values including the two interval
 * ones are Strings, and two nested lists hold AdvertAssessTierData and PromoteActionList items.
 */
package com.calbevik.common.model.promote;

import java.util.List;

public class PromoteWebData {
    /**
     * Null until set. The getter returns this same list reference, so a caller that changes the
     * returned list changes this object's state.
     */
    private List<AdvertAssessTierData> advertAssessTierList;
    /**
     * Int fields such as this start at 0 when never set, so a stored 0 cannot be told apart from a
     * value that was never supplied.
     */
    private int baiduSwitch;
    private int circleMax;
    /**
     * A long, unlike the int fields; it also defaults to 0 when never set.
     */
    private long clickTime;
    private int entranceSwitch;
    /**
     * Kept as a String, like timeInterval, so any numeric parsing and any handling of null or
     * non-numeric text falls to the caller.
     */
    private String intervalNum;
    private int mediaSwitch;
    private String newsAddress;
    private String photo;
    /**
     * Has the same null default and shared-reference behavior as advertAssessTierList.
     */
    private List<PromoteActionList> promoteActionList;
    private String putLink;
    private int sendVipSwitch;
    private int simulation;
    private String timeInterval;

    public int getSendVipSwitch() {
        return sendVipSwitch;
    }

    public void setSendVipSwitch(int sendVipSwitch) {
        this.sendVipSwitch = sendVipSwitch;
    }

    public int getBaiduSwitch() {
        return baiduSwitch;
    }

    public void setBaiduSwitch(int baiduSwitch) {
        this.baiduSwitch = baiduSwitch;
    }

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public List<AdvertAssessTierData> getAdvertAssessTierList() {
        return advertAssessTierList;
    }

    public void setAdvertAssessTierList(List<AdvertAssessTierData> advertAssessTierList) {
        this.advertAssessTierList = advertAssessTierList;
    }

    public int getEntranceSwitch() {
        return entranceSwitch;
    }

    public void setEntranceSwitch(int entranceSwitch) {
        this.entranceSwitch = entranceSwitch;
    }

    public int getMediaSwitch() {
        return mediaSwitch;
    }

    public void setMediaSwitch(int mediaSwitch) {
        this.mediaSwitch = mediaSwitch;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNewsAddress() {
        return newsAddress;
    }

    public void setNewsAddress(String newsAddress) {
        this.newsAddress = newsAddress;
    }

    public List<PromoteActionList> getPromoteActionList() {
        return promoteActionList;
    }

    public void setPromoteActionList(List<PromoteActionList> promoteActionList) {
        this.promoteActionList = promoteActionList;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getIntervalNum() {
        return intervalNum;
    }

    public void setIntervalNum(String intervalNum) {
        this.intervalNum = intervalNum;
    }

    public String getPutLink() {
        return putLink;
    }

    public void setPutLink(String putLink) {
        this.putLink = putLink;
    }

    public int getCircleMax() {
        return circleMax;
    }

    public void setCircleMax(int circleMax) {
        this.circleMax = circleMax;
    }

    public int getSimulation() {
        return simulation;
    }

    public void setSimulation(int simulation) {
        this.simulation = simulation;
    }
}
