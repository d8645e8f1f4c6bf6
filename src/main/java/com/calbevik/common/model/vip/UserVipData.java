package com.calbevik.common.model.vip;

/**
 * VIP status of the signed-in user: status 1 is VIP, endTime "yyyy-MM-dd HH:mm:ss".
 */
public class UserVipData {
    private int status;
    private String endTime;

    public int getStatus() {
        return status;
    }

    public String getEndTime() {
        return endTime;
    }
}
