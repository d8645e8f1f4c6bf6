/*
 * Collects two screenshots from the gallery and posts them, with the package name, as a JSON body
 * to the back end. setView finds the two image slots, and setClick wires the store link, both
 * slots and the submit button. Each slot starts the picker with its own request code, and
 * onActivityResult writes the chosen path into paths and previews it. submit runs only once both
 * entries of paths are set, and on a code 200 answer it swaps the form for the under-review
 * message.
 */
package com.zallanix.jugao.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.ImageLoaderManager;
import com.calbevik.common.util.PackageUtils;
import com.calbevik.common.util.ToastUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.zallanix.jugao.R;
import com.zallanix.jugao.util.GlideEngine;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Free VIP for a good rating: rate the app in the store, upload two screenshots of the rating
 * (request codes 1 and 2), submit them for review. The review is the back end's.
 */
public class FreeVipActivity extends BaseActivity {
    private ImageView img1;
    private ImageView img2;
    /**
     * Slot 0 belongs to request code 1 and slot 1 to request code 2; each stays null until its
     * screenshot is picked, and a later pick for the same slot replaces it.
     */
    private String[] paths = new String[2];

    @Override
    protected int setLayout() {
        return R.layout.activity_free_vip;
    }

    @Override
    protected void setView() {
        setBack();
        setTitle("免费领会员");
        img1 = fvbi(R.id.img_1);
        img2 = fvbi(R.id.img_2);
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void setClick() {
        fvbi(R.id.img_pingfen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page for this app's own package, where the user leaves the
                // rating that the screenshots must show.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PackageUtils.getPackageName(mContext))));
            }
        });
        // The number passed is the request code that onActivityResult maps back to a slot and an
        // image view.
        img1.setOnClickListener(v -> selectImage(1));
        img2.setOnClickListener(v -> selectImage(2));
        fvbi(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both screenshots are required; with either one missing, nothing is sent and the
                // form stays as it is.
                if (paths[0] == null || paths[1] == null) {
                    ToastUtil.showShortToast("请上传两张好评截图");
                    return;
                }
                submit();
            }
        });
    }

    private void selectImage(int requestCode) {
        // Gallery only, one image, no camera entry; the pick comes back to onActivityResult under
        // requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .maxSelectNum(1)
                .isCamera(false)
                .forResult(requestCode);
    }

    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("image1", paths[0]);
        map.put("image2", paths[1]);
        map.put("packageName", PackageUtils.getPackageName(mContext));
        // The dialog stays up until one of the two callbacks below dismisses it.
        showDialog("提示", "提交中，请稍后...");
        HttpBuilder.postStringBuilder("https://api.backend.example/yg-api/app/promote/applySendVip").content(new Gson().toJson(map))
                .build().execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast("提交失败");
            }

            @Override
            public void onResponse(PublicData response, int id) {
                // Dismissed before the code check, so the dialog closes whatever the answer says.
                dismissDialog();
                if (response.getCode() == 200) {
                    // Under review: the form gives way to the state.
                    fvbi(R.id.ll_view_1).setVisibility(View.GONE);
                    // Hiding the button as well keeps this screen from sending a second request
                    // once one is under review.
                    fvbi(R.id.btn_submit).setVisibility(View.GONE);
                    fvbi(R.id.ll_show_1).setVisibility(View.VISIBLE);
                    ((TextView) fvbi(R.id.tv_show_1)).setText("已提交，审核中，通过后会员自动到账");
                } else {
                    ToastUtil.showShortToast("提交失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave paths untouched; requestCode - 1 turns
        // codes 1 and 2 into indexes 0 and 1, so code 2 writes paths[1] and previews it in img2.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            // Only the first result is read, as the picker was limited to one image.
            paths[requestCode - 1] = PictureSelector.obtainMultipleResult(data).get(0).getPath();
            ImageLoaderManager.loadImage(mContext, paths[requestCode - 1], requestCode == 1 ? img1 : img2);
        }
    }

    @Override
    protected String getPageName() {
        return "免费领会员";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
