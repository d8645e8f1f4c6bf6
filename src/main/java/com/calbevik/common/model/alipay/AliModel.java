package com.calbevik.common.model.alipay;

import com.calbevik.common.model.PublicData;

/**
 * Answer of the Alipay order paths.
 */
public class AliModel extends PublicData {
    private AliData data;

    @Override
    public AliData getData() {
        return data;
    }
}
