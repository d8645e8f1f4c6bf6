/*
 * Gson fills data by field name, and getData narrows PublicData's null to AppConfigData.
 */
package com.calbevik.common.model;

/**
 * Answer of app/package/getAppConfig.
 */
public class AppConfigModel extends PublicData {
    private AppConfigData data;

    @Override
    public AppConfigData getData() {
        return data;
    }
}
