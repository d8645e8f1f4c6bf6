package com.calbevik.common.model;

import com.calbevik.common.ad.model.AdData;
import com.calbevik.common.model.promote.PromoteWebData;

import java.util.List;

/**
 * The start-up configuration: the ad switches, the promotion data, whether the install is natural
 * traffic or scanned locally (1 = yes), the seconds before the VIP notice, and the device check
 * (aliyunDeviceOpen 1 = checked, aliyunDeviceStatus 1 = flagged).
 */
public class AppConfigData {
    private List<AdData> adList;
    private PromoteWebData promoteWebData;
    private int isNature;
    private int isScanLocal;
    private int vipNoticeTime;
    private int aliyunDeviceOpen;
    private int aliyunDeviceStatus;

    public List<AdData> getAdList() {
        return adList;
    }

    public PromoteWebData getPromoteWebData() {
        return promoteWebData;
    }

    public int getIsNature() {
        return isNature;
    }

    public int getIsScanLocal() {
        return isScanLocal;
    }

    public int getVipNoticeTime() {
        return vipNoticeTime;
    }

    public int getAliyunDeviceOpen() {
        return aliyunDeviceOpen;
    }

    public int getAliyunDeviceStatus() {
        return aliyunDeviceStatus;
    }
}
