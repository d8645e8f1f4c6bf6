/*
 * The override narrows the payload to UserVipData; it is null when the data key is missing.
 */
package com.calbevik.common.model.vip;

import com.calbevik.common.model.PublicData;

/**
 * Answer of pay/getUserVipStatus.
 */
public class UserVipModel extends PublicData {
    private UserVipData data;

    @Override
    public UserVipData getData() {
        return data;
    }
}
