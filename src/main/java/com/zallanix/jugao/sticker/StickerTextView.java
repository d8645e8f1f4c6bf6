/*
 * Renders a text watermark as a sticker. init inflates the layout into this view and binds its two
 * children, and setViewData keeps the StickerData in the inherited field and shows its title.
 * setTextStyle then styles the text from a CustomTextData. Both later calls need the views that
 * init binds.
 */
package com.zallanix.jugao.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallanix.jugao.R;
import com.zallanix.jugao.model.CustomTextData;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.sticker.base.BaseStickerView;

/**
 * Text watermark sticker: the title is the text. A tap opens the editor like the other stickers.
 */
public class StickerTextView extends BaseStickerView {
    private TextView tvText;
    private LinearLayout llBg;

    public StickerTextView(Context context) {
        this(context, null);
    }

    public StickerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(StickerData stickerData) {
        // Drops earlier children, so a repeated init replaces the layout instead of stacking a
        // second one.
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sticker_text_layout, this, false);
        addView(view);
        tvText = view.findViewById(R.id.tv_text_sticker);
        llBg = view.findViewById(R.id.ll_txt_sticker);
        setViewData(stickerData);
    }

    /**
     * Font "B" is bold, "I" italic, "U" underlined, anything else plain; alpha 0..100 fades the
     * whole sticker. Must follow init.
     */
    public void setTextStyle(CustomTextData data) {
        String font = data.getFont();
        tvText.setTypeface(Typeface.DEFAULT, "B".equals(font) ? Typeface.BOLD : "I".equals(font) ? Typeface.ITALIC : Typeface.NORMAL);
        // Recomputed on every call, so switching from "U" to "B" clears the underline.
        tvText.getPaint().setUnderlineText("U".equals(font));
        tvText.setTextColor(data.getColor());
        // TextView.setTextSize(float) reads the value as sp, so 16 gives 16sp text.
        tvText.setTextSize(data.getTextSize());
        // Applied to the container, so the background fades with the text; alpha 40 gives 0.4.
        llBg.setAlpha(data.getAlpha() / 100f);
    }

    public void setViewData(StickerData data) {
        this.stickerData = data;
        tvText.setText(data.getTitle());
    }
}
