/*
 * Builds a sticker with a title, a date and time, a list of key/value rows and a separate
 * bottom-info area, all in sticker_3_layout. init keeps a given StickerData or builds a default,
 * inflates a fresh layout, finds the views and calls setViewData. setViewData fills date, time and
 * title, hides them by flag, and then lets setItems add one row per shown item. setLocationData
 * writes into the stored data and calls init again, so the whole sticker is rebuilt. tvDate and
 * tvTime are not declared here; they come from BaseStickerView.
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

public class StickerView3 extends BaseStickerView {
    private LinearLayout llItems;
    private TextView tvTitle;
    private LinearLayout llContent;
    private LinearLayout llDate;
    private TextView tvContentValue;

    /**
     * The one- and two-argument constructors chain to the three-argument one with null attrs and
     * style 0.
     */
    public StickerView3(Context context) {
        this(context, null);
    }

    public StickerView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(StickerData stickerData) {
        if (stickerData != null) {
            this.stickerData = stickerData;
            removeAllViews();
        } else {
            // The default has the title "日常保洁" with title and date shown, the current time as
            // "yyyy.MM.dd HH:mm", and six items. Only weather and coordinates have values, and
            // both come from CApplication.
            stickerData = new StickerData();
            stickerData.setTitle("日常保洁");
            stickerData.setTitle(true);
            stickerData.setDate(true);
            stickerData.setDate(DateUtil.getCurrentDate("yyyy.MM.dd HH:mm"));
            List<StickerItemData> list = new ArrayList<>();
            list.add(new StickerItemData("工作内容", "", true));
            list.add(new StickerItemData("工作区域", "", true));
            list.add(new StickerItemData("备       注", "", true));
            list.add(new StickerItemData("底部信息", "", true));
            list.add(new StickerItemData("天气:", CApplication.getInstance().weather, true));
            list.add(new StickerItemData("经纬度:", CApplication.getInstance().latiLongi, true));
            stickerData.setItemDataList(list);

        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sticker_3_layout, this, false);
        addView(view);
        tvTitle = view.findViewById(R.id.tv_sticker_title);
        tvContentValue = view.findViewById(R.id.tv_content_value);
        tvDate = view.findViewById(R.id.tv_sticker_date);
        tvTime = view.findViewById(R.id.tv_sticker_time);
        llItems = view.findViewById(R.id.ll_sticker_items);
        llContent = view.findViewById(R.id.ll_2_content);
        llDate = view.findViewById(R.id.ll_date);
        setViewData(stickerData);
    }

    @Override
    public StickerData setLocationData(String location) {
        // Location is stored in the work-area item, index 1; the sticker is rebuilt to show it.
        stickerData.getItemDataList().get(1).setValue(location);
        init(stickerData);
        return stickerData;
    }

    public void setViewData(StickerData stickerData) {
        this.stickerData = stickerData;
        String[] dateArray = stickerData.getDate().split(" ");
        // With exactly one space the date splits into day and time; with none or several, the two
        // views keep the layout's text.
        if (dateArray.length == 2) {
            tvTime.setText(dateArray[1]);
            tvDate.setText(dateArray[0]);
        }

        tvTitle.setText(stickerData.getTitle());
        // Views are only hidden here, never shown again; a later init inflates a fresh layout,
        // which resets them.
        if (!stickerData.isTitle()) {
            tvTitle.setVisibility(GONE);
        }
        if (!stickerData.isDate()) {
            tvDate.setVisibility(GONE);
            tvTime.setVisibility(GONE);
            llDate.setVisibility(GONE);
        }
        setItems();
    }

    private void setItems() {
        // setItems only appends rows to llItems, which is empty only because init has just
        // inflated it.
        StickerItemData desc = null;
        boolean isFindDesc = false;
        for (StickerItemData item : stickerData.getItemDataList()) {
            // Items with isShow false add no row. Each shown item needs a non-null key for the
            // equals check.
            if (item.getIsShow()) {
                // The bottom-info item is shown in its own area instead of the item list
                if (!item.getKey().equals("底部信息")) {
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.item_sticker_layout, this, false);
                    llItems.addView(view);
                    TextView key = view.findViewById(R.id.tv_sticker_key);
                    TextView value = view.findViewById(R.id.tv_sticker_value);
                    key.setText(item.getKey());
                    value.setText(item.getValue());
                } else {
                    isFindDesc = true;
                    // If several items have this key, the last one wins.
                    desc = item;
                }

            }
        }
        // isFindDesc is set only together with desc, so desc is non-null here.
        if (isFindDesc) {
            llContent.setVisibility(VISIBLE);
            tvContentValue.setText(desc.getValue());
        } else {
            llContent.setVisibility(GONE);
        }
    }

}
