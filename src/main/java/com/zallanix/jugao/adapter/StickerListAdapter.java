/*
 * Each row shows one of two views: for a text (any type but 2) the name goes into tv_title, and
 * for type 2 the name is a picture location loaded into tv_sticker_name. Both visibilities are set
 * on every bind, so a reused row never shows both.
 */
package com.zallanix.jugao.adapter;

import android.widget.ImageView;

import com.calbevik.common.util.ImageLoaderManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.StickerNameData;

import java.util.List;

/**
 * The added watermarks: a text shows its text, an image (type 2) its picture.
 */
public class StickerListAdapter extends BaseQuickAdapter<StickerNameData, BaseViewHolder> {

    public StickerListAdapter(List<StickerNameData> dataList) {
        super(R.layout.item_sticker_list_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerNameData item) {
        boolean isImage = item.getType() == 2;
        helper.setText(R.id.tv_title, item.getName());
        helper.setGone(R.id.tv_title, isImage);
        helper.setGone(R.id.tv_sticker_name, !isImage);
        if (isImage) {
            ImageView imageView = helper.getView(R.id.tv_sticker_name);
            // Loaded with the image view's own context; the title text is still set but stays
            // hidden.
            ImageLoaderManager.loadImage(imageView.getContext(), item.getName(), imageView);
        }
    }
}
