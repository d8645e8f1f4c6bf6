/*
 * Shows the personal-center screen: a version label, plus entries that open the about page, the
 * user agreement and privacy policy as web pages, feedback, and a manual update check. The update
 * check sends the app's identity to a server and converts the reply. Only when the reply carries
 * an isForce value of 0 or 1 does it open an update dialog. That dialog's buttons either quit the
 * app or hand the download address to the system.
 */
package com.zallanix.jugao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calbevik.common.CApplication;
import com.calbevik.common.activity.WebActivity;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.dialog.UpdateDialog;
import com.calbevik.common.model.UpdateData;
import com.calbevik.common.model.UpdateModel;
import com.calbevik.common.myinterface.UpdateListener;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.AppManager;
import com.calbevik.common.util.PackageUtils;
import com.calbevik.common.util.ToastUtil;
import com.zallanix.jugao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MineActivity extends BaseActivity {
    private TextView tvVersionName;

    @Override
    protected void setView() {
        setBack();
        setTitle("个人中心");
        tvVersionName = fvbi(R.id.tv_app_viersion_name);
    }

    @Override
    protected void setData() {
        // The version name is read from the installed package at runtime. For example, versionName
        // 1.0.3 gives "版本号：V1.0.3" followed by a fixed suffix.
        tvVersionName.setText("版本号：V" + PackageUtils.getVersionName(mContext) + "  苏ICP备2024059486号-3A");
    }

    @Override
    protected void setClick() {
        fvbi(R.id.ll_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(AboutActivity.class);
            }
        });

        fvbi(R.id.ll_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page title and address travel as the title and url extras, the same keys the
                // privacy entry uses.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://docs-02.example/prod-api/privacy/index/0428");
                toClass(WebActivity.class, bundle);
            }
        });

        fvbi(R.id.ll_user_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "http://docs-01.example/prod-api/privacy/index/0427");
                toClass(WebActivity.class, bundle);
            }
        });

        fvbi(R.id.ll_user_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(FeedbackActivity.class);
            }
        });

        fvbi(R.id.ll_update_apk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 update();
            }
        });
        
    }

    /**
     * 版本更新
     */
    private void update(){
        String url = "https://update.example/yg-api/app/package/getPromote";
        Map<String,Object> map = new HashMap<>();
        // The server is sent the app id from resources, the install channel, the package name and
        // the numeric version code rather than the version name.
        map.put("appId",getString(R.string.app_id));
        map.put("channelCode", CApplication.getInstance().appChannel);
        map.put("packageName", PackageUtils.getPackageName(mContext));
        map.put("appVersion", PackageUtils.getVersionCode(mContext));
        // Both callbacks dismiss this dialog first, so it closes on failure as well as on success.
        showDialog("提示", "获取更新信息中，请稍后...");
        HttpBuilder.getBuilder(url,map).build().execute(new GenericsCallback<UpdateModel>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network or parse errors only close the dialog, and no message is shown.
                dismissDialog();
            }



            @Override
            public void onResponse(UpdateModel response, int id) {
                dismissDialog();

                // A null result from ConvertUtil is treated as no update and gets the toast below.
                UpdateData updateData = new ConvertUtil<UpdateData>(mContext).convert(response);

                if (updateData != null){
                    // isForce is checked for null before it is unboxed. A null value, or any value
                    // other than 0 or 1, shows neither the dialog nor the toast.
                    if (updateData.getIsForce() != null){
                        int isForce = updateData.getIsForce();
                        if (isForce == 0 || isForce == 1){
                            new UpdateDialog(mContext, updateData, new UpdateListener() {
                                @Override
                                public void exit() {
                                    // The exit button quits the whole app through AppManager.
                                    AppManager.getInstance().appExit();
                                }

                                @Override
                                public void update() {
                                    Uri uri = Uri.parse(updateData.getUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }

                                @Override
                                public void dismiss() {

                                }
                            }).show();
                        }
                    }


                }else {
                    ToastUtil.showShortToast("暂无更新");
                }

            }
        });
    }

    @Override
    protected String getPageName() {
        return "个人中心";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mine;
    }
}
