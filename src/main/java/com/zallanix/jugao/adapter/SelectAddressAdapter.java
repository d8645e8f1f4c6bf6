/*
 * Writes each string into tv_address_1 unchanged, so rows follow the list's order; taps are
 * handled by the caller's listener.
 */
package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;

import java.util.List;

/**
 * One place name per row.
 */
public class SelectAddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectAddressAdapter(List<String> list) {
        super(R.layout.item_select_address, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_address_1, item);
    }
}
