/*
 * Binds each HomeData's image resource and name into one grid cell; taps are handled by the
 * listener the caller sets.
 */
package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.HomeData;

import java.util.List;

/**
 * The home grid's features, icon over name.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeData, BaseViewHolder> {

    public HomeAdapter(List<HomeData> list) {
        super(R.layout.item_home_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeData item) {
        helper.setImageResource(R.id.img_home, item.getImage());
        helper.setText(R.id.tv_name, item.getName());
    }
}
