/*
 * Renders a sticker that shows date, weekday and time in separate views, plus location, weather
 * and coordinates, built from sticker_22_layout. Its item list has three positions: 0 location, 1
 * weather and 2 coordinates. setViewData, setLocationData and latLon all read or write these by
 * index. init builds the default list or adopts a supplied one, inflates and binds the views, then
 * renders them through setViewData.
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

public class StickerView22 extends BaseStickerView {

    private TextView tvTime;
    private TextView tvAddress;
    private TextView tvHm;
    private TextView tvWeek;
    private TextView tvLonLat;
    private TextView tvWeather;

    public StickerView22(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickerView22(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView22(Context context) {
        super(context);
    }

    @Override
    public void init(StickerData stickerData) {

        if (null == stickerData) {
            stickerData = new StickerData();
            // Date and time are taken from either side of the space.
            stickerData.setDate(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm"));

            List<StickerItemData> list = new ArrayList<>();
            // The value is prompt text that stays on screen until setLocationData replaces it.
            list.add(new StickerItemData("地点", "请点击编辑地点", true));

            list.add(new StickerItemData("天气:", CApplication.getInstance().weather, true));
            list.add(new StickerItemData("经纬度:", CApplication.getInstance().latiLongi, true));

            stickerData.setItemDataList(list);
        } else {
            this.stickerData = stickerData;

            removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sticker_22_layout, this, false);
        addView(view);

        tvTime = view.findViewById(R.id.tv_time);
        tvAddress = view.findViewById(R.id.tv_address);
        tvHm = view.findViewById(R.id.tv_hm);
        tvWeek = view.findViewById(R.id.tv_week);
        tvLonLat = view.findViewById(R.id.tv_lat_lon);
        tvWeather = view.findViewById(R.id.tv_weather);

        setViewData(stickerData);
    }

    @Override
    public StickerData setLocationData(String location) {

        // Writing the item as well as the view keeps a later setViewData, such as the one setDate
        // runs, from bringing back the old location.
        stickerData.getItemDataList().get(0).setValue(location);
        tvAddress.setText(location);

        return stickerData;
    }

    @Override
    public void latLon(String lat, String lon) {

        // Longitude comes first, then latitude, each with its hemisphere letter: lat 30.5 and lon
        // 120.1 give 120.1°E,30.5°N. The same string is stored at index 2 so that re-rendering
        // shows it.
        stickerData.getItemDataList().get(2).setValue(lon + "°E," + lat + "°N");
        tvLonLat.setText(lon + "°E," + lat + "°N");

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
        // The date is split on its single space, with [0] going to tvTime and [1] to tvHm; the
        // pattern on the line above must match how the date was written.
        tvTime.setText(stickerData.getDate().split(" ")[0]);
        tvWeek.setText(dayOfWeekFromDateTime);
        tvHm.setText(stickerData.getDate().split(" ")[1]);
        tvAddress.setText(stickerData.getItemDataList().get(0).getValue());
        tvWeather.setText(stickerData.getItemDataList().get(1).getValue());
        tvLonLat.setText(stickerData.getItemDataList().get(2).getValue());

    }

}
