/*
 * Response wrapper whose getData override narrows the shared PublicData result to a ChoujiangData
 * for the draw.
 */
package com.zallanix.jugao.model;

import com.calbevik.common.model.PublicData;

/**
 * Answer of common/adShow/draw/{userId}.
 */
public class ChoujiangModel extends PublicData {
    private ChoujiangData data;

    @Override
    public ChoujiangData getData() {
        return data;
    }
}
