/*
 * Lets the user lay text and image watermarks over one background photo and save the composed
 * picture to the gallery. Text and image editors are opened for results 1002 and 1003, and
 * stickerType is set before each launch because createMoveableView reads it to decide which
 * sticker view the returned data builds. stickerViewList and stickerNames each get one entry per
 * added watermark, in the same order, so entries can be removed by position. A full-page text
 * watermark is stored as rlTextWatermark itself, whose background holds the tiled text. Saving
 * passes through a rewarded-video gate when that ad is enabled, then renders rlContent into a
 * bitmap.
 */
package com.zallanix.jugao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calbevik.common.CApplication;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.ad.util.RewardVideoAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.util.GuideUtil;
import com.calbevik.common.util.ImageLoaderManager;
import com.zallanix.jugao.R;
import com.zallanix.jugao.dialog.StickerListDialog;
import com.zallanix.jugao.model.CustomImageData;
import com.zallanix.jugao.model.CustomTextData;
import com.zallanix.jugao.model.StickerData;
import com.zallanix.jugao.model.StickerNameData;
import com.zallanix.jugao.myinterface.DeleteStickerListener;
import com.zallanix.jugao.sticker.StickerTextView;
import com.zallanix.jugao.sticker.base.BaseStickerView;
import com.zallanix.jugao.sticker.base.StickerImageView;
import com.zallanix.jugao.util.ImageSaveUtil;
import com.zallanix.jugao.util.WaterMarkBg;

import java.util.ArrayList;
import java.util.List;

public class CustomWatermarkActivity extends BaseActivity {
    private RelativeLayout rlContent, rlTextWatermark;
    private ImageView imgBg;
    /**
     * Most recently created sticker; saveImage reads its recorded background size to crop the
     * output.
     */
    private BaseStickerView moveableView;
    /**
     * Sticker whose editor was opened with request 1001; its slot is replaced when the edited data
     * comes back.
     */
    private BaseStickerView editView;
    /**
     * -1 builds a text sticker and -2 an image sticker in createMoveableView.
     */
    private int stickerType;
    /**
     * Pixel size of the loaded background bitmap, copied into every new sticker; stays 0 until the
     * image has loaded.
     */
    private float imgBgWidth, imgBgHeight;
    private List<String> imageList;
    private List<View> stickerViewList;
    private List<BaseStickerView> baseStickerViewList;
    private List<StickerNameData> stickerNames;
    /**
     * Set only by onReward and reset at the start of each save attempt.
     */
    boolean isReward;
    @Override
    protected void setView() {
        GuideUtil.getInstance().setGuide1Page();
        setBack();
        setTitle("自定义水印");
        imgBg = fvbi(R.id.img_add_mark);
        rlContent = fvbi(R.id.rl_container);
        rlTextWatermark = fvbi(R.id.rl_text_watermark);

    }

    @Override
    protected void setData() {


        stickerViewList = new ArrayList<>();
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
        baseStickerViewList = new ArrayList<>();
        stickerNames = new ArrayList<>();
        Intent intent = getIntent();
        if ((intent != null) && (intent.getExtras() != null)) {
            imageList = intent.getStringArrayListExtra("dataList");
            // Only a single selected image becomes the background; a missing list, an empty one or
            // several images leave imgBg unloaded.
            if (imageList != null && imageList.size() == 1){
                ImageLoaderManager.loadImage(mContext, imageList.get(0), imgBg, new RequestListener<BitmapDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(BitmapDrawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        //bitmap就是我们要的Bitmap对象
                        Bitmap bitmap = resource.getBitmap();
                        // Returning false still lets Glide place the drawable into imgBg; the
                        // listener only records the bitmap size.
                        imgBgWidth = bitmap.getWidth();
                        imgBgHeight = bitmap.getHeight();
                        return false;
                    }
                });
            }
        }
    }

    @Override
    protected void setClick() {
        setRight("保存", Color.WHITE, com.calbevik.common.R.drawable.btn_public_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReward();
            }
        });
        fvbi(R.id.ll_add_text_watermark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before launching, since the result handler builds the sticker type from it.
                stickerType = -1;
                toClass(EditTextWatermarkActivity.class, 1002);
            }
        });
        fvbi(R.id.ll_edit_mark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerType = -2;
                toClass(EditImageWatermarkActivity.class, 1003);
            }
        });
        fvbi(R.id.ll_watermark_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialAdUtil.getInstance().loadAd(CustomWatermarkActivity.this, "插屏", new InterstitialAdListener() {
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
                // Deleting by position relies on stickerViewList keeping the same order as the
                // names shown in the dialog.
                StickerListDialog dialog = new StickerListDialog(mContext, stickerNames, new DeleteStickerListener() {
                    @Override
                    public void deleteStickerListener(int position) {
                        View view = stickerViewList.remove(position);
                        // The tiled text is rlTextWatermark's background: deleting it clears that.
                        if (view == rlTextWatermark) {
                            rlTextWatermark.setBackground(null);
                        } else {
                            rlContent.removeView(view);
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    private void saveImage() {
        // The whole container, tiled text layer included, is drawn into an ARGB bitmap of the
        // container's size.
        Bitmap b = Bitmap.createBitmap(rlContent.getWidth(), rlContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        rlContent.draw(c);
        if (moveableView != null) {
            // Crops a centered region of the sticker's recorded background size: a 1080x1400
            // container with a 1000x750 background gives origin (40, 325) and size 1000x750.
            b = Bitmap.createBitmap(b, (int) ((rlContent.getWidth() - moveableView.getImgBgWidth()) / 2), (int) (rlContent.getHeight() - moveableView.getImgBgHeight()) / 2, (int) moveableView.getImgBgWidth(), (int) moveableView.getImgBgHeight(), null, true);
        }
        // The file is named from the current time in milliseconds.
        ImageSaveUtil.saveToGallery(mContext,b,System.currentTimeMillis()+".png");
    }

    /**
     * With the ad disabled the image is saved at once. Otherwise a failed load saves directly, and
     * after the video closes the image is saved only if the reward fired; without it, VipActivity
     * opens instead.
     */
    private void showReward(){
        isReward = false;
        if (CApplication.getInstance().isShowAd("激励视频")) {
            showDialog("提示", "获取资源中，请稍后...");
            RewardVideoAdUtil.getInstance().loadAd("激励视频", mContext, new RewardVideoExListener() {
                @Override
                public void onRewardFailed(ATAdInfo atAdInfo) {
                    dismissDialog();
                    saveImage();
                }

                @Override
                public void onRewardedVideoAdLoaded() {
                    // The loading dialog is dismissed only after the video is shown.
                    RewardVideoAdUtil.getInstance().showAd(CustomWatermarkActivity.this);
                    dismissDialog();
                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    isReward = true;
                }

                @Override
                public void onClose(ATAdInfo atAdInfo) {
                    if (isReward){
                        saveImage();
                    }else {
                        toClass(VipActivity.class);
                    }
                }
            });
        }else{
            saveImage();
        }
    }


    private void addAllPageTextWatermark(CustomTextData customTextData) {
        List<String> textList = new ArrayList<>();
        textList.add(customTextData.getText());
        // A WaterMarkBg built from the single text and its style fields replaces any earlier
        // background on the layer.
        rlTextWatermark.setBackgroundDrawable(new WaterMarkBg(this, textList, -30, customTextData.getTextSize(), customTextData.getColor(), customTextData.getFont()));
        // Alpha arrives as 0–100 and is scaled to 0–1; 60 becomes 0.6.
        rlTextWatermark.setAlpha((float) customTextData.getAlpha() / 100);
        // The layer itself goes into the list, which is how the delete handler recognises it and
        // clears the background.
        stickerViewList.add(rlTextWatermark);

    }

    private void replaceView(StickerData stickerData) {
        // Creates the sticker, adds it to the container and initialises it with its data and the
        // background size; its bounds and start position wait for the next layout of imgBg.
        createMoveableView();
        rlContent.addView(moveableView);
        moveableView.init(stickerData);
        moveableView.setImgBgWidth(imgBgWidth);
        moveableView.setImgBgHeight(imgBgHeight);
        imgBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the listener runs only once for this sticker.
                imgBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = imgBg.getWidth();
                int height = imgBg.getHeight();
                moveableView.setMaxX(width);
                moveableView.setMaxY(height);
                moveableView.setInitLocation();
            }
        });
    }

    private void createMoveableView() {
        switch (stickerType) {
            case -1:
                moveableView = new StickerTextView(mContext);
                break;
            case -2:
                moveableView = new StickerImageView(mContext);
                break;
        }
        // Both lists get the new sticker at the end, matching the name appended by the caller.
        stickerViewList.add(moveableView);
        baseStickerViewList.add(moveableView);
    }

    /**
     * A tapped sticker opens the editor with its own data (request 1001): that sticker is the one
     * the result replaces.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Compares the intent's data to each sticker's data by reference with ==.
        for (BaseStickerView view : baseStickerViewList) {
            if (requestCode == 1001 && view.getStickerData() == intent.getSerializableExtra("data")) {
                editView = view;
            }
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            CustomTextData customTextData = (CustomTextData) data.getSerializableExtra("data");
            if (customTextData != null) {
                // The full-page flag picks a tiled background instead of a movable sticker.
                if (customTextData.isAll()) {
                    addAllPageTextWatermark(customTextData);
                } else {
                    StickerData stickerData = new StickerData();
                    stickerData.setTitle(customTextData.getText());
                    stickerData.setDate(false);
                    stickerData.setTitle(true);
                    replaceView(stickerData);
                    if (moveableView instanceof StickerTextView) {
                        ((StickerTextView) moveableView).setTextStyle(customTextData);
                    }
                }
                // Kind 1 marks a text entry; image entries use 2.
                stickerNames.add(new StickerNameData(customTextData.getText(), 1));
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            StickerData stickerData = (StickerData) data.getSerializableExtra("data");
            if (stickerData != null) {
                // The tapped text sticker gives way to the edited one, in the lists as on screen.
                int index = stickerViewList.indexOf(editView);
                rlContent.removeView(stickerViewList.remove(index));
                stickerNames.remove(index);
                // The replacement is built as a text sticker.
                stickerType = -1;
                replaceView(stickerData);
                stickerNames.add(new StickerNameData(stickerData.getTitle(), 1));
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            CustomImageData customImageData = (CustomImageData) data.getSerializableExtra("data");
            if (customImageData != null) {
                StickerData stickerData = new StickerData();
                stickerData.setTitle(customImageData.getImagePath());
                replaceView(stickerData);
                // The image size can only be applied after replaceView has created the sticker.
                if (moveableView instanceof StickerImageView) {
                    ((StickerImageView) moveableView).setImageSize(customImageData);
                }
                stickerNames.add(new StickerNameData(customImageData.getImagePath(), 2));
            }
        }
    }

    @Override
    protected String getPageName() {
        return "自定义水印";

    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_custom_watermark;

    }

}
