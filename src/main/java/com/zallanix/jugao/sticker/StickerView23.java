/*
 * Renders a sticker with date, weekday and time views plus labelled lines for location, remark,
 * weather and coordinates, built from sticker_23_layout. Its four items sit at fixed positions: 0
 * location, 1 remark, 2 weather and 3 coordinates. setViewData maps these onto the views, and
 * setLocationData writes to position 0. init builds the default list or adopts a supplied one,
 * inflates and binds the views, then renders them through setViewData.
 */
package com.zallanix.jugao.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calbevik.common.CApplication;
import com.calbevik.common.util.DateUtil;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.model.StickerItemData;
import com.zallanix.jugao.sticker.base.BaseStickerView;

import java.util.ArrayList;
import java.util.List;

public class StickerView23 extends BaseStickerView {

    private TextView tvTime;
    private TextView tvAddress;
    private TextView tvHm;
    private TextView tvWeek;
    private TextView tvRemark;
    private TextView tvWeather;
    private TextView tvLonLat;

    public StickerView23(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickerView23(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView23(Context context) {
        super(context);
    }

    @Override
    public void init(StickerData stickerData) {

        if (null == stickerData) {
            stickerData = new StickerData();
            // The pattern must keep the space that splits date from time.
            stickerData.setDate(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm"));

            List<StickerItemData> list = new ArrayList<>();
            // Both values are prompts that stay on screen until the item values are replaced.
            list.add(new StickerItemData("地点", "请点击编辑地点", true));
            list.add(new StickerItemData("备注", "请添加备注", true));

            list.add(new StickerItemData("天气:", CApplication.getInstance().weather, true));
            list.add(new StickerItemData("经纬度:", CApplication.getInstance().latiLongi, true));

            stickerData.setItemDataList(list);
        } else {
            this.stickerData = stickerData;

            removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sticker_23_layout, this, false);
        addView(view);

        tvTime = view.findViewById(R.id.tv_time);
        tvAddress = view.findViewById(R.id.tv_address);
        tvHm = view.findViewById(R.id.tv_hm);
        tvWeek = view.findViewById(R.id.tv_week);
        tvRemark = view.findViewById(R.id.tv_remark);
        tvWeather = view.findViewById(R.id.tv_weather);
        tvLonLat = view.findViewById(R.id.tv_lo);

        setViewData(stickerData);
    }

    @Override
    public StickerData setLocationData(String location) {

        stickerData.getItemDataList().get(0).setValue(location);

        // The label is added only to the view text and never stored; it must match the prefix
        // setViewData uses so that both paths show the same line.
        tvAddress.setText("地点："+location);

        return stickerData;
    }

    @Override
    public void setDate(String date) {
        // The date views are this class's own fields, which the base setDate cannot reach.
        stickerData.setDate(date);
        setViewData(stickerData);
    }

    public void setViewData(StickerData stickerData) {

        this.stickerData = stickerData;

        String dayOfWeekFromDateTime = getDayOfWeekFromDateTime(stickerData.getDate(), "yyyy-MM-dd HH:mm");

        // Splitting on the single space puts [0], the date, in tvTime and [1], the time, in tvHm;
        // a date without a space has no [1] and throws.
        tvTime.setText(stickerData.getDate().split(" ")[0]);
        tvWeek.setText(dayOfWeekFromDateTime);
        tvHm.setText(stickerData.getDate().split(" ")[1]);
        // Each line puts its full-width-colon label in front of the stored value, so item values
        // hold no labels; a supplied list needs at least four items.
        tvAddress.setText("地点："+stickerData.getItemDataList().get(0).getValue());
        tvRemark.setText("备注："+stickerData.getItemDataList().get(1).getValue());
        tvWeather.setText("天气："+stickerData.getItemDataList().get(2).getValue());
        tvLonLat.setText("经纬度："+stickerData.getItemDataList().get(3).getValue());

    }

}
