package com.calbevik.common.myinterface;

/**
 * Told when the device-risk SDK has finished starting.
 */
public interface AliyunDeviceListener {
    void initDevice(int code);
}
