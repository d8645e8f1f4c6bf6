/*
 * Builds the home screen: a three-image banner, a four-column grid of six tool entries, a
 * two-column sticker grid and an optional prize-wheel icon. Taps are sent to the camera, the image
 * picker, the report screen or rewarded-ad flows. Tool taps either start CameraActivity with a
 * mode in the bundle or open the picker. The picker's result comes back through onActivityResult
 * and is routed by the type field saved at tap time. Sticker taps past the first two grid cells
 * play a rewarded video first. A signed-in user's VIP check can start a second rewarded video that
 * ends in a lucky-draw request; both video flows share the isReward flag.
 */
package com.zallanix.jugao.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;
import com.calbevik.common.ad.util.RewardVideoAdUtil;
import com.calbevik.common.base.BaseFragment;
import com.calbevik.common.dialog.TopDialogUtil;
import com.calbevik.common.model.vip.UserVipData;
import com.calbevik.common.model.vip.UserVipModel;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallanix.jugao.R;
import com.zallanix.jugao.activity.AddMoreWatermarkActivity;
import com.zallanix.jugao.activity.CameraActivity;
import com.zallanix.jugao.activity.ChoujiangActivity;
import com.zallanix.jugao.activity.CustomWatermarkActivity;
import com.zallanix.jugao.activity.ReportActivity;
import com.zallanix.jugao.adapter.CheckStickerAdapter;
import com.zallanix.jugao.adapter.HomeAdapter;
import com.zallanix.jugao.adapter.ImageAdapter;
import com.zallanix.jugao.dialog.ZhuanpanDialog;
import com.zallanix.jugao.model.CheckStickerData;
import com.zallanix.jugao.model.ChoujiangData;
import com.zallanix.jugao.model.ChoujiangModel;
import com.zallanix.jugao.model.HomeData;
import com.zallanix.jugao.sticker.StickerView1;
import com.zallanix.jugao.sticker.StickerView2;
import com.zallanix.jugao.util.GlideEngine;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * initData reads banner, rvList and rvListSticker, so the view lookups in initView must have run
 * before it.
 */
public class HomeFragment extends BaseFragment {
    private Banner banner;
    private RecyclerView rvList;
    private RecyclerView rvListSticker;
    /**
     * Holds drawable resource ids, not bitmaps. initData appends to it, so calling initData twice
     * would add the three banner images again.
     */
    private List<Integer> bannerImages = new ArrayList<>();
    /**
     * Position of the last tapped tool grid item (0 to 5), kept so onActivityResult can tell
     * whether the picked images are for custom watermarking (2) or batch watermarking (4). It is
     * the grid position, not the mode value put in the CameraActivity bundle.
     */
    public int type;
    /**
     * Set true only from an ad's onReward callback and read in onClose. Both reward flows share
     * it, so each resets it before loading to keep an earlier reward from counting.
     */
    private boolean isReward;

    @Override
    protected void initView() {
        banner = fvbi(R.id.banner);
        rvList = fvbi(R.id.rv_list);
        rvListSticker = fvbi(R.id.rv_list_sticker);
    }

    @Override
    protected void initData() {
        bannerImages.add(R.mipmap.home_banner_1_bg);
        bannerImages.add(R.mipmap.home_banner_2_bg);
        bannerImages.add(R.mipmap.home_banner_3_bg);
        // The adapter receives the three ids in the order they were added, which is the order the
        // banner shows them.
        banner.setAdapter(new ImageAdapter(bannerImages));
        banner.start();
        initHomeAdapter();
        initStickerAdapter();
        // The wheel icon is shown only when CApplication reports this ad placement as enabled;
        // otherwise GONE removes it from the layout entirely.
        if (CApplication.getInstance().isShowAd("插屏2")) {
            fvbi(R.id.img_show_zhuanpan).setVisibility(View.VISIBLE);
        }else{
            fvbi(R.id.img_show_zhuanpan).setVisibility(View.GONE);
        }
        // A signed-in user who is not VIP is offered the prize wheel.
        if (!SPUtils.getParam("token", "").toString().isEmpty()) {
            getVipInfo();
        }
    }

    @Override
    protected void initClick() {
        fvbi(R.id.img_show_zhuanpan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(ChoujiangActivity.class);
            }
        });
    }

    /**
     * Posts an empty body to the VIP status endpoint, and the result sets both the cached isVip
     * flag and whether the draw flow starts. Status 1 means VIP: a toast and isVip true. Any other
     * status, or a response that converts to null, stores false and calls showChoujiang. On a
     * network error only the dialog is dismissed, so the previously cached isVip is left
     * unchanged.
     */
    private void getVipInfo() {
        HttpBuilder.postStringBuilder("https://api.example/yg-api/pay/getUserVipStatus")
                .content("")
                .build()
                .execute(new GenericsCallback<UserVipModel>(new JsonGenericsSerializator()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(UserVipModel response, int id) {
                        dismissDialog();
                        // ConvertUtil unwraps the response model into its data payload; the null
                        // branch below handles a response that yields no payload.
                        UserVipData userVipData = (UserVipData) new ConvertUtil<UserVipData>(mContext).convert(response);
                        if (userVipData != null) {
                            if (userVipData.getStatus() == 1) {
                                ToastUtil.showShortToast("您已是会员");
                                SPUtils.setParam("isVip", true);
                            } else {
                                showChoujiang();
                                SPUtils.setParam("isVip", false);
                            }
                        } else {
                            SPUtils.setParam("isVip", false);
                            showChoujiang();
                        }
                    }
                });

    }

    /**
     * Runs only when the draw's rewarded-video placement is enabled; otherwise nothing happens. A
     * loading dialog stays up until the ad loads or fails. The draw request is sent only if
     * onReward fired before onClose, so closing the video early gives no draw.
     */
    private void showChoujiang() {
        if (CApplication.getInstance().isShowAd("激励视频2")) {
            isReward = false;
            showDialog("提示", "获取资源中，请稍后...");
            RewardVideoAdUtil.getInstance().loadAd("激励视频2", mContext, new RewardVideoExListener() {

                @Override
                public void onRewardFailed(ATAdInfo atAdInfo) {
                    dismissDialog();
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    dismissDialog();
                    RewardVideoAdUtil.getInstance().showAd(getActivity());
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    // Only records the reward; acting on it waits until onClose.
                    isReward = true;
                }

                @Override
                public void onClose(ATAdInfo atAdInfo) {
                    if (isReward) {
                        choujiang();
                    }

                }
            });

        }
    }

    /**
     * Requests a draw for the stored userId, which is appended to the path; with no stored id the
     * default 0 is used. Errors are ignored silently, and a successful response is converted and
     * passed to ZhuanpanDialog for display.
     */
    private void choujiang() {
        HttpBuilder.getBuilder("https://api.example/yg-api/common/adShow/draw/" + SPUtils.getParam("userId", 0L), null)
                .build()
                .execute(new GenericsCallback<ChoujiangModel>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(ChoujiangModel response, int id) {
                        ChoujiangData choujiangData = new ConvertUtil<>(mContext).convert(response);
                        new ZhuanpanDialog(mContext, choujiangData).show();
                    }
                });
    }

    /**
     * Six tool entries in a four-column grid fill one full row and half of a second. The tap
     * handler stores the position in type first, because onActivityResult needs it after the
     * picker returns.
     */
    private void initHomeAdapter() {
        List<HomeData> datas = new ArrayList<>();
        datas.add(new HomeData(R.mipmap.icon_home_1_bg, "水印拍照"));
        datas.add(new HomeData(R.mipmap.icon_home_2_bg, "自拍水印"));
        datas.add(new HomeData(R.mipmap.icon_home_3_bg, "自定义水印"));
        datas.add(new HomeData(R.mipmap.icon_home_4_bg, "边拼边拍"));
        datas.add(new HomeData(R.mipmap.icon_home_5_bg, "批量加水印"));
        datas.add(new HomeData(R.mipmap.icon_home_6_bg, "工作汇报"));
        HomeAdapter homeAdapter = new HomeAdapter(datas);
        rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvList.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener((adapter, view, position) -> {
            type = position;
            Bundle bundle = new Bundle();
            // Positions 0, 1 and 3 open CameraActivity with modes 0, 1 and 2. Positions 2 and 4
            // open the picker with limits of 1 and 9 images, and position 5 opens the report
            // screen.
            switch (position) {
                case 0:
                    bundle.putInt("type", 0);
                    toClass(CameraActivity.class, bundle);
                    break;
                case 1:
                    bundle.putInt("type", 1);
                    toClass(CameraActivity.class, bundle);
                    break;
                case 2:
                    permissions(1);
                    break;
                case 3:
                    // Position 3 passes mode 2, so here the camera mode differs from the grid
                    // position stored in type.
                    bundle.putInt("type", 2);
                    toClass(CameraActivity.class, bundle);
                    break;
                case 4:
                    permissions(9);
                    break;
                case 5:
                    toClass(ReportActivity.class);
                    break;
            }
        });
    }

    /**
     * Opens the picker at once when all three permissions are held. Otherwise a dialog explains
     * why they are needed, and confirming shows a top notice and requests camera and both storage
     * permissions under request code 101. This path does not open the picker itself.
     */
    public void permissions(int maxNum) {
        if (checkCameraAndStoragePermission()) {
            selectImage(maxNum);
        } else {
            new AlertDialog.Builder(mContext)
                    .setIcon(com.calbevik.common.R.mipmap.icon_logo_bg)
                    .setTitle("提示")
                    .setMessage("此功能需要拍照和选择照片权限是否同意(权限用于拍照添加水印)")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    TopDialogUtil.getInstance().showTopDialog("照片上传权限说明\n" +
                                            "为了功能可以正常运行，向您申请以下权限，允许应用程序访问设备存储，读取相册图片，保存图片到相册" +
                                            "拒绝后如需要使用请在应用设置界面手动打开", getContext());
                                    // mContext is cast to Activity, so the request is made on the
                                    // host activity; its result goes to that activity's permission
                                    // callback with code 101.
                                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                                            101);
                                }
                            }

                    )
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }

                    ).create().show();
        }
    }

    /**
     * maxNum caps the selection: 1 when called for custom watermarking, 9 for batch watermarking.
     * The picker grid shows three columns and loads thumbnails through GlideEngine.
     */
    private void selectImage(int maxNum) {
        // The result arrives in onActivityResult under request code PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .imageSpanCount(3)
                .selectionMode(100)
                .imageEngine(GlideEngine.getInstance())
                .previewImage(true)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * True only if camera, write-storage and read-storage are all granted; one missing permission
     * sends permissions() down the dialog path.
     */
    private boolean checkCameraAndStoragePermission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds one entry per string in sticker_name. Entry i gets position i+1 and the mipmap named
     * sticker_skin_(i+1)_bg, so the third name uses sticker_skin_3_bg. Only the first two entries
     * get a sticker view (StickerView1 and StickerView2), and every entry starts unchecked.
     */
    private void initStickerAdapter() {
        String[] stickerNames = getResources().getStringArray(R.array.sticker_name);
        List<CheckStickerData> data = new ArrayList<>();
        for (int i = 0; i < stickerNames.length; i++) {
            CheckStickerData checkStickerData = new CheckStickerData();
            if (i == 0) {
                checkStickerData.setBaseStickerView(new StickerView1(mContext));
                checkStickerData.setCheck(false);
            } else {
                checkStickerData.setCheck(false);
            }
            if (i == 1) {
                checkStickerData.setBaseStickerView(new StickerView2(mContext));
            }
            checkStickerData.setTitle(stickerNames[i]);
            checkStickerData.setPosition(i + 1);
            // If no mipmap has that name, getMipmapId returns 0 and the entry gets no image
            // resource.
            checkStickerData.setImageId(getMipmapId("sticker_skin_" + (i + 1) + "_bg"));
            data.add(checkStickerData);
        }
        // Reversing puts the last sticker_name entry first in the grid. toCameraActivity undoes
        // this, so both must change together.
        Collections.reverse(data);
        CheckStickerAdapter checkStickerAdapter = new CheckStickerAdapter(data);
        rvListSticker.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvListSticker.setAdapter(checkStickerAdapter);
        checkStickerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // After the reversal, grid cells 0 and 1 hold the last two sticker_name entries.
                // These open the camera directly, while every later cell goes through the reward
                // ad.
                if (position < 2) {
                    toCameraActivity(position);
                } else {
                    showReward(position);
                }
            }
        });
    }

    /**
     * Puts a sticker behind a rewarded video. If the placement is disabled the camera opens at
     * once. If a reward is earned before the video closes, the camera opens with that sticker;
     * closing without a reward opens VipActivity instead. A load failure only dismisses the
     * dialog, so neither screen opens.
     */
    private void showReward(int position) {
        isReward = false;
        if (CApplication.getInstance().isShowAd("激励视频")) {
            showDialog("提示", "获取资源中，请稍后...");
            RewardVideoAdUtil.getInstance().loadAd("激励视频", mContext, new RewardVideoExListener() {
                @Override
                public void onRewardFailed(ATAdInfo atAdInfo) {
                    dismissDialog();
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    RewardVideoAdUtil.getInstance().showAd(getActivity());
                    dismissDialog();
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    isReward = true;
                }

                @Override
                public void onClose(ATAdInfo atAdInfo) {
                    if (isReward) {
                        toCameraActivity(position);
                    } else {
                        toClass(VipActivity.class);
                    }
                }
            });
        } else {
            toCameraActivity(position);
        }
    }

    /**
     * Converts a grid position back to its sticker_name index. With five stickers lastIndex is 4,
     * so grid cell 0 sends checkPosition 4 and cell 4 sends 0. This path always opens the camera
     * in mode 0.
     */
    private void toCameraActivity(int position) {
        // the sticker list is shown reversed, so map back to the original index
        int lastIndex = rvListSticker.getAdapter().getItemCount() - 1;
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("checkPosition", lastIndex - position);
        toClass(CameraActivity.class, bundle);
    }

    /**
     * Looks up a mipmap by name at runtime; an unknown name yields 0 rather than an exception.
     */
    private int getMipmapId(String name) {
        return getResources().getIdentifier(name, "mipmap", mContext.getPackageName());
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_home;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // selectImage passes PictureConfig.CHOOSE_REQUEST to forResult. Results with any other code
        // are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // An empty selection does nothing. Otherwise each item's path is collected, and the
            // list is routed by the tool tapped before the picker opened: type 4 goes to batch
            // watermarking and type 2 to custom watermarking. Any other type drops the result.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.size() > 0) {
                ArrayList<String> dataList = new ArrayList<>();
                for (LocalMedia media : list) {
                    dataList.add(media.getPath());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("dataList", dataList);
                if (type == 4) {
                    toClass(AddMoreWatermarkActivity.class, bundle);
                } else if (type == 2) {
                    toClass(CustomWatermarkActivity.class, bundle);
                }
            }
        }
    }
}
