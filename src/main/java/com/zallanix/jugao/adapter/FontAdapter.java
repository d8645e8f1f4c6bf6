/*
 * Sets each row's text to the font's type and colours it by isCheck, one colour for the chosen
 * font and another for the rest; the caller flips the flags and refreshes.
 */
package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.FontData;

import java.util.List;

/**
 * The font row: each font's name, the chosen one in the accent colour.
 */
public class FontAdapter extends BaseQuickAdapter<FontData, BaseViewHolder> {

    public FontAdapter(List<FontData> dataList) {
        super(R.layout.item_font_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, FontData item) {
        helper.setText(R.id.tv_font, item.getType());
        helper.setTextColor(R.id.tv_font, item.isCheck() ? 0xFFFFB641 : 0xFF333333);
    }
}
