/*
 * Paints each swatch with its colour int as background and shows the check image only when isCheck
 * is true; the caller sets the flags and refreshes the row.
 */
package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.ColorPicker;

import java.util.List;

/**
 * The colour row: a swatch per colour, the check mark on the chosen one.
 */
public class ColorPickerAdapter extends BaseQuickAdapter<ColorPicker, BaseViewHolder> {

    public ColorPickerAdapter(List<ColorPicker> dataList) {
        super(R.layout.item_color_picker_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorPicker item) {
        helper.getView(R.id.img_color).setBackgroundColor(item.getColor());
        helper.setGone(R.id.img_check, !item.isCheck());
    }
}
