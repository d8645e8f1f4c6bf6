/*
 * Builds a sticker with a time, work area, work content, person in charge, location, weather and
 * coordinates, shown in sticker_26_layout. init keeps a given StickerData or makes a default one,
 * inflates the layout, finds the views and calls setViewData to fill them. setLocationData, latLon
 * and setDate change the stored StickerData and then the views, so init must run first. Item order
 * differs from the other stickers: area 0, content 1, person in charge 2, location 3, weather 4,
 * coordinates 5. Every index used below follows this order.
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

public class StickerView26 extends BaseStickerView {

    private TextView tvTime;
    private TextView tvAddress;
    private TextView tvArea;
    private TextView tvContent;
    private TextView tvLatLon;
    private TextView tvTitle;
    private TextView tvUnit;
    private TextView tvLeader;
    private TextView tvWeather;

    public StickerView26(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickerView26(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView26(Context context) {
        super(context);
    }

    @Override
    public void init(StickerData stickerData) {
        // A given StickerData is adopted and the old layout removed. Otherwise six items are
        // built, empty except weather and coordinates read from CApplication, with the current
        // time as "yyyy-MM-dd HH:mm".
        if (stickerData != null) {
            this.stickerData = stickerData;
            removeAllViews();
        } else {
            stickerData = new StickerData();
            stickerData.setDate(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm"));
            List<StickerItemData> list = new ArrayList<>();
            list.add(new StickerItemData("施工区域", "", true));
            list.add(new StickerItemData("施工内容", "", true));
            list.add(new StickerItemData("施工负责人", "", true));
            list.add(new StickerItemData("地点", "", true));
            list.add(new StickerItemData("天气:", CApplication.getInstance().weather, true));
            list.add(new StickerItemData("经纬度:", CApplication.getInstance().latiLongi, true));
            stickerData.setItemDataList(list);

        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with this only for layout params; addView attaches it.
        View view = inflater.inflate(R.layout.sticker_26_layout, this, false);
        addView(view);
        tvTime = view.findViewById(R.id.tv_time);
        tvAddress = view.findViewById(R.id.tv_address);
        tvArea = view.findViewById(R.id.tv_area);
        tvContent = view.findViewById(R.id.tv_content);
        tvLatLon = view.findViewById(R.id.tv_latlon);
        tvTitle = view.findViewById(R.id.tv_title);
        tvUnit = view.findViewById(R.id.tv_unit);
        tvLeader = view.findViewById(R.id.tv_leader);
        tvWeather = view.findViewById(R.id.tv_weather);
        setViewData(stickerData);
    }

    @Override
    public StickerData setLocationData(String location) {
        // Location is item 3 in this sticker, not item 0 as in StickerView25.
        stickerData.getItemDataList().get(3).setValue(location);
        tvAddress.setText(location);
        return stickerData;
    }

    @Override
    public void latLon(String lat, String lon) {
        // The newline puts longitude and latitude on separate lines: lat "30.5" and lon "114.3"
        // give "114.3°E," and then "30.5°N".
        stickerData.getItemDataList().get(5).setValue(lon + "°E,\n" + lat + "°N");
        tvLatLon.setText(lon + "°E,\n" + lat + "°N");
        super.latLon(lat, lon);
    }


    @Override
    public void setDate(String date) {
        // The date views are this class's own fields, which the base setDate cannot reach.
        stickerData.setDate(date);
        setViewData(stickerData);
    }

    public void setViewData(StickerData stickerData) {
        // Each view reads its item by position, so the list needs at least six entries or get
        // throws IndexOutOfBoundsException.
        this.stickerData = stickerData;
        tvTime.setText(stickerData.getDate());
        tvArea.setText(stickerData.getItemDataList().get(0).getValue());
        tvContent.setText(stickerData.getItemDataList().get(1).getValue());
        tvLeader.setText(stickerData.getItemDataList().get(2).getValue());
        tvAddress.setText(stickerData.getItemDataList().get(3).getValue());
        tvWeather.setText(stickerData.getItemDataList().get(4).getValue());
        tvLatLon.setText(stickerData.getItemDataList().get(5).getValue());

    }
}
