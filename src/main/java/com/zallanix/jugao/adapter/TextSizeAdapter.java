package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.TextSizeData;

import java.util.List;

/**
 * The size slider: one stop per size, the track blue up to the chosen stop, whose knob is blue.
 */
public class TextSizeAdapter extends BaseQuickAdapter<TextSizeData, BaseViewHolder> {

    public TextSizeAdapter(List<TextSizeData> dataList) {
        super(R.layout.item_text_size_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextSizeData item) {
        helper.getView(R.id.v_line).setBackgroundColor(item.isBlue() ? 0xFF3C7CFC : 0xFFCCCCCC);
        helper.getView(R.id.v_round).setBackgroundColor(item.isCheck() ? 0xFF3C7CFC : 0xFFCCCCCC);
    }
}
