/*
 * Shows each tab's name, coloured by isSelect, one colour for the selected tab and another for the
 * rest; the caller moves the selection by setting the flags and refreshing.
 */
package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.StickerSearchBean;

import java.util.List;

/**
 * The picker's tab bar; the selected tab is highlighted.
 */
public class StickerSearchAdapter extends BaseQuickAdapter<StickerSearchBean, BaseViewHolder> {

    public StickerSearchAdapter(List<StickerSearchBean> list) {
        super(R.layout.item_stick_search_tab, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerSearchBean item) {
        helper.setText(R.id.tv_content, item.getName());
        helper.setTextColor(R.id.tv_content, item.isSelect() ? 0xFFFFB641 : 0xFF333333);
    }
}
