/*
 * Shows a picture sticker. init builds or takes StickerData, inflates the image layout, and
 * setViewData loads the picture whose source is stored in the data's title. setImageSize later
 * resizes the image and sets the background opacity. isToEdit is switched off, so a tap does not
 * open the editor.
 */
package com.zallanix.jugao.sticker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calbevik.common.util.ImageLoaderManager;
import com.zallanix.jugao.R;
import com.zallanix.jugao.model.CustomImageData;
import com.zallanix.jugao.model.StickerData;

public class StickerImageView extends BaseStickerView {
    private ImageView imgWatermark;
    private LinearLayout llBg;

    public StickerImageView(Context context) {
        this(context, null);
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The base touch listener reads this flag only on release, so setting it after super still
        // takes effect.
        isToEdit = false;
    }

    @Override
    public void init(StickerData stickerData) {
        if (stickerData != null) {
            this.stickerData = stickerData;
            removeAllViews();
        } else {
            stickerData = new StickerData();
            // Default data has a blank title and no date, so no usable image source exists until
            // real data arrives.
            stickerData.setTitle("  ");
            stickerData.setTitle(true);
            stickerData.setDate(false);
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.sticker_image_layout, this, false);
        addView(view);
        imgWatermark = view.findViewById(R.id.tv_text_sticker);
        llBg = view.findViewById(R.id.ll_txt_sticker);
        //数据 动态赋值
        setViewData(stickerData);
    }

    public void setImageSize(CustomImageData data) {
        ViewGroup.LayoutParams lp = imgWatermark.getLayoutParams();
        lp.width = data.getWidth();
        lp.height = data.getHeight();
        imgWatermark.setLayoutParams(lp);
        // Alpha is a percentage, so 50 becomes 0.5 on the background layout.
        llBg.setAlpha(data.getAlpha() / 100f);
    }

    @Override
    public StickerData setLocationData(String location) {
        // Needs at least one item row. The view is not rebuilt, since this sticker shows no item
        // values.
        stickerData.getItemDataList().get(0).setValue(location);
        return stickerData;
    }

    public void setViewData(StickerData data) {
        this.stickerData = data;
        ImageLoaderManager.loadImage(getContext(), data.getTitle(), imgWatermark);
    }
}
