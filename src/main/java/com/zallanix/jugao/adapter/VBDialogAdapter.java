/*
 * Binds each BottomDialogData in a list to one row of item_vb_dialog_layout, and the int type
 * passed at construction decides which of two looks every row uses. With type 1 the tv_vb_data
 * text view is shown and its background swaps between the item's normal and checked drawables.
 * With any other type the img_label image is shown with the normal drawable, and type 2 sizes it
 * as a square.
 */
package com.zallanix.jugao.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.BottomDialogData;

import java.util.List;

public class VBDialogAdapter extends BaseQuickAdapter<BottomDialogData, BaseViewHolder> {
    private int type;

    public VBDialogAdapter(List<BottomDialogData> dataList, int type) {
        super(R.layout.item_vb_dialog_layout, dataList);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomDialogData item) {
        helper.setText(R.id.tv_vb_data, item.getData());
        helper.setText(R.id.tv_content, item.getData());

        // setGone hides a view when its flag is true, so type 1 keeps tv_vb_data and drops
        // img_label, and every other type does the reverse.
        helper.setGone(R.id.tv_vb_data, type != 1);
        helper.setGone(R.id.img_label, type == 1);

        helper.setImageResource(R.id.img_label, item.getNormalImg());
        helper.setBackgroundResource(R.id.tv_vb_data, item.isCheck() ? item.getCheckImg() : item.getNormalImg());

        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getData());
        // Copies isCheck into the view's selected state, which state-list drawables or colors in
        // the layout can react to.
        tvContent.setSelected(item.isCheck());

        ImageView imageView = helper.getView(R.id.img_label);
        // The cast requires img_label's parent to be a LinearLayout, or a ClassCastException is
        // thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Type 2 gives 20.93 by 20.93 dp, and every other type gives 17.24 wide by 23.39 tall.
        // dp2px converts these to pixels for the device density.
        layoutParams.width = SizeUtils.dp2px(type == 2 ? 20.93f : 17.24f);
        layoutParams.height = SizeUtils.dp2px(type == 2 ? 20.93f : 23.39f);
        imageView.setLayoutParams(layoutParams);
    }

}
