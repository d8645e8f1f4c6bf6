/*
 * Builds the same kind of sticker as StickerView27, from sticker_28_layout: a title, the date
 * split into day, weekday and time, and location, remark, weather and coordinate lines. init keeps
 * a given StickerData or builds a default, inflates the layout, finds the views and calls
 * setViewData. setLocationData and setDate change the stored data and the views, so init must run
 * first. The difference is in setViewData, which hands each labelled line to the base
 * setTextAndShow with its label and item index instead of setting the text directly. Items are
 * location 0, remark 1, weather 2 and coordinates 3.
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

public class StickerView28 extends BaseStickerView {

    private TextView tvTime;
    private TextView tvAddress;
    private TextView tvRemark;
    private TextView tvHm;
    private TextView tvWeek;
    private TextView tvTitle;
    private TextView tvWeather;
    private TextView tvLonLat;

    public StickerView28(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickerView28(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView28(Context context) {
        super(context);
    }

    @Override
    public void init(StickerData stickerData) {
        // The default list starts location and remark with prompt text and reads weather and
        // coordinates from CApplication. Given data is adopted and the old layout removed.
        if (stickerData != null) {
            this.stickerData = stickerData;
            removeAllViews();
        } else {
            stickerData = new StickerData();
            stickerData.setDate(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm"));
            List<StickerItemData> list = new ArrayList<>();
            list.add(new StickerItemData("地点", "请选择地点", true));
            list.add(new StickerItemData("备注", "请添加备注", true));

            list.add(new StickerItemData("天气:", CApplication.getInstance().weather, true));
            list.add(new StickerItemData("经纬度:", CApplication.getInstance().latiLongi, true));
            stickerData.setItemDataList(list);

        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sticker_28_layout, this, false);
        addView(view);
        tvTime = view.findViewById(R.id.tv_time);
        tvAddress = view.findViewById(R.id.tv_address);
        tvHm = view.findViewById(R.id.tv_hm);
        tvWeek = view.findViewById(R.id.tv_week);
        tvRemark = view.findViewById(R.id.tv_remark);
        tvTitle = view.findViewById(R.id.tv_title);
        tvWeather = view.findViewById(R.id.tv_weather);
        tvLonLat = view.findViewById(R.id.tv_lo);
        setViewData(stickerData);
    }

    @Override
    public StickerData setLocationData(String location) {
        stickerData.getItemDataList().get(0).setValue(location);
        // This writes tvAddress directly rather than through setTextAndShow, so only its text
        // changes here.
        tvAddress.setText("地点：" + location);
        return stickerData;
    }

    @Override
    public void setDate(String date) {
        // The date views are this class's own fields, which the base setDate cannot reach.
        stickerData.setDate(date);
        // This re-derives weekday, day and time from the new date, so the date must keep the
        // pattern setViewData expects.
        setViewData(stickerData);
    }

    public void setViewData(StickerData stickerData) {
        this.stickerData = stickerData;
        // The date reads "yyyy-MM-dd HH:mm" ('.' or '/' may stand for '-'). The weekday is parsed
        // with that pattern, and split(" ")[1] throws when there is no space.
        String week = getDayOfWeekFromDateTime(stickerData.getDate(), "yyyy-MM-dd HH:mm");
        tvTitle.setText(stickerData.getTitle());
        tvTime.setText(stickerData.getDate().split(" ")[0]);
        tvWeek.setText(week);
        tvHm.setText(stickerData.getDate().split(" ")[1]);
        // Each call passes the view, its label, the data and the item index; indices 0 to 3 match
        // the list built in init.
        setTextAndShow(tvAddress, "地点：", stickerData, 0);
        setTextAndShow(tvRemark, "备注：", stickerData, 1);
        setTextAndShow(tvWeather, "天气：", stickerData, 2);
        setTextAndShow(tvLonLat, "经纬度：", stickerData, 3);
    }
}
