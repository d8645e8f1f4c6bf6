/*
 * Builds a watermark description from what the user picks on this screen. setData creates a
 * CustomImageData at alpha 100 and fills the size stops. Tapping the image opens a single-image
 * picker, and onActivityResult stores the path and pixel dimensions and shows a preview. The size
 * list and seek bar update the preview and the stored values. The save button reads the shared
 * fields (customImageData, size, imageWidth, imageHeight) only at that moment, so the picks can
 * happen in any order.
 */
package com.zallanix.jugao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.util.ImageLoaderManager;
import com.calbevik.common.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallanix.jugao.R;
import com.zallanix.jugao.adapter.TextSizeAdapter;
import com.zallanix.jugao.model.CustomImageData;
import com.zallanix.jugao.model.TextSizeData;
import com.zallanix.jugao.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for composing an image watermark: pick an image, its width (dp) and opacity. On save it
 * returns them as a CustomImageData in the "data" extra, the size in pixels with the image's ratio.
 */
public class EditImageWatermarkActivity extends BaseActivity {
    private ImageView imgAddImage;
    private LinearLayout llBg;
    private RecyclerView rvListSize;
    private SeekBarCompat sbMn;
    private CustomImageData customImageData;
    /**
     * Starts at 100 dp to match the stop that initSizeAdapter creates already checked; change both
     * together or the saved width will disagree with the highlighted stop.
     */
    private int size = 100;
    /**
     * Pixel dimensions reported by the picker; they stay 0 until an image is chosen, and a zero
     * width makes the save handler fall back to a square.
     */
    private int imageWidth, imageHeight;

    @Override
    protected void setView() {
        setBack();
        setTitle("编辑图片");
        setTitleBg(0xffefefef);
        imgAddImage = fvbi(R.id.img_add_image);
        llBg = fvbi(R.id.ll_bg);
        rvListSize = fvbi(R.id.rv_list_size);
        sbMn = fvbi(R.id.sb_mn);
    }

    @Override
    protected void setData() {
        // Alpha 100 is full opacity on the scale the seek bar writes, since the preview applies
        // progress / 100f.
        customImageData = new CustomImageData();
        customImageData.setAlpha(100);
        initSizeAdapter();
    }

    @Override
    protected void setClick() {
        setRight("保存", Color.WHITE, com.calbevik.common.R.drawable.btn_public_bg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null path means no picker result has arrived yet, so nothing is returned.
                if (customImageData.getImagePath() == null) {
                    ToastUtil.showShortToast("请选择图片");
                    return;
                }
                // Width is size converted to pixels, e.g. 100 dp at density 3 gives 300 px; for a
                // 1200×800 pick the height below is 300 * 800 / 1200 = 200 px, multiplied before
                // dividing so integer division does not truncate early.
                customImageData.setWidth(SizeUtils.dp2px(size));
                // The picker's size of the image keeps its ratio; without one the watermark is square.
                customImageData.setHeight(imageWidth > 0 ? SizeUtils.dp2px(size) * imageHeight / imageWidth : SizeUtils.dp2px(size));
                Intent intent = new Intent();
                intent.putExtra("data", customImageData);
                setResult(RESULT_OK, intent);
                // setResult has to come before leaving so the caller receives the extra.
                onBackPressed();
            }
        });
        imgAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One image only, with the camera allowed; the request code is matched in
                // onActivityResult.
                PictureSelector.create(EditImageWatermarkActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.getInstance())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        sbMn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The value is stored for the result and applied to the background container llBg
                // rather than to the image view itself.
                customImageData.setAlpha(progress);
                llBg.setAlpha(progress / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Five stops from 60 to 140 dp; their initial flags equal what the click handler sets when the
     * 100 stop is tapped: blue through index 2, checked at index 2.
     */
    private void initSizeAdapter() {
        List<TextSizeData> sizeDataList = new ArrayList<>();
        sizeDataList.add(new TextSizeData(60, false, true));
        sizeDataList.add(new TextSizeData(80, false, true));
        sizeDataList.add(new TextSizeData(100, true, true));
        sizeDataList.add(new TextSizeData(120, false, false));
        sizeDataList.add(new TextSizeData(140, false, false));
        TextSizeAdapter adapter = new TextSizeAdapter(sizeDataList);
        rvListSize.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvListSize.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // As on the text screen: the track is blue up to the tapped stop, which is checked.
                for (int j = 0; j < sizeDataList.size(); j++) {
                    sizeDataList.get(j).setBlue(j <= position);
                    sizeDataList.get(j).setCheck(j == position);
                }
                // Every item's flags may have changed, so the whole list is redrawn.
                baseQuickAdapter.notifyDataSetChanged();
                size = sizeDataList.get(position).getSize();
                // The preview is resized to a square of the chosen size, and the image's ratio is
                // applied only when saving.
                ViewGroup.LayoutParams lp = imgAddImage.getLayoutParams();
                lp.width = SizeUtils.dp2px(size);
                lp.height = SizeUtils.dp2px(size);
                imgAddImage.setLayoutParams(lp);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // An empty result leaves the earlier selection and dimensions untouched.
            if (list.size() > 0) {
                customImageData.setImagePath(list.get(0).getPath());
                // The picker's reported size may be 0, which the save handler treats as square.
                imageWidth = list.get(0).getWidth();
                imageHeight = list.get(0).getHeight();
                ImageLoaderManager.loadImage(mContext, customImageData.getImagePath(), imgAddImage);
            }
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_image_watermark;
    }

    @Override
    protected String getPageName() {
        return "编辑图片水印";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
