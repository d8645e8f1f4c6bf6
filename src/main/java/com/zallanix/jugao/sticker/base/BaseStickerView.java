/*
 * Gives watermark stickers laid over a background image their shared behaviour: dragging within
 * the image area and opening the editor on a tap. Subclasses override init to inflate their layout
 * and fill stickerData, tvDate and tvTime. The container size, image size and leftSpacingX must be
 * set before setInitLocation, which turns them into the bounds leftX, rightX, topY and bottomY and
 * places the sticker. Every position change goes through setViewLocation, which rewrites
 * RelativeLayout margins against the parent's current size.
 */
package com.zallanix.jugao.sticker.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallanix.jugao.R;
import com.zallanix.jugao.activity.EditStickerActivity;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.model.StickerItemData;

import java.text.ParseException;
import java.util.Date;

public class BaseStickerView extends FrameLayout {
    protected float imgBgWidth, imgBgHeight;
    protected float width, height;
    /**
     * When false, releasing without a drag does nothing; the image sticker turns it off.
     */
    protected boolean isToEdit = true;
    protected StickerData stickerData;
    /**
     * Drag bounds in parent pixels, set by setInitLocation; topY and bottomY both limit the
     * sticker's top edge.
     */
    protected float leftX;
    protected float rightX;
    protected float topY;
    protected float bottomY;
    /**
     * Raw screen coordinates of the last touch event; each move is measured from the previous
     * event, not from the first touch.
     */
    protected float startX;
    protected float stopX;
    protected TextView tvTime, tvDate;
    protected float startY;
    protected float stopY;
    /**
     * Set once any move step exceeds the 1 px threshold, so a drag is not taken as a tap on
     * release.
     */
    private boolean isMove;
    protected String lat, lon;
    protected float leftSpacingX;
    protected float maxX, maxY;

    public BaseStickerView(Context context) {
        this(context, null);
    }

    public BaseStickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setListener();
    }

    public float getTopY() {
        return topY;
    }

    public float getImgBgWidth() {
        return imgBgWidth;
    }

    public float getImgBgHeight() {
        return imgBgHeight;
    }

    public void setImgBgWidth(float imgBgWidth) {
        this.imgBgWidth = imgBgWidth;
    }

    public void setImgBgHeight(float imgBgHeight) {
        this.imgBgHeight = imgBgHeight;
    }

    public void setMaxX(float maxX) {
        this.maxX = maxX;
        Log.e("sticker_maxX", maxX + "");
    }
    public void setLeftSpacingX(float leftSpacingX) {
        this.leftSpacingX = leftSpacingX;
        Log.e("sticker_leftSpacingX", leftSpacingX + "");
    }
    public void setMaxY(float maxY) {
        this.maxY = maxY;
        Log.e("sticker_maxY", maxY + "");
    }

    public StickerData getStickerData() {
        return stickerData;
    }

    /**
     * 数据 动态赋值
     */
    public void init(StickerData data){

    }

    private void setListener() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMove = false;
                        startX = event.getRawX();
                        startY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        stopX = event.getRawX();
                        stopY = event.getRawY();
                        // The step is truncated to whole pixels, and startX still advances to
                        // stopX below, so the fraction is dropped rather than carried to the next
                        // move.
                        int x = (int) (stopX - startX);
                        int y = (int) (stopY - startY);
                        // With no left spacing the right limit reduces to rightX; otherwise it is
                        // maxX plus the spacing. The left limit switches the same way between
                        // leftX and leftSpacingX.
                        float max = leftSpacingX==0 ? maxX - (maxX - rightX) : maxX +leftSpacingX;
                        if (getRight() + x > max
                                || getLeft() + x < (leftSpacingX==0?leftX:leftSpacingX)
                        ) {
                            // A step that would cross a limit is zeroed on that axis rather than
                            // clamped to the edge, so the sticker can stop short of the boundary.
                            x = 0;
                        }
                        // Both checks use the top edge: bottomY is the largest top value at which
                        // the sticker still ends at the image's bottom.
                        if (getTop() + y > bottomY
                                || getTop() + y < topY
                        ) {
                            y = 0;
                        }
                        // A step of more than 1 px in any direction marks a drag.
                        if (Math.abs(x) > 1 || Math.abs(y) > 1) {
                            isMove = true;
                        }
                        setViewLocation(BaseStickerView.this, v.getLeft() + x, v.getTop() + y, v.getRight() + x, v.getBottom() + y);
                        startX = stopX;
                        startY = stopY;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!isMove && isToEdit) {
                            Intent intent = new Intent(getContext(), EditStickerActivity.class);
                            intent.putExtra("data", stickerData);
                            ((Activity) getContext()).startActivityForResult(intent, 1001);
                        }
                        break;
                }
                // Returning true consumes ACTION_DOWN, which keeps the MOVE and UP events of the
                // gesture arriving here.
                return true;
            }
        });
    }

    public StickerData setLocationData(String location) {

        return stickerData;
    }


    public void latLon(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Needs a completed layout so getWidth and getHeight are non-zero. With maxY 1920, imgBgHeight
     * 1500 and height 200, topY is 210 and bottomY is 1500 - (200 - 210) = 1510, that is topY +
     * imgBgHeight - height, so the sticker starts flush with the image's bottom. With maxX 1080,
     * imgBgWidth 1000 and leftSpacingX 0, leftX is 40 and rightX is 1040.
     */
    public void setInitLocation() {
        width = getWidth();
        height = getHeight();
        bottomY = imgBgHeight - (height - (maxY - imgBgHeight) / 2);
        leftX = (maxX - imgBgWidth) / 2+leftSpacingX;
        rightX = (maxX - imgBgWidth) / 2 + imgBgWidth-leftSpacingX;
        topY = (maxY - imgBgHeight) / 2;

        // When leftSpacingX is set, the sticker starts at that raw offset instead of the centred
        // leftX.
        int initLeftX=leftSpacingX==0? (int) leftX : (int) leftSpacingX;
        setViewLocation(this, initLeftX, (int) bottomY, initLeftX + (int) width, (int) bottomY + (int) height);//贴纸默认位置
    }

    public void setDate(String date) {
        stickerData.setDate(date);
        // Only layouts with a time view split "date time" on the space. Other layouts get the
        // whole string in tvDate, and with neither view only the data changes.
        if (tvTime != null) {
            String[] split = date.split(" ");
            if (split.length == 2) {
                tvTime.setText(split[1]);
                tvDate.setText(split[0]);
            }
        } else {
            if (tvDate != null) {
                tvDate.setText(date);
            }
        }
    }

    private void setViewLocation(View view, int left, int top, int right, int bottom) {
        // The four parent-align rules plus margins pin all edges. The right and bottom margins
        // come from the parent's current size, so a parent not yet laid out gives negative
        // margins.
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(right - left, bottom - top);
        p.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        p.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        View parent = (View) view.getParent();
        p.setMargins(left, top, parent.getWidth() - right, parent.getHeight() - bottom);
        view.setLayoutParams(p);
    }

    /**
     * Returns a short weekday name, or an empty string when parsing fails; a null format throws
     * instead of returning.
     */
    public static String getDayOfWeekFromDateTime(String dateTime, String format) {
        try {
            if (format.isEmpty()) {
                format = "yyyy-MM-dd HH:mm";
            }
            // Dots, slashes and dashes are taken alike, so "yyyy.MM.dd HH:mm" data parses with a
            // "yyyy-MM-dd HH:mm" format too.
            SimpleDateFormat sdf = new SimpleDateFormat(format.replaceAll("[./]", "-"));
            Date date = sdf.parse(dateTime.replaceAll("[./]", "-"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), which is why index 0 of the array
            // is an unused empty entry.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String[] daysOfWeek = {"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            return daysOfWeek[dayOfWeek];
        } catch (ParseException e) {
            // 解析错误
            e.fillInStackTrace();
        }
        return "";
    }

    /**
     * Adds one row (the given row layout, key and value) per shown item of the sticker's data.
     */
    protected void addItemRows(LinearLayout llItems, int rowLayout) {
        // llItems is not cleared first, so calling this twice duplicates the rows.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (StickerItemData item : stickerData.getItemDataList()) {
            if (item.getIsShow()) {
                View row = inflater.inflate(rowLayout, llItems, false);
                ((TextView) row.findViewById(R.id.tv_sticker_key)).setText(item.getKey());
                ((TextView) row.findViewById(R.id.tv_sticker_value)).setText(item.getValue());
                llItems.addView(row);
            }
        }
    }

    public void setTextAndShow(TextView tvSticker, String label, StickerData stickerData, int index) {
        // index must exist in the item list.
        tvSticker.setText(label + stickerData.getItemDataList().get(index).getValue());
    }
}
