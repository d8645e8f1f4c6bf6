/*
 * Shows stickers built from a string array in a bottom-sheet dialog, lets the user filter them by
 * category tab or by typed keyword, and hands the chosen sticker to a CheckStickerListener. The
 * constructor builds dataList first and wires the views. Then initStickerAdapter fills tabList for
 * the selected tab and attaches both adapters, and later updateStickerList and updateSearchList
 * replace what the grid shows. Picking one of the first two shown items delivers it at once; other
 * picks go through showReward, which may play a rewarded video or open VipActivity. Interstitial
 * ads are loaded and shown when the dialog is built, on each tab click and on free picks.
 */
package com.zallanix.jugao.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calbevik.common.CApplication;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.ad.util.RewardVideoAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.CheckStickerAdapter;
import com.zallanix.jugao.adapter.StickerSearchAdapter;
import com.zallanix.jugao.model.CheckStickerData;
import com.zallanix.jugao.model.StickerSearchBean;
import com.zallanix.jugao.myinterface.CheckStickerListener;
import com.zallanix.jugao.sticker.StickerView1;
import com.zallanix.jugao.sticker.StickerView2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CheckStickerDialog extends BottomSheetDialog{
    private BaseActivity activity;
    private EditText etSearch;
    private RecyclerView rvList;
    private RecyclerView rcTab;
    private List<CheckStickerData> dataList;
    private CheckStickerListener checkStickerListener;
    private StickerSearchAdapter stickerSearchAdapter;
    private String[] titles;
    /**
     * Holds the stickers currently shown for the selected tab. The grid adapter is built on this
     * same list, and updateStickerList refills it in place.
     */
    List<CheckStickerData> tabList = new ArrayList<>();
    /**
     * Sticker UI visibility, passed to UpdateStickerDialog and updated from its callback.
     * setVisibleUI lets callers set it before the popup opens.
     */
    boolean isVisibleUI = true;
    CheckStickerAdapter adapter;
    private List<CheckStickerData> collectionList;
    /**
     * Index of the highlighted tab in typeList, where 0 is the first tab. updateStickerList maps
     * it to a fixed subset of dataList.
     */
    private int selectIndex = 0;
    /**
     * onReward sets this during a rewarded video. onClose reads it to choose between delivering
     * the sticker and opening VipActivity.
     */
    boolean isReward;
    public void setVisibleUI(boolean visible) {
        isVisibleUI = visible;
    }
    public CheckStickerDialog(BaseActivity activity, CheckStickerListener checkStickerListener) {
        super(activity, R.style.mydialog);
        setContentView(R.layout.dialog_check_sticker_layout);
        this.activity = activity;
        this.checkStickerListener = checkStickerListener;
        // An interstitial is requested as soon as the dialog is built and is shown whenever it
        // finishes loading. Close and load failure are ignored.
        InterstitialAdUtil.getInstance().loadAd(this.activity,"插屏",new InterstitialAdListener() {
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
        // Back presses and outside touches do not dismiss the sheet. It closes only through
        // img_close_dialog or after a sticker is picked.
        setCancelable(false);
        // Must run before initStickerAdapter, because updateStickerList reads dataList.
        initSticker();
        TextView tvCollection = findViewById(R.id.tv_app_collection);
        rvList = findViewById(R.id.rv_list);
        rcTab = findViewById(R.id.rc_tab);
        etSearch = findViewById(R.id.tv_app_sticker);
        View imgMore = findViewById(R.id.img_more);

        imgMore.setOnClickListener(v -> {
            // The popup reports the new visibility. It is kept here for the next time the popup
            // opens and is passed to the listener when one is set.
            new UpdateStickerDialog(activity, isVisibleUI, visibleUI -> {
                isVisibleUI = visibleUI;
                if (checkStickerListener != null) {
                    checkStickerListener.visible(visibleUI);
                }
            }).showAtLocation(v, Gravity.END, SizeUtils.dp2px(10), SizeUtils.dp2px(15));
        });
        //初始化列表
        if (rvList != null) {
            rvList.setNestedScrollingEnabled(true);
        }
        if (rcTab != null) {
            rcTab.setNestedScrollingEnabled(true);
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text shows the tabs again and restores the current tab's list. Any other
                // text hides the tabs and filters the whole dataList, not just the current tab.
                if (StringUtils.isEmpty(editable)) {
                    //只有没有关键词的时候，切换tab栏才有用
                    rcTab.setVisibility(View.VISIBLE);
                    updateStickerList();
                } else {
                    rcTab.setVisibility(View.GONE);
                    updateSearchList(editable.toString());
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searches only on a real key event with an unspecified or search action. With a
                // null event it returns false so the default editor handling runs.
                if (event != null) {
                    updateSearchList(etSearch.getText().toString());
                    return true;
                }
            }
            return false;
        });
        tvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click only recolors the label; the sticker list stays as it is.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finds the Material bottom-sheet container so the sheet opens fully expanded and, with
        // dragging turned off, cannot be swiped down.
        View bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
        }
    }
    private void updateSearchList(String key) {
        // Matches the key as a case-sensitive substring of each title and keeps dataList order. No
        // match leaves the grid empty.
        List<CheckStickerData> collect = dataList.stream().filter(c -> c.getTitle().contains(key)).collect(Collectors.toList());
        if (adapter != null) {
            adapter.setList(collect);
            adapter.notifyDataSetChanged();
        }
    }

    private void initSticker() {
        //应该获取每个sticker的标题跟id
        titles = getContext().getResources().getStringArray(R.array.sticker_name);
        dataList = new ArrayList<>();
        // Makes one CheckStickerData per entry of the sticker_name array, in array order.
        for (int i = 0; i < titles.length; i++) {
            CheckStickerData stickerMain = new CheckStickerData();
            //前两个sticker 特殊处理
            if (i == 0) {
                // Only the first sticker starts checked and gets a StickerView1. The second gets a
                // StickerView2, and the rest get no base sticker view here.
                stickerMain.setBaseStickerView(new StickerView1(getContext()));
                stickerMain.setCheck(true);
            } else {
                stickerMain.setCheck(false);
            }
            if (i == 1) {
                stickerMain.setBaseStickerView(new StickerView2(getContext()));
            }
            stickerMain.setTitle(titles[i]);
            // position is 1-based and also picks the background image. For example, i = 2 gives
            // position 3 and the mipmap sticker_skin_3_bg.
            stickerMain.setPosition(i + 1);
            stickerMain.setImageId(getMipmapId("sticker_skin_" + (i + 1) + "_bg"));
            dataList.add(stickerMain);
        }
    }

    private int getMipmapId(String resName) {
        // getIdentifier returns 0 when this package has no mipmap with that name.
        return getContext().getResources().getIdentifier(resName, "mipmap", getContext().getPackageName());
    }

    private void initStickerAdapter() {
        List<StickerSearchBean> typeList = new ArrayList<>();
        typeList.add(new StickerSearchBean(true, "全部"));
        typeList.add(new StickerSearchBean(false, "现场拍照"));
        typeList.add(new StickerSearchBean(false, "工程记录"));
        typeList.add(new StickerSearchBean(false, "考勤打卡"));
        typeList.add(new StickerSearchBean(false, "通用水印"));
        stickerSearchAdapter = new StickerSearchAdapter(typeList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // This runs before the grid adapter exists, so it only fills tabList with the first tab's
        // contents. The adapter built below starts from that list.
        updateStickerList();
        stickerSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

                //插屏广告
                InterstitialAdUtil.getInstance().loadAd(activity,"插屏",new InterstitialAdListener() {

                    @Override
                    public void adLoaded() {
                        InterstitialAdUtil.getInstance().showAd();
                    }



                    @Override
                    public void adClose() {

                    }

                    @Override
                    public void adLoadFail(AdError adError) {
                        //广告加载失败
                    }
                });
                //取消选中之前的通知列表
                typeList.get(selectIndex).setSelect(false);
                stickerSearchAdapter.notifyItemChanged(selectIndex);
                //记录下标
                selectIndex = position;
                //选中
                typeList.get(selectIndex).setSelect(true);
                // Both the old row and the new row are refreshed, so only one tab shows as
                // selected.
                stickerSearchAdapter.notifyItemChanged(selectIndex);
                //滑动到选中位置
                rcTab.scrollToPosition(selectIndex);
                // Rebuilds the grid for the new tab. The tab bar is hidden while a keyword is
                // typed, so this path only runs when the search is empty.
                updateStickerList();
            }
        });
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTab.setLayoutManager(manager);
        rcTab.setAdapter(stickerSearchAdapter);

        adapter = new CheckStickerAdapter(tabList);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {

            // Clears every check mark and then checks the tapped item, so exactly one item in the
            // shown list is checked.
            for (CheckStickerData data : adapter.getData()) {
                data.setCheck(false);
            }

            adapter.getData().get(position).setCheck(true);
            adapter.notifyDataSetChanged();
            //判断点击项是否是会员专属,如果是免费直接正常跳转
            if (position < 2) {
                // position indexes the list now shown, either a tab subset or a search result. So
                // the first two shown cells take this free path whatever stickers they hold; on
                // tab 1, for example, these are dataList items 1 and 2.
                checkStickerListener.checkListener(adapter.getData().get(position));
                InterstitialAdUtil.getInstance().loadAd(activity,"插屏",new InterstitialAdListener() {
                    @Override
                    public void adLoaded() {
                        InterstitialAdUtil.getInstance().showAd();
                    }
                    @Override
                    public void adClose() {
                    }

                    @Override
                    public void adLoadFail(AdError adError) {
                        //广告加载失败
                    }
                });
            } else {
                showReward(position);
            }
            // The sheet closes right after any pick, even while a rewarded video is still loading.
            // The showReward callbacks still read adapter data afterwards.
            CheckStickerDialog.this.dismiss();
        });
    }

    private void updateStickerList() {
        tabList.clear();
        // Each tab picks fixed dataList indices, so the sticker_name array needs at least 28
        // entries or get throws IndexOutOfBoundsException. For example, selectIndex 1 shows
        // indices 1, 2, 3, 6, 20 and 21, which are the stickers with positions 2, 3, 4, 7, 21 and
        // 22.
        switch (selectIndex) {
            case 0:
                tabList.addAll(dataList);
                break;
            case 1:
                tabList.add(dataList.get(1));
                tabList.add(dataList.get(2));
                tabList.add(dataList.get(3));
                tabList.add(dataList.get(6));
                tabList.add(dataList.get(20));
                tabList.add(dataList.get(21));
                break;
            case 2:
                tabList.add(dataList.get(0));
                tabList.add(dataList.get(7));
                tabList.add(dataList.get(8));
                tabList.add(dataList.get(10));
                tabList.add(dataList.get(14));
                tabList.add(dataList.get(18));
                break;
            case 3:
                tabList.add(dataList.get(4));
                tabList.add(dataList.get(11));
                tabList.add(dataList.get(12));
                tabList.add(dataList.get(13));
                tabList.add(dataList.get(15));
                tabList.add(dataList.get(16));
                tabList.add(dataList.get(17));
                tabList.add(dataList.get(19));
                break;
            // Index 4, the last of the five tabs, and any higher index land here.
            default:
                tabList.add(dataList.get(5));
                tabList.add(dataList.get(9));
                tabList.add(dataList.get(22));
                tabList.add(dataList.get(23));
                tabList.add(dataList.get(24));
                tabList.add(dataList.get(25));
                tabList.add(dataList.get(26));
                tabList.add(dataList.get(27));
        }
        if (adapter != null) {
            // Skipped while the adapter is still null during construction.
            adapter.setDiffNewData(tabList);
            adapter.notifyDataSetChanged();
        }
    }
    private void showReward(int position){
        // Reset so that a reward from an earlier video does not count for this pick.
        isReward = false;
        // When the rewarded-video placement is enabled, a loading dialog appears and an ad is
        // requested. Otherwise the sticker is delivered with no ad.
        if(CApplication.getInstance().isShowAd("激励视频")){
            activity.showDialog("提示","获取资源中，请稍后...");
            RewardVideoAdUtil.getInstance().loadAd("激励视频", activity, new RewardVideoExListener() {
                @Override
                public void onRewardFailed(ATAdInfo adInfo) {
                    // A failed reward load only hides the loading dialog. No sticker is delivered
                    // and VipActivity is not opened.
                    activity.dismissDialog();
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    RewardVideoAdUtil.getInstance().showAd(activity);
                    activity.dismissDialog();
                }

                @Override
                public void onReward(ATAdInfo entity) {
                    isReward = true;
                }

                @Override
                public void onClose(ATAdInfo atAdInfo) {
                    // Closing after onReward delivers the sticker at the captured position.
                    // Closing without the reward opens VipActivity instead.
                    if(isReward){
                        checkStickerListener.checkListener(adapter.getData().get(position));
                    }else{
                        activity.toClass(VipActivity.class);
                    }
                }
            });
        }else{
            checkStickerListener.checkListener(adapter.getData().get(position));
        }
    }
}
