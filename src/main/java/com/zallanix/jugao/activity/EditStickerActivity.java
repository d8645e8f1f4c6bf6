/*
 * Lets the user edit a watermark sticker passed in as the serializable "data" extra, then returns
 * that same edited object as the activity result. setData fills the title row, the date row and
 * the item list from the StickerData. Every tap handler writes straight into that one object, so
 * the result carries all edits without a separate copy step. Saving goes through showReward, which
 * may play a rewarded ad first. Interstitial ads are requested when the screen opens and before
 * each text edit dialog.
 */
package com.zallanix.jugao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.ad.util.RewardVideoAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.myinterface.PublicEditInterface;
import com.calbevik.common.view.dialog.PublicEditDialog;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.EditStickerAdapter;
import com.zallanix.jugao.dialog.SelectDateDialog;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.model.StickerItemData;
import com.zallanix.jugao.myinterface.SelectDateListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EditStickerActivity extends BaseActivity {
    private RecyclerView rvList;
    private TextView edtTitle;
    private TextView edtDate;
    private ImageView imgTitle;
    private ImageView imgDate;
    /**
     * The object being edited. It comes from the intent and every handler changes it in place
     * before it is returned as is. When the extra is missing it is null, and setData then leaves
     * the views unfilled.
     */
    private StickerData stickerData;
    /**
     * Set to true once a date is picked in the dialog and never cleared. It is sent back as the
     * "isSetDate" extra alongside the data.
     */
    private boolean isSetDate;
    /**
     * Records whether the current rewarded ad granted a reward. It is reset to false each time an
     * ad loads, and onClose reads it to choose between returning the result and opening
     * VipActivity.
     */
    private boolean isReward=false;

    @Override
    protected void setView() {
        setBack();
        setTitle("编辑水印");
        edtTitle = fvbi(R.id.edt_sticker_title);
        edtDate = fvbi(R.id.edt_sticker_date);
        imgTitle = fvbi(R.id.img_title_check);
        imgDate = fvbi(R.id.img_date_check);
        rvList = fvbi(R.id.rv_list);
    }

    @Override
    protected void setData() {
        // The interstitial is requested before the extra is read, so the ad load starts even when
        // no data was passed.
        showInterstitialAd();
        stickerData = (StickerData) getIntent().getSerializableExtra("data");
        if (stickerData != null) {
            edtDate.setText(stickerData.getDate());
            edtTitle.setText(stickerData.getTitle());
            // setCheck only swaps the image; the boolean flags on stickerData decide whether a row
            // counts as checked.
            setCheck(stickerData.isTitle(),imgTitle);
            setCheck(stickerData.isDate(),imgDate);
            // The adapter is built over the same item list that stickerData holds, so edits made
            // through the list end up in the returned object.
            initAdapter();
        }
    }

    @Override
    protected void setClick() {
        imgTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag through the boolean setter, which is separate from the String
                // setter used for the title text, then redraws the checkbox to match.
                stickerData.setTitle(!stickerData.isTitle());
                setCheck(stickerData.isTitle(),imgTitle);
            }
        });
        edtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialAd();
                // The dialog starts from the text currently shown. Enter updates both the view and
                // the model; cancel leaves both unchanged.
                new PublicEditDialog(mContext, "标题", edtTitle.getText().toString(), new PublicEditInterface() {
                    @Override
                    public void enter(String value) {
                        edtTitle.setText(value);
                        stickerData.setTitle(value);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
            }
        });
        imgDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the date flag and redraws its checkbox, just as the title flag is handled
                // above.
                stickerData.setDate(!stickerData.isDate());
                setCheck(stickerData.isDate(),imgDate);
            }
        });
        edtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialAd();
                // Pre-fills the picker with the current local time. Calendar.MONTH is zero-based,
                // so in March c.get returns 2 and the dialog receives 3.
                Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // 获取当前年份
                int mMonth = c.get(Calendar.MONTH);// 获取当前月份
                int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                // Only the formatted date string is kept; the listener's year and month arguments
                // are not used here.
                new SelectDateDialog(mContext, mYear, mMonth + 1, mDay, mHour, mMinute, new SelectDateListener() {
                    @Override
                    public void selectListener(String date, int year, int month) {
                        edtDate.setText(date);
                        stickerData.setDate(date);
                        isSetDate=true;
                    }
                }).show();
            }
        });
        fvbi(R.id.btn_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        fvbi(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every save goes through showReward, which decides whether an ad plays before the
                // result is returned.
                showReward();
            }
        });
    }

    /**
     * Returns the edited sticker in one of four ways. When the "激励视频" placement is off, it returns
     * at once. If the ad fails, it still returns. If the ad closes after a reward, it returns. If
     * the ad closes without a reward, VipActivity opens and this screen stays. Each return also
     * copies location, weather and coordinates into CApplication, for the next stickers.
     */
    private void showReward(){
        if (CApplication.getInstance().isShowAd("激励视频")){
            // The progress dialog stays up until the ad either loads or fails, and both of those
            // callbacks dismiss it.
            showDialog("提示","资源获取中，请啥后...");
            RewardVideoAdUtil.getInstance().loadAd("激励视频", mContext, new RewardVideoExListener() {
                @Override
                public void onRewardFailed(ATAdInfo atAdInfo) {
                    dismissDialog();
                    Intent intent = new Intent();
                    intent.putExtra("data", stickerData);
                    intent.putExtra("isSetDate", isSetDate);
                    saveGlobalLocation();
                    saveGlobalWeather();
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    dismissDialog();
                    // Reset before the ad is shown, so a reward from an earlier ad on this screen
                    // cannot count for this one.
                    isReward=false;
                    RewardVideoAdUtil.getInstance().showAd(EditStickerActivity.this);
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    // Only records the reward. The screen closes in onClose, after the user
                    // dismisses the ad.
                    isReward=true;
                }

                @Override
                public void onClose(ATAdInfo atAdInfo) {
                    if (isReward){
                        Intent intent = new Intent();
                        intent.putExtra("data", stickerData);
                        intent.putExtra("isSetDate", isSetDate);
                        saveGlobalLocation();
                        saveGlobalWeather();
                        setResult(RESULT_OK, intent);
                        finish();
                    }else{
                        // Without a reward the screen stays open and no result is set. The edits
                        // remain, so a later save tap starts the ad flow again.
                        toClass(VipActivity.class);
                    }
                }
            });
        }else{
            Intent intent = new Intent();
            intent.putExtra("data", stickerData);
            intent.putExtra("isSetDate", isSetDate);
            saveGlobalLocation();
            saveGlobalWeather();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Sets the CApplication weather and latiLongi fields. Each loop takes the value of the first
     * item whose key exactly equals its label, then stops. If no item matches, the field keeps its
     * earlier value.
     */
    private void saveGlobalWeather(){
        for (int i = 0; i < stickerData.getItemDataList().size(); i++) {
            if (stickerData.getItemDataList().get(i).getKey().equals("天气:")) {
                CApplication.getInstance().weather = stickerData.getItemDataList().get(i).getValue();
                break;
            }
        }
        for (int i = 0; i < stickerData.getItemDataList().size(); i++) {
            if (stickerData.getItemDataList().get(i).getKey().equals("经纬度:")) {
                CApplication.getInstance().latiLongi = stickerData.getItemDataList().get(i).getValue();
                break;
            }
        }
    }

    /**
     * Items are scanned in list order, and the first item whose key equals any label wins and ends
     * the method. With no match, CApplication.location keeps its earlier value. equals does no
     * trimming, so each spacing variant has to be listed to be found. For example, a key "地点 "
     * with one trailing space matches the eighth label, while "地点  " with two matches none.
     */
    private void saveGlobalLocation() {
        List<String> list = new ArrayList<>();
        list.add("施 工 区 域");
        list.add("地  点");
        list.add("工作区域");
        list.add("地       点");
        list.add("地点");
        list.add("地点: ");
        list.add("地 点  ");
        list.add("地点 ");
        list.add("施工部位");
        list.add("地点");

        for (int i = 0; i < stickerData.getItemDataList().size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (stickerData.getItemDataList().get(i).getKey().equals(list.get(j))) {
                    CApplication.getInstance().location = stickerData.getItemDataList().get(i).getValue();
                    return;
                }
            }
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_sticker;
    }

    @Override
    protected String getPageName() {
        return "编辑水印";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }

    /**
     * Only changes the picture. Callers keep the flag and the image in step by calling this after
     * each toggle.
     */
    private void setCheck(boolean isCheck,ImageView img){
        if (isCheck){
            img.setImageResource(R.mipmap.icon_edit_sticker_check_bg);
        }else{
            img.setImageResource(R.mipmap.icon_edit_sticker_normal_bg);
        }
    }

    /**
     * Shows an interstitial for the "插屏" placement as soon as it loads. Close and load failure are
     * ignored, so the screen never waits on it. One visit can request several of these ads.
     */
    private void showInterstitialAd(){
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
    }

    private void initAdapter() {
        EditStickerAdapter itemAdapter = new EditStickerAdapter(stickerData.getItemDataList());
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(itemAdapter);
        // Only these two child views report clicks; taps elsewhere in a row do nothing.
        itemAdapter.addChildClickViewIds(R.id.img_title_check, R.id.tv_sticker_value);
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.img_title_check) {
                    // Toggles the item's visibility flag in the shared list, then redraws the
                    // whole list.
                    stickerData.getItemDataList().get(position).setIsShow(
                            !stickerData.getItemDataList().get(position).getIsShow()
                    );
                    adapter.notifyDataSetChanged();
                } else if (id == R.id.tv_sticker_value) {
                    showInterstitialAd();
                    // The dialog title is the item's key and its starting text is the current
                    // value. Enter writes back into the same list item that the returned
                    // stickerData holds.
                    new PublicEditDialog(mContext, stickerData.getItemDataList().get(position).getKey(),
                            stickerData.getItemDataList().get(position).getValue(),
                            new PublicEditInterface() {
                                @Override
                                public void enter(String s) {
                                    stickerData.getItemDataList().get(position).setValue(s);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void cancel() {

                                }
                            }).show();
                }
            }
        });
    }


}
