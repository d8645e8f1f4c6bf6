/*
 * Renders a sticker with fixed text views for date and weekday, title, salesman, product, summary,
 * customer location, weather and coordinates, built from sticker_21_layout. init builds a default
 * six-item list or adopts a supplied one, then inflates the layout, binds the views and calls
 * setViewData. setViewData maps item positions 0 to 5 onto those views in that order.
 * setLocationData and setDate change the stored StickerData and update the views without inflating
 * again.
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

public class StickerView21 extends BaseStickerView {

    private TextView tvTitle;
    /**
     * Declaring tvTime here hides the inherited field of the same name, so the view bound in init
     * can be reached only through this class.
     */
    private TextView tvTime;
    private TextView tvAddress;
    private TextView tvProduct;
    private TextView tvSalesman;
    private TextView tvSumUp;
    private TextView tvWeather;
    private TextView tvLonLat;

    public StickerView21(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickerView21(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView21(Context context) {
        super(context);
    }

    @Override
    public void init(StickerData stickerData) {
        if (null == stickerData) {
            stickerData = new StickerData();
            // The pattern must keep the space that separates date from time.
            stickerData.setDate(DateUtil.getCurrentDate("yyyy/MM/dd HH:mm"));

            // Order matters: setViewData and setLocationData read these items by position, so a
            // supplied list needs at least six items in this order.
            List<StickerItemData> list = new ArrayList<>();
            list.add(new StickerItemData("业务员", "", true));
            list.add(new StickerItemData("商品名称", "", true));
            list.add(new StickerItemData("拜访总结", "", true));
            list.add(new StickerItemData("客户位置", "", true));

            list.add(new StickerItemData("天气:", CApplication.getInstance().weather, true));
            list.add(new StickerItemData("经纬度:", CApplication.getInstance().latiLongi, true));

            stickerData.setItemDataList(list);
        } else {
            this.stickerData = stickerData;

            removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sticker_21_layout, this, false);
        addView(view);

        tvTitle = view.findViewById(R.id.tv_title);
        tvTime = view.findViewById(R.id.tv_time);
        tvAddress = view.findViewById(R.id.tv_address);
        tvProduct = view.findViewById(R.id.tv_pruduct_name);
        tvSalesman = view.findViewById(R.id.tv_salesman);
        tvSumUp = view.findViewById(R.id.tv_sumup);
        tvWeather = view.findViewById(R.id.tv_weather);
        tvLonLat = view.findViewById(R.id.tv_lo);

        setViewData(stickerData);
    }

    @Override
    public StickerData setLocationData(String location) {

        // Index 3 is the customer location; only its view is updated, and every other view keeps
        // its text.
        stickerData.getItemDataList().get(3).setValue(location);

        tvAddress.setText(location);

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

        // The pattern must match the one init used for the default date; a supplied date in
        // another format is passed to the base helper as it is.
        String dayOfWeekFromDateTime = getDayOfWeekFromDateTime(stickerData.getDate(), "yyyy/MM/dd HH:mm");
        // Splitting on the space gives the date at [0] and the time at [1], with the weekday
        // placed between them and single spaces joining all three. A date with no space has no
        // [1], and this line throws ArrayIndexOutOfBoundsException.
        tvTime.setText(stickerData.getDate().split(" ")[0] + " " + dayOfWeekFromDateTime + " " + stickerData.getDate().split(" ")[1]);
        tvTitle.setText(stickerData.getTitle());

        tvSalesman.setText(stickerData.getItemDataList().get(0).getValue());
        tvProduct.setText(stickerData.getItemDataList().get(1).getValue());
        tvSumUp.setText(stickerData.getItemDataList().get(2).getValue());
        tvAddress.setText(stickerData.getItemDataList().get(3).getValue());
        tvWeather.setText(stickerData.getItemDataList().get(4).getValue());
        tvLonLat.setText(stickerData.getItemDataList().get(5).getValue());
    }

}
