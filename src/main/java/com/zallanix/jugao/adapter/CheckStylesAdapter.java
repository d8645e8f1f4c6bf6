/*
 * Binds each style: a checked one uses its check image and the checked background, any other its
 * normal pair, and the text is shown either way. Which style is checked comes from the caller's
 * data; convert only reads isCheck.
 */
package com.zallanix.jugao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.CheckStylesData;

import java.util.List;

/**
 * The puzzle styles of CheckStyleDialog; the chosen one shows its checked image and background.
 */
public class CheckStylesAdapter extends BaseQuickAdapter<CheckStylesData, BaseViewHolder> {

    public CheckStylesAdapter(List<CheckStylesData> dataList) {
        super(R.layout.item_check_styles_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckStylesData item) {
        helper.setImageResource(R.id.img_style, item.isCheck() ? item.getCheckImg() : item.getNormalImg());
        helper.setBackgroundResource(R.id.ll_check, item.isCheck() ? R.drawable.item_check_styles_bg : R.drawable.item_normal_styles_bg);
        helper.setText(R.id.tv_style, item.getText());
    }
}
