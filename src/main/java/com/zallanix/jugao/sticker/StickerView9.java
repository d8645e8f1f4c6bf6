/*
 * Builds an attendance-style sticker from StickerData. init either takes the given data or builds
 * default data with a title, the current date and four rows, then inflates the sticker layout.
 * setViewData fills the date, time and weekday views, and setItems appends one row per shown item.
 * setLocationData edits the first row and calls init again, which clears and rebuilds every child
 * view.
 */
package com.zallanix.jugao.sticker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class StickerView9 extends BaseStickerView {
    private LinearLayout llItems;
    private TextView tvWeek;
    private LinearLayout llDate;

    public StickerView9(Context context) {
        this(context, null);
    }

    public StickerView9(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView9(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(StickerData stickerData) {
        // Given data removes the old children, so repeat calls rebuild rather than stack layouts.
        // The default branch skips removal and only assigns the local parameter; the field is set
        // later by setViewData.
        if (stickerData != null) {
            this.stickerData = stickerData;
            removeAllViews();
        } else {
            stickerData = new StickerData();
            stickerData.setTitle("考勤打卡");
            // The boolean overloads of setTitle and setDate mark title and date as shown; the date
            // block is hidden later only when that flag is false.
            stickerData.setTitle(true);
            stickerData.setDate(true);
            stickerData.setDate(DateUtil.getCurrentDate("yyyy.MM.dd HH:mm"));
            List<StickerItemData> list = new ArrayList<>();
            list.add(new StickerItemData("地点: ", "点击编辑本条内容", true));
            list.add(new StickerItemData("备注: ", "点击编辑本条内容", true));
            // Weather and coordinates are read from the application instance when the default data
            // is built and are not refreshed afterwards.
            list.add(new StickerItemData("天气:", CApplication.getInstance().weather, true));
            list.add(new StickerItemData("经纬度:", CApplication.getInstance().latiLongi, true));
            stickerData.setItemDataList(list);
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sticker_9_layout, this, false);
        addView(view);
        tvDate = view.findViewById(R.id.tv_sticker_date);
        tvTime = view.findViewById(R.id.tv_sticker_time);
        llItems = view.findViewById(R.id.ll_sticker_items);
        tvWeek = view.findViewById(R.id.tv_sticker_week);
        llDate = view.findViewById(R.id.ll_date);
        //数据 动态赋值
        setViewData(stickerData);
    }

    @Override
    public StickerData setLocationData(String location) {
        // Assumes row 0 is the location row, as in the default data; an empty list throws. The
        // sticker is rebuilt to show it.
        stickerData.getItemDataList().get(0).setValue(location);
        init(stickerData);
        return stickerData;
    }

    public void setViewData(StickerData data) {
        this.stickerData = data;
        // The date must read "yyyy.MM.dd HH:mm" or "yyyy-MM-dd HH:mm": one space separates date
        // from time. Any other shape skips the date views, and a non-numeric part throws.
        String[] split = data.getDate().split(" ");
        if (split.length == 2) {
            tvTime.setText(split[1]);
            tvDate.setText(split[0]);
            String[] dates = split[0].split("[.-]");
            // The date part splits on dot or dash into year, month and day. The month goes in as
            // parsed minus one, so "03" is passed as 2, and fewer than three parts throws.
            int dayOfWeek = DateUtil.getDayOfWeek(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[2]));
            tvWeek.setText(getWeek(dayOfWeek));
        }
        // Nothing sets the date block visible again; it starts visible only because each init
        // inflates a fresh layout.
        if (!data.isDate()) {
            llDate.setVisibility(GONE);
        }
        // Rows are appended to llItems without clearing it, so this relies on init having just
        // inflated a fresh, empty layout.
        setItems();
    }

    private void setItems() {
        for (StickerItemData itemData : stickerData.getItemDataList()) {
            if (itemData.getIsShow()) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.item_sticker_layout, this, false);
                // Only the row whose key equals the remark key, including its trailing space, gets
                // the alternate background; the default data's key matches exactly.
                if ("备注: ".equals(itemData.getKey())) {
                    view.setBackgroundResource(R.drawable.shape_sticker_9_1);
                }
                llItems.addView(view);
                TextView tvKey = view.findViewById(R.id.tv_sticker_key);
                tvKey.setTextColor(Color.WHITE);
                TextView tvValue = view.findViewById(R.id.tv_sticker_value);
                tvValue.setTextColor(Color.WHITE);
                tvKey.setText(itemData.getKey());
                tvValue.setText(itemData.getValue());
            }
        }
    }

    /**
     * Maps a day-of-week value from 1 to 7 to a weekday name, starting with Sunday: 1 becomes case
     * 0, and 7 becomes case 6 and Saturday. Any other value yields an empty string.
     */
    private String getWeek(int dayOfWeek) {
        String week = "";
        switch (dayOfWeek - 1) {
            case 0:
                week = "星期天";
                break;
            case 1:
                week = "星期一";
                break;
            case 2:
                week = "星期二";
                break;
            case 3:
                week = "星期三";
                break;
            case 4:
                week = "星期四";
                break;
            case 5:
                week = "星期五";
                break;
            case 6:
                week = "星期六";
                break;
        }
        return week;
    }
}
