/*
 * Builds the photo sticker for on-site photos, with title, time, date, weekday and item rows. init
 * either builds default data or reuses the given data, then replaces the child layout and fills it
 * via setViewData, whose setDate call also sets the weekday. setLocationData puts the location
 * into the first row and calls init again. This layout has only four default rows, with the place
 * first.
 */
package com.zallanix.jugao.sticker;

import android.content.Context;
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

/**
 * 现场拍照: title, time, date and weekday, then one row per shown item.
 * Items: place (the location), remark, weather, coordinates.
 */
public class StickerView2 extends BaseStickerView {
    /**
     * The latest layout's title view, set in init.
     */
    private TextView tvTitle;
    /**
     * Written in setDate; it stays null until the first init.
     */
    private TextView tvWeek;
    private LinearLayout llDate;
    private LinearLayout llItems;

    public StickerView2(Context context) {
        // The constructors chain to the three-argument form, with 0 as the default style.
        this(context, null);
    }

    public StickerView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(StickerData stickerData) {
        // Any non-null argument skips the defaults and is used as is.
        if (stickerData == null) {
            // Place, weather and coordinates start from the values the last edit kept.
            CApplication app = CApplication.getInstance();
            stickerData = new StickerData();
            stickerData.setTitle("现场拍照");
            // This is the title flag, not the text; setViewData hides the title when it is false.
            stickerData.setTitle(true);
            stickerData.setDate(true);
            stickerData.setDate(DateUtil.getCurrentDate("yyyy.MM.dd HH:mm"));
            List<StickerItemData> list = new ArrayList<>();
            // The index order is 0 place, 1 remark, 2 weather, 3 coordinates, so the location row
            // is index 0 here.
            list.add(new StickerItemData("地  点", app.location, true));
            list.add(new StickerItemData("备注", "", true));
            list.add(new StickerItemData("天气:", app.weather, true));
            list.add(new StickerItemData("经纬度:", app.latiLongi, true));
            stickerData.setItemDataList(list);
        }
        // Cleared on both paths, so a second init never stacks a second layout.
        removeAllViews();
        // attachToRoot is false; addView below attaches the root once.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sticker_2_layout, this, false);
        addView(view);
        // The assignments precede setViewData, which uses these views directly and through
        // setDate.
        tvTitle = view.findViewById(R.id.tv_sticker_title);
        tvTime = view.findViewById(R.id.tv_sticker_time);
        tvDate = view.findViewById(R.id.tv_sticker_date);
        tvWeek = view.findViewById(R.id.tv_sticker_week);
        llDate = view.findViewById(R.id.ll_date);
        llItems = view.findViewById(R.id.ll_sticker_items);
        setViewData(stickerData);
    }

    @Override
    public StickerData setLocationData(String location) {
        // The 地  点 row, index 0; the sticker is rebuilt to show it.
        stickerData.getItemDataList().get(0).setValue(location);
        // Called with stored non-null data, so only the layout is rebuilt.
        init(stickerData);
        return stickerData;
    }

    @Override
    public void setDate(String date) {
        // The base date handling runs, then the weekday is derived from the same string.
        super.setDate(date);
        tvWeek.setText(getDayOfWeekFromDateTime(date, ""));
    }

    public void setViewData(StickerData stickerData) {
        // Kept first, so later location edits apply to this object.
        this.stickerData = stickerData;
        setDate(stickerData.getDate());
        tvTitle.setText(stickerData.getTitle());
        // Only hides; views from an earlier build are discarded by init.
        if (!stickerData.isTitle()) {
            tvTitle.setVisibility(GONE);
        }
        if (!stickerData.isDate()) {
            llDate.setVisibility(GONE);
        }
        addItemRows(llItems, R.layout.item_sticker_layout);
    }
}
