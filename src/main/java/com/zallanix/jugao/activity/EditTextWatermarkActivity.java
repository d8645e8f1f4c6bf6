/*
 * Lets the user type a text watermark and style it with a colour, a font style, a text size and a
 * background opacity, then returns the result as the "data" extra. All choices go into one
 * CustomTextData that setData creates with defaults. Each picker handler updates that object and
 * calls setTextStyle, which repaints the EditText preview from it. The text itself is copied into
 * the object only on save, and save refuses empty input. Interstitial ads are requested when the
 * screen opens and again on save.
 */
package com.zallanix.jugao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.anythink.core.api.AdError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.util.ToastUtil;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.ColorPickerAdapter;
import com.zallanix.jugao.adapter.FontAdapter;
import com.zallanix.jugao.adapter.TextSizeAdapter;
import com.zallanix.jugao.model.ColorPicker;
import com.zallanix.jugao.model.CustomTextData;
import com.zallanix.jugao.model.FontData;
import com.zallanix.jugao.model.TextSizeData;

import java.util.ArrayList;
import java.util.List;

public class EditTextWatermarkActivity extends BaseActivity {
    private EditText edtContent;
    private RecyclerView rvList;
    private RecyclerView rvListZiti;
    private RecyclerView rvListSize;
    private LinearLayout llBg;
    private SeekBarCompat sbMn;
    private ImageView imgAll;
    /**
     * Mirrors the toggle shown by imgAll. Each tap copies it into customTextData; it changes only
     * the icon, not the preview.
     */
    private boolean isAll=false;
    /**
     * The single style model that setTextStyle reads and that save returns. Its defaults in
     * setData line up with the items pre-checked in the colour and font lists, black and "默认字体".
     */
    private CustomTextData customTextData;

    @Override
    protected void setView() {
        setBack();
        setTitle("编辑文字");
        setTitleBg(0xffefefef);
        edtContent = fvbi(R.id.edt_text_watermark);
        llBg = fvbi(R.id.ll_text_bg);
        rvList = fvbi(R.id.rv_list);
        rvListZiti = fvbi(R.id.rv_list_ziti);
        rvListSize = fvbi(R.id.rv_list_size);
        sbMn = fvbi(R.id.sb_mn);
        imgAll = fvbi(R.id.img_all);
    }

    @Override
    protected void setData() {
        // The interstitial is shown as soon as it loads. Failures are ignored, so the editor opens
        // either way.
        InterstitialAdUtil.getInstance().loadAd(this, "插屏", new InterstitialAdListener() {
            @Override
            public void adLoaded() {
                InterstitialAdUtil.getInstance().showAd();
            }

            @Override
            public void adClose() {

            }

            @Override
            public void adLoadFail(AdError adError) {

            }
        });
        customTextData = new CustomTextData();
        customTextData.setTextSize(14);
        customTextData.setAll(false);
        customTextData.setColor(Color.BLACK);
        customTextData.setFont("默认字体");
        // Alpha is a percentage. setTextStyle divides it by 100, so 100 means a fully opaque
        // background.
        customTextData.setAlpha(100);
        initColorAdapter();
        initFontAdapter();
        initTextSizeAdapter();
        // Called last so that the first preview uses the defaults set above.
        setTextStyle();
    }

    @Override
    protected void setClick() {
        setRight("保存", Color.WHITE, com.calbevik.common.R.drawable.btn_public_bg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty string is rejected; text made only of spaces passes.
                if (edtContent.getText().toString().isEmpty()){
                    ToastUtil.showShortToast("内容不能为空");
                    return;
                }
                // The ad request does not hold up the save. The result is set and the screen
                // closes right after, without waiting for the ad callbacks.
                InterstitialAdUtil.getInstance().loadAd(EditTextWatermarkActivity.this, "插屏", new InterstitialAdListener() {
                    @Override
                    public void adLoaded() {
                        InterstitialAdUtil.getInstance().showAd();
                    }

                    @Override
                    public void adClose() {

                    }

                    @Override
                    public void adLoadFail(AdError adError) {

                    }
                });
                // The text is read at save time, so typing needs no listener to keep the model
                // current.
                customTextData.setText(edtContent.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("data", customTextData);
                setResult(RESULT_OK, intent);
                // setResult comes first so that the result is already in place when the screen
                // closes.
                onBackPressed();
            }
        });

        sbMn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is stored as the alpha unchanged, and only the background layout fades,
                // not the text colour. For example, progress 40 gives llBg an alpha of 0.4.
                customTextData.setAlpha(progress);
                setTextStyle();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        imgAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAll) {
                    isAll = false;
                    imgAll.setImageResource(R.mipmap.icon_all_normal_bg);
                } else {
                    isAll = true;
                    imgAll.setImageResource(R.mipmap.icon_all_check_bg);
                }
                // Only stored here; setTextStyle does not read this flag.
                customTextData.setAll(isAll);
            }
        });

    }
    /**
     * Rebuilds the preview from the plain text on each call. Any span from an earlier call is
     * dropped. Only "U" underlines the text, "B" and "I" change the typeface, and every other font
     * name, including "默认字体", gives the normal face. The cursor stays where it was.
     */
    public void setTextStyle(){
        // setText below replaces the content and moves the cursor, so the position is saved first
        // and restored afterwards.
        int cursor = edtContent.getSelectionStart();
        if (customTextData.getFont().equals("U")){
            Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            edtContent.setTypeface(typeface);
            SpannableString spannableString = new SpannableString(edtContent.getText().toString());
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The underline spans the whole current text and grows with the text typed at either
            // end, so it also covers text typed after an empty start.
            spannableString.setSpan(underlineSpan, 0, edtContent.getText().toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            edtContent.setText(spannableString);
        }else if (customTextData.getFont().equals("B")){
            Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
            edtContent.setTypeface(typeface);
            SpannableString spannableString = new SpannableString(edtContent.getText().toString());
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // A zero-length span with exclusive flags underlines nothing, so this case shows no
            // underline.
            spannableString.setSpan(underlineSpan, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            edtContent.setText(spannableString);
        }else if (customTextData.getFont().equals("I")){
            Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
            edtContent.setTypeface(typeface);
            SpannableString spannableString = new SpannableString(edtContent.getText().toString());
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            edtContent.setText(spannableString);
        }else{
            Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            edtContent.setTypeface(typeface);
            SpannableString spannableString = new SpannableString(edtContent.getText().toString());
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            edtContent.setText(spannableString);
        }
        // Restores the saved cursor position. The text length is unchanged because only spans and
        // the typeface differ.
        edtContent.setSelection(cursor);
        edtContent.setTextColor(customTextData.getColor());
        // The size is scaled by 1.3 for the preview only, and the stored size keeps the raw value.
        // For example, size 14 is shown at 18.2 sp.
        edtContent.setTextSize(customTextData.getTextSize() * 1.3f);
        // Converts the percentage to the 0 to 1 range that View.setAlpha expects. The float cast
        // avoids integer division, which would give 0 for any value below 100.
        llBg.setAlpha(customTextData.getAlpha() / (float) 100);
    }

    /**
     * Black is the only item created as checked, matching the default colour set in setData.
     */
    private void initColorAdapter() {
        List<ColorPicker> colorPickerList = new ArrayList<>();
        colorPickerList.add(new ColorPicker(Color.WHITE, false));
        colorPickerList.add(new ColorPicker(Color.BLACK, true));
        colorPickerList.add(new ColorPicker(0xffDCDCDC, false));
        colorPickerList.add(new ColorPicker(0xff818181, false));
        colorPickerList.add(new ColorPicker(0xffE35C56, false));
        colorPickerList.add(new ColorPicker(0xffE78C5D, false));
        colorPickerList.add(new ColorPicker(0xffF1E06A, false));
        colorPickerList.add(new ColorPicker(0xffC1F36C, false));
        colorPickerList.add(new ColorPicker(0xff54BCBD, false));
        colorPickerList.add(new ColorPicker(0xff0F40F5, false));
        colorPickerList.add(new ColorPicker(0xffF671FF, false));

        ColorPickerAdapter adapter = new ColorPickerAdapter(colorPickerList);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Single selection: every item is cleared and only the tapped one is checked, then
                // the whole list is redrawn.
                int color = colorPickerList.get(position).getColor();
                for (ColorPicker colorPicker : colorPickerList) {
                    colorPicker.setCheck(false);
                }
                colorPickerList.get(position).setCheck(true);
                baseQuickAdapter.notifyDataSetChanged();
                customTextData.setColor(color);
                setTextStyle();
            }
        });
    }

    /**
     * setTextStyle recognises only "U", "B" and "I"; any other value stored from getType gives the
     * normal face.
     */
    private void initFontAdapter() {
        List<FontData> fontDataList = new ArrayList<>();
        fontDataList.add(new FontData("默认字体", true));
        fontDataList.add(new FontData("U", false));
        fontDataList.add(new FontData("B", false));
        fontDataList.add(new FontData("I", false));


        FontAdapter adapter = new FontAdapter(fontDataList);
        rvListZiti.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvListZiti.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                for (FontData fontData : fontDataList) {
                    fontData.setCheck(false);
                }
                fontDataList.get(position).setCheck(true);
                baseQuickAdapter.notifyDataSetChanged();
                // The font is stored as the tapped item's getType value, and setTextStyle compares
                // it with exact string equality.
                customTextData.setFont(fontDataList.get(position).getType());
                setTextStyle();
            }
        });
    }

    private void initTextSizeAdapter() {
        List<TextSizeData> textSizeDataList = new ArrayList<>();
        textSizeDataList.add(new TextSizeData(10, false, true));
        textSizeDataList.add(new TextSizeData(12, false, true));
        textSizeDataList.add(new TextSizeData(14, true, true));
        textSizeDataList.add(new TextSizeData(16, false, false));
        textSizeDataList.add(new TextSizeData(18, false, false));


        TextSizeAdapter adapter = new TextSizeAdapter(textSizeDataList);
        rvListSize.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvListSize.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Gives a filled-bar look. Items before the tapped one turn blue, the tapped one
                // is blue and checked, and later ones are neither. For example, tapping the third
                // item marks the first three blue and checks only the third.
                for (int j = 0; j < textSizeDataList.size(); j++) {
                    TextSizeData textSizeData = textSizeDataList.get(j);
                    if (j < position) {
                        textSizeData.setBlue(true);
                        textSizeData.setCheck(false);
                    } else if (j > position) {
                        textSizeData.setBlue(false);
                        textSizeData.setCheck(false);
                    } else {
                        textSizeData.setBlue(true);
                        textSizeData.setCheck(true);
                    }
                }
                baseQuickAdapter.notifyDataSetChanged();
                // The new size reaches the preview through setTextStyle, which applies the 1.3
                // scale.
                customTextData.setTextSize(textSizeDataList.get(position).getSize());
                setTextStyle();
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_text_watermark;
    }

    @Override
    protected String getPageName() {
        return "编辑全屏文字水印";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }


}
