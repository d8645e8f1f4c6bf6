/*
 * getData returns the product list as parsed, in the back end's order, or null when the answer has
 * none.
 */
package com.calbevik.common.model.vip;

import com.calbevik.common.model.PublicData;
import java.util.List;

/**
 * Answer of pay/getProductList.
 */
public class VipModel extends PublicData {
    private List<VipData> data;

    @Override
    public List<VipData> getData() {
        return data;
    }
}
