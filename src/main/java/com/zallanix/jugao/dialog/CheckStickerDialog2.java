/*
 * Shows a bottom sheet grid of stickers built from the sticker_name string array and reports the
 * tapped sticker to the CheckStickerListener given at construction. The constructor fills dataList
 * first, then wires the tab labels and the close button, then binds the grid. Tapping an item
 * moves the single check mark to it. The first two items are reported at once, while taps on later
 * items go through showReward, which requests an interstitial ad and then reports the item.
 */
package com.zallanix.jugao.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.AdError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.CheckStickerAdapter;
import com.zallanix.jugao.model.CheckStickerData;
import com.zallanix.jugao.myinterface.CheckStickerListener;
import com.zallanix.jugao.sticker.StickerView1;
import com.zallanix.jugao.sticker.StickerView2;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中贴纸
 */
public class CheckStickerDialog2 extends BottomSheetDialog {

    private CheckStickerListener checkStickerListener;
    private RecyclerView rvList;
    /**
     * Used only to pass to the interstitial ad loader in showReward.
     */
    private BaseActivity activity;

    /**
     * The order matters here. initSticker fills dataList before anything else, and rv_list is
     * looked up before initStickerAdapter runs, because that method reads both.
     */
    public CheckStickerDialog2(@NonNull BaseActivity activity, CheckStickerListener checkStickerListener) {
        super(activity, R.style.mydialog);
        setContentView(R.layout.dialog_check_sticker_2);

        this.activity = activity;
        this.checkStickerListener = checkStickerListener;
        initSticker();

        TextView tvSticker = findViewById(R.id.tv_app_sticker);
        TextView tvCollection = findViewById(R.id.tv_app_collection);
        rvList = findViewById(R.id.rv_list);

        tvSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two labels only swap colours: the tapped one gets the first colour and the
                // other gets the second. The grid content does not change.
                tvSticker.setTextColor(0xFFFFB641);
                tvCollection.setTextColor(0xFF636363);
            }
        });
        tvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSticker.setTextColor(0xFF636363);
                tvCollection.setTextColor(0xFFFFB641);
            }
        });
        findViewById(R.id.img_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initStickerAdapter();
    }
    private String[] titles;
    private List<CheckStickerData> dataList;
    private List<CheckStickerData> collectionList;

    /**
     * Builds one CheckStickerData per title. Only index 0 starts checked. Only indexes 0 and 1 get
     * a sticker view (StickerView1 and StickerView2); later items carry a title, position and
     * image but no sticker view.
     */
    private void initSticker(){
        titles = getContext().getResources().getStringArray(R.array.sticker_name);
        dataList  = new ArrayList<>();
        for(int i = 0;i < titles.length;i++){
            CheckStickerData data = new CheckStickerData();
            if (i == 0){
                data.setBaseStickerView(new StickerView1(getContext()));
                data.setCheck(true);
            }else{
                data.setCheck(false);
            }
            if (i == 1){
                data.setBaseStickerView(new StickerView2(getContext()));
            }
            data.setTitle(titles[i]);
            // Position and image names count from 1: the title at index 2 gets position 3 and
            // looks up the mipmap named sticker_skin_3_bg.
            data.setPosition(i + 1);
            data.setImageId(getMipmapId("sticker_skin_" + (i +1) + "_bg"));
            dataList.add(data);
        }
    }
    /**
     * 获取资源的的ID
     *
     * @param name name
     * @return imageId
     */
    private int getMipmapId(String name) {
        // getIdentifier finds the resource by name at run time and returns 0 when no mipmap of
        // that name exists.
        return getContext().getResources().getIdentifier(name, "mipmap", getContext().getPackageName());
    }
    private void initStickerAdapter(){
        CheckStickerAdapter adapter = new CheckStickerAdapter(dataList);
        // With two columns, items fill the grid in pairs, row by row.
        rvList.setLayoutManager(new GridLayoutManager(getContext(),2));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Clearing every item before checking the tapped one keeps exactly one item
                // checked. notifyDataSetChanged redraws all cells because the old check may be in
                // any of them.
                for (CheckStickerData d : dataList){
                    d.setCheck(false);
                }
                dataList.get(position).setCheck(true);
                baseQuickAdapter.notifyDataSetChanged();
                // Indexes 0 and 1 are the two items that hold a sticker view; index 2 and above go
                // through the ad first.
                if (position < 2){
                    checkStickerListener.checkListener(dataList.get(position));
                }else{
                    showReward(position);
                }
            }
        });
    }

    private void showReward(int position){
        InterstitialAdUtil.getInstance().loadAd(activity, "插屏", new InterstitialAdListener() {
            @Override
            public void adLoaded() {
                InterstitialAdUtil.getInstance().showAd();
            }

            @Override
            public void adLoadFail(AdError error) {

            }

            @Override
            public void adClose() {

            }
        });
        // The listener is called right after the load request, without waiting for adLoaded or
        // adClose. The empty adLoadFail and adClose callbacks add nothing to this path.
        checkStickerListener.checkListener(dataList.get(position));
    }
}
