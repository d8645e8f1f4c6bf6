package com.calbevik.common.model.promote;

/**
 * A promotion switch: status 1 is on, 0 off.
 */
public class PromoteActionList {
    private String promoteNo;
    private int status;

    public String getPromoteNo() {
        return promoteNo;
    }

    public int getStatus() {
        return status;
    }
}
