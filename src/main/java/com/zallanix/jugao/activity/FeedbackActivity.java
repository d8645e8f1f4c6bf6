/*
 * Collects a title, content and contact, checks them in that order and posts them as JSON together
 * with the app's package name. A progress dialog covers the request and is dismissed in both
 * callbacks. The screen closes only when the response code is 200. When the app-level switch
 * allows it, setData also loads a native ad into the layout's ad view, and onDestroy releases it.
 */
package com.zallanix.jugao.activity;

import android.view.View;
import android.widget.EditText;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.NativeListener;
import com.calbevik.common.ad.util.NativeAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.PackageUtils;
import com.calbevik.common.util.ToastUtil;
import com.google.gson.Gson;
import com.zallanix.jugao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Feedback: title, content and contact are all needed; the feedback goes to the back end and the
 * screen closes once it is taken.
 */
public class FeedbackActivity extends BaseActivity {
    private EditText edtTitle;
    private EditText edtContent;
    private EditText edtContact;
    private ATNativeAdView atNativeAdView;
    private NativeAdUtil nativeAdUtil;

    @Override
    protected int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setView() {
        setBack();
        setTitle("意见反馈");
        edtTitle = fvbi(R.id.edt_feedback_title);
        edtContent = fvbi(R.id.edt_feedback_content);
        edtContact = fvbi(R.id.edt_feedback_constract);
        atNativeAdView = fvbi(R.id.native_ad_view);
    }

    @Override
    protected void setData() {
        // nativeAdUtil is created only inside this branch, so it stays null when ads are off,
        // which is why onDestroy checks it.
        if (CApplication.getInstance().isShowAd("原生")) {
            nativeAdUtil = new NativeAdUtil();
            // The view's current width and height are passed as the ad size.
            nativeAdUtil.loadNativeAd(mContext, "原生", atNativeAdView.getWidth(), atNativeAdView.getHeight(), atNativeAdView, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // Showing is deferred until the load callback, because there is nothing to
                    // show before then.
                    nativeAdUtil.showNativeAd("原生", new NativeListener() {
                        @Override
                        public void onCloseAd(ATNativeAdView nativeAdView, ATAdInfo entity) {

                        }
                    });
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {

                }
            });
        }
    }

    @Override
    protected void setClick() {
        fvbi(R.id.tv_submit_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = edtTitle.getText().toString().trim();
                String content = edtContent.getText().toString().trim();
                String contact = edtContact.getText().toString().trim();
                // Only the first empty field is reported, one toast per tap; trimming makes
                // whitespace-only input count as empty.
                if (title.isEmpty()) {
                    ToastUtil.showShortToast("请输入标题");
                } else if (content.isEmpty()) {
                    ToastUtil.showShortToast("请输入反馈内容");
                } else if (contact.isEmpty()) {
                    ToastUtil.showShortToast("请输入联系方式");
                } else {
                    submit(title, content, contact);
                }
            }
        });
    }

    private void submit(String title, String content, String contact) {
        // Request body keys; the package name identifies which app sent the feedback.
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("contact", contact);
        map.put("packageName", PackageUtils.getPackageName(mContext));
        // Shown before the request starts; both callbacks below dismiss it.
        showDialog("提示", "提交中，请稍后...");
        HttpBuilder.postStringBuilder("https://api.backend.example/yg-api/app/feedback/add").content(new Gson().toJson(map))
                .build().execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network or parse failures show the same message as a rejected response.
                dismissDialog();
                ToastUtil.showShortToast("提交失败");
            }

            @Override
            public void onResponse(PublicData response, int id) {
                dismissDialog();
                // Any code other than 200 keeps the screen open with the input intact so the user
                // can resubmit.
                if (response.getCode() == 200) {
                    ToastUtil.showShortToast("提交成功，感谢您的反馈");
                    finish();
                } else {
                    ToastUtil.showShortToast("提交失败");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the ad switch was off in setData.
        if (nativeAdUtil != null) {
            nativeAdUtil.destroyAd();
        }
    }

    @Override
    protected String getPageName() {
        return "意见反馈";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }
}
