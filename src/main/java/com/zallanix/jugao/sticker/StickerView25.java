/*
 * Builds a photo sticker with a time, a location, a work area, work content, weather and
 * coordinates, each in its own TextView of sticker_25_layout. init either adopts a given
 * StickerData or builds a default one, inflates the layout, looks up the text views and hands the
 * data to setViewData, which copies the date and the five item values into the views.
 * setLocationData, latLon and setDate each update the stored StickerData and then the matching
 * view, so init must run before any of them. Item order is fixed: location 0, area 1, content 2,
 * weather 3, coordinates 4.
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

public class StickerView25 extends BaseStickerView {

    private TextView tvTime;
    private TextView tvAddress;
    private TextView tvArea;
    private TextView tvContent;
    private TextView tvLatLon;
    private TextView tvWeather;

    public StickerView25(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickerView25(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView25(Context context) {
        super(context);
    }

    @Override
    public void init(StickerData stickerData) {
        // A given StickerData is kept and the previous layout removed before a new one is added.
        // The default branch builds five items with empty text, except weather and coordinates,
        // which are read from CApplication, and stamps the current time as "yyyy-MM-dd HH:mm".
        if (stickerData != null) {
            this.stickerData = stickerData;
            removeAllViews();
        } else {
            stickerData = new StickerData();
            stickerData.setDate(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm"));
            List<StickerItemData> list = new ArrayList<>();
            list.add(new StickerItemData("地点", "", true));
            list.add(new StickerItemData("施工区域", "", true));
            list.add(new StickerItemData("施工内容", "", true));
            list.add(new StickerItemData("天气:", CApplication.getInstance().weather, true));
            list.add(new StickerItemData("经纬度:", CApplication.getInstance().latiLongi, true));
            stickerData.setItemDataList(list);

        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with this as parent only for layout params; addView on the next
        // line attaches it.
        View view = inflater.inflate(R.layout.sticker_25_layout, this, false);
        addView(view);
        tvTime = view.findViewById(R.id.tv_time);
        tvAddress = view.findViewById(R.id.tv_address);
        tvArea = view.findViewById(R.id.tv_area);
        tvContent = view.findViewById(R.id.tv_content);
        tvLatLon = view.findViewById(R.id.tv_latlon);
        tvWeather = view.findViewById(R.id.tv_weather);
        // This runs after the lookups because it writes into these views.
        setViewData(stickerData);
    }

    @Override
    public StickerData setLocationData(String location) {
        stickerData.getItemDataList().get(0).setValue(location);
        tvAddress.setText(location);
        return stickerData;
    }

    @Override
    public void latLon(String lat, String lon) {
        // For lat "30.5" and lon "114.3" this stores and shows "114.3°E,30.5°N", with longitude
        // first.
        stickerData.getItemDataList().get(4).setValue(lon + "°E," + lat + "°N");
        tvLatLon.setText(lon + "°E," + lat + "°N");
        super.latLon(lat, lon);
    }


    @Override
    public void setDate(String date) {
        // The date views are this class's own fields, which the base setDate cannot reach.
        stickerData.setDate(date);
        setViewData(stickerData);
    }

    public void setViewData(StickerData stickerData) {
        this.stickerData = stickerData;
        tvTime.setText(stickerData.getDate());
        tvAddress.setText(stickerData.getItemDataList().get(0).getValue());
        tvArea.setText(stickerData.getItemDataList().get(1).getValue());
        tvContent.setText(stickerData.getItemDataList().get(2).getValue());
        tvWeather.setText(stickerData.getItemDataList().get(3).getValue());
        tvLatLon.setText(stickerData.getItemDataList().get(4).getValue());
    }
}
