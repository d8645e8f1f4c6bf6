package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.CheckStickerData;

import java.util.List;

/**
 * Sticker grid cell: preview, title, check state as the frame colour. The first two cells carry
 * the "免费" badge, as the pickers hand them over without a reward video.
 */
public class CheckStickerAdapter extends BaseQuickAdapter<CheckStickerData, BaseViewHolder> {

    public CheckStickerAdapter(List<CheckStickerData> list) {
        super(R.layout.item_check_stikcer_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckStickerData item) {
        helper.setImageResource(R.id.img_sticker_image, item.getImageId());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.getView(R.id.rl_check_sticker_bg).setBackgroundColor(item.isCheck() ? 0xFFFFB641 : 0xFFF5F5F5);
        helper.setGone(R.id.tv_item_check_sticker_position, getData().indexOf(item) >= 2);
    }
}
