package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.StickerItemData;

import java.util.List;

/**
 * The rows of the sticker being edited: key, value, and the check that shows or hides the row
 * (the same images as the editor's title and date checks).
 */
public class EditStickerAdapter extends BaseQuickAdapter<StickerItemData, BaseViewHolder> {
    public EditStickerAdapter(List<StickerItemData> list) {
        super(R.layout.item_edit_sticker_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerItemData item) {
        helper.setText(R.id.tv_sticker_key, item.getKey());
        helper.setText(R.id.tv_sticker_value, item.getValue());
        helper.setImageResource(R.id.img_title_check, item.getIsShow() ? R.mipmap.icon_edit_sticker_check_bg
                : R.mipmap.icon_edit_sticker_normal_bg);
    }
}
