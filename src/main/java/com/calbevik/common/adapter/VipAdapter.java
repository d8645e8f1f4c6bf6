/*
 * Binds each VipData to an item_vip_layout row: the product name, a per-day price and a second
 * price, both colored by the item's check state, plus tip labels shown only for the "终身会员"
 * product. Every branch sets text, colors, selection and visibility for both cases, so a recycled
 * row never keeps the previous item's look.
 */
package com.calbevik.common.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbevik.common.R;
import com.calbevik.common.model.vip.VipData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipData, BaseViewHolder> {

    public VipAdapter(List<VipData> list) {
        super(R.layout.item_vip_layout,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipData item) {
        helper.setText(R.id.tv_vip_name,item.getProductName());
        LinearLayout llItemBg = helper.getView(R.id.ll_item_bg);
        // The product name must be non-null here because equals is called on it. Only this product
        // gets its second price rounded.
        if (item.getProductName().equals("终身会员")) {
            BigDecimal bigDecimal = new BigDecimal(item.getProductVrPrice()+"");

            // RoundingMode.UP rounds away from zero to two decimals, so a second price whose
            // string form is "12.341" shows as "12.35", and "12" shows as "12.00".
            String price = bigDecimal.setScale(2, RoundingMode.UP).toPlainString();
            helper.setText(R.id.tv_old_price,"￥"+price);
            helper.setText(R.id.tv_price,"￥"+item.getProductPrice()+"/天");
        } else {
            helper.setText(R.id.tv_price,"￥"+item.getProductPrice()+"/天");
            helper.setText(R.id.tv_old_price,"￥"+item.getProductVrPrice());
        }

        if (item.isCheck()) {
            llItemBg.setBackgroundResource(R.drawable.item_vip_check_bg);
            helper.setTextColor(R.id.tv_old_price,0xff6F311A);
            helper.setTextColor(R.id.tv_price,0xff6F311A);

        } else {
            llItemBg.setBackgroundResource(R.drawable.item_vip_normal_bg);
            helper.setTextColor(R.id.tv_old_price,0xff9C9C9C);
            helper.setTextColor(R.id.tv_price,0xff634A38);
        }
        TextView tvTips = helper.getView(R.id.tv_tips);
        TextView tvTipsRes = helper.getView(R.id.tv_tips_res);
        if ("终身会员".equals(item.getProductName())) {
            tvTips.setVisibility(View.VISIBLE);
            // The tip label's selected state mirrors the item's check state, and other rows reset
            // it to false.
            tvTips.setSelected(item.isCheck());
            tvTipsRes.setVisibility(View.VISIBLE);
            tvTips.setText("仅限今日");
        } else {
            tvTips.setSelected(false);
            tvTips.setVisibility(View.INVISIBLE);
            tvTipsRes.setVisibility(View.INVISIBLE);
        }
    }
}
