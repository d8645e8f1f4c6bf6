package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;

import java.util.List;

/**
 * Rows of a report template: item_cus shows one text, item_cus_4 a label and its value.
 */
public class CusAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

    public CusAdapter(int layoutResId, List<String[]> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String[] item) {
        helper.setText(R.id.tv, item[0]);
        if (item.length > 1) {
            helper.setText(R.id.tv_value, item[1]);
        }
    }
}
