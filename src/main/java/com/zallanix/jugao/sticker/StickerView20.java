/*
 * Renders a sticker with an optional title, an optional date and one row for each shown key/value
 * item, built from sticker_20_layout. init either builds a default StickerData from the current
 * time and the application's weather and coordinates, or adopts the one it is given. It then
 * inflates a fresh layout and calls setViewData, which fills the title and date and calls setItems
 * to append the rows. setLocationData edits the stored data and re-runs init, so every view is
 * rebuilt from it.
 */
package com.zallanix.jugao.sticker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevik.common.CApplication;
import com.calbevik.common.util.DateUtil;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.model.StickerItemData;
import com.zallanix.jugao.sticker.base.BaseStickerView;

import java.util.ArrayList;
import java.util.List;

public class StickerView20 extends BaseStickerView {

    private TextView tvTitle;
    private LinearLayout llItems;

    public StickerView20(Context context) {
        this(context, null);
    }

    public StickerView20(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView20(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(StickerData stickerData) {

        if (null == stickerData) {
            stickerData = new StickerData();
            // setTitle is overloaded: the String call sets the text and the boolean call sets the
            // flag that setViewData checks, so the default title has text but stays hidden.
            stickerData.setTitle("20");
            stickerData.setTitle(false);
	        // Unlike the title, the date flag is on, so the default sticker shows its date.
	        stickerData.setDate(true);
	        stickerData.setDate(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm"));
            List<StickerItemData> list = new ArrayList<>();
            list.add(new StickerItemData("记录这一刻", "", true));
            list.add(new StickerItemData("地点", "", true));

            // Weather and coordinates are read from the application instance at this moment only,
            // so a later change there does not reach this list.
            list.add(new StickerItemData("天气:", CApplication.getInstance().weather, true));
            list.add(new StickerItemData("经纬度:", CApplication.getInstance().latiLongi, true));

            stickerData.setItemDataList(list);
        } else {

            this.stickerData = stickerData;

            // Clearing the old children keeps a re-init, such as the one setLocationData triggers,
            // from stacking a second layout on top of the first.
            removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot false gives the root its layout params from this view
        // without attaching it; addView attaches it on the next line.
        View view = inflater.inflate(R.layout.sticker_20_layout, this, false);
        addView(view);

        tvTitle = view.findViewById(R.id.tv_sticker_title);
        // tvDate and tvTime are inherited fields, rebound here to the views in the newly inflated
        // layout.
        tvDate = view.findViewById(R.id.tv_sticker_date);
        llItems = view.findViewById(R.id.ll_sticker_items);
        tvTime = view.findViewById(R.id.tv_sticker_time);

        setViewData(stickerData);

    }

    @Override
    public StickerData setLocationData(String location) {

        // Index 1 is the 地点 row in the default list, so a supplied list needs at least two items.
        // The sticker is rebuilt to show it.
        stickerData.getItemDataList().get(1).setValue(location);
        init(stickerData);

        return stickerData;

    }

    public void setViewData(StickerData stickerData) {

        this.stickerData = stickerData;
	    setDate(stickerData.getDate());

        tvTitle.setText(stickerData.getTitle());

        // Views are only hidden here and never made visible again, so showing them depends on init
        // inflating fresh views whose visibility comes from the layout.
        if (!stickerData.isTitle())
            tvTitle.setVisibility(View.GONE);
        if (!stickerData.isDate())
            tvDate.setVisibility(View.GONE);

        setItems();

    }

    private void setImageViewItems(int position, int imageId) {

        StickerItemData stickerItemData = stickerData.getItemDataList().get(position);
        if (stickerItemData.getIsShow()) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.item_sticker_layout, this, false);
            llItems.addView(view);

            ImageView ivStickerKey = view.findViewById(R.id.iv_sticker_key);
            TextView tvStickerKey = view.findViewById(R.id.tv_sticker_key);
            TextView tvValue = view.findViewById(R.id.tv_sticker_value);

            ivStickerKey.setImageResource(imageId);

            tvStickerKey.setVisibility(View.GONE);
            ivStickerKey.setVisibility(View.VISIBLE);

            tvValue.setText(stickerItemData.getValue());
        }

    }

    private void setItems() {

        // Rows are added to llItems without clearing it first, so this depends on init having just
        // inflated a fresh llItems. Items whose isShow is false get no row, and an empty list
        // leaves llItems empty. With the four default items, all shown, four rows appear, and the
        // third is keyed 天气: with the application's weather text.
        List<StickerItemData> itemDataList = stickerData.getItemDataList();

        for (int i = 0; i < itemDataList.size(); i++) {
            StickerItemData stickerItemData = itemDataList.get(i);

            if (stickerItemData.getIsShow()) {

                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.item_sticker_layout, this, false);
                llItems.addView(view);

                ImageView ivStickerKey = view.findViewById(R.id.iv_sticker_key);
                TextView tvStickerKey = view.findViewById(R.id.tv_sticker_key);
                TextView tvValue = view.findViewById(R.id.tv_sticker_value);

                // Each row shows its key as white text and hides the icon slot that the same row
                // layout provides.
                ivStickerKey.setVisibility(View.GONE);
                tvStickerKey.setVisibility(View.VISIBLE);

                tvStickerKey.setTextColor(Color.WHITE);
                tvStickerKey.setText(stickerItemData.getKey());

                tvValue.setTextColor(Color.WHITE);
                tvValue.setText(stickerItemData.getValue());

            }
        }

    }

}
