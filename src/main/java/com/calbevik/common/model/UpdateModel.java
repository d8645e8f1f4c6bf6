/*
 * The override returns the parsed UpdateData, or null when the answer has none.
 */
package com.calbevik.common.model;

/**
 * Answer of app/package/getPromote.
 */
public class UpdateModel extends PublicData {
    private UpdateData data;

    @Override
    public UpdateData getData() {
        return data;
    }
}
