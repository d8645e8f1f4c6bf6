/*
 * Builds the account page: a header with the stored login profile and membership status, a native
 * ad slot, and a settings list whose rows open web pages, screens or confirmation dialogs. Login
 * state lives in SPUtils keys (token, nickname, headimgurl, userNumber, loginChannel, isVip).
 * Every login callback, onResume, and the logout and account-deletion replies read or rewrite
 * those keys, repaint the header, and switch the adapter with login or loginOut. A logged-in
 * repaint ends in getVipInfo, whose reply fills the expiry text, stores isVip and may drop the ad.
 * The header text "未登录" doubles as the logged-out marker that gates the login dialog.
 */
package com.zallanix.jugao.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.activity.WebActivity;
import com.calbevik.common.ad.NativeListener;
import com.calbevik.common.ad.util.NativeAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.base.BaseFragment;
import com.calbevik.common.dialog.LoginDialog;
import com.calbevik.common.dialog.PublicTextDialog;
import com.calbevik.common.dialog.UpdateDialog;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.model.UpdateData;
import com.calbevik.common.model.UpdateModel;
import com.calbevik.common.model.vip.UserVipData;
import com.calbevik.common.model.vip.UserVipModel;
import com.calbevik.common.myinterface.LoginListener;
import com.calbevik.common.myinterface.PublicTextDialogInterface;
import com.calbevik.common.myinterface.UpdateListener;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.AppManager;
import com.calbevik.common.util.ImageLoaderManager;
import com.calbevik.common.util.PackageUtils;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;
import com.talrator.exemptad.dialog.ExemptAdDialog;
import com.zallanix.jugao.R;
import com.zallanix.jugao.activity.AboutActivity;
import com.zallanix.jugao.activity.FeedbackActivity;
import com.zallanix.jugao.activity.FreeVipActivity;
import com.zallanix.jugao.activity.MainActivity;
import com.zallanix.jugao.adapter.SetAdapter;
import com.zallanix.jugao.model.SetData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MineFragment extends BaseFragment {
    /**
     * Row that acts only for the "YK" login channel by reopening the login dialog. It is hidden
     * with INVISIBLE on logout, but removed with GONE when a VIP reply reports another channel.
     */
    private LinearLayout llBangding;
    private ImageView imgPhoto;
    private TextView tvNickname;
    private TextView tvUserId;
    private TextView tvVip;
    private RecyclerView rvList;
    private Button btnToVip;
    /**
     * Built in initAdapter and switched between its logged-in and logged-out forms by login and
     * loginOut on every state repaint.
     */
    private SetAdapter adapter;
    private ATNativeAdView atNativeAdView;
    /**
     * Created only when the ad placement is enabled during initData, so it stays null otherwise;
     * getVipInfo checks it before destroying the ad.
     */
    private NativeAdUtil nativeAdUtil;


    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        tvNickname = fvbi(R.id.tv_user_nickname);
        rvList = fvbi(R.id.rv_list);
        tvUserId = fvbi(R.id.tv_user_id);
        imgPhoto = fvbi(R.id.img_user_photo);
        llBangding = fvbi(R.id.ll_bangding);
        tvVip = fvbi(R.id.tv_vip_date);
        atNativeAdView = fvbi(R.id.native_ad_view);
    }

    @Override
    protected void initData() {
        // The slot's current width and height are handed unchanged to the ad loader as the
        // requested ad size.
        int width=atNativeAdView.getWidth();
        int height=atNativeAdView.getHeight();
        // The ad is requested only when the application enables the "原生" placement. Load failures
        // and ad closes are ignored, leaving the slot as laid out.
        if(CApplication.getInstance().isShowAd("原生")) {
            nativeAdUtil = new NativeAdUtil();
            nativeAdUtil.loadNativeAd(mContext, "原生", width, height, atNativeAdView, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // Display is triggered from the load callback, so it happens only after a
                    // successful load.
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

        // The list is built on every initData call whatever the ad outcome, and it must exist
        // before onResume calls adapter.login or loginOut.
        initAdapter();
    }

    @Override
    protected void initClick() {
        fvbi(R.id.ll_to_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any header text other than "未登录" means a user is signed in, so the tap does
                // nothing. A logged-in user whose stored nickname is empty also shows "未登录" and
                // can reopen the dialog.
                if(!tvNickname.getText().toString().equals("未登录"))
                    return;
                new LoginDialog(mContext, new LoginListener() {
                    @Override
                    public void LoginSuccess() {
                        // The dialog reports success, but the token key is still rechecked, and an
                        // empty token is handled like a logout.
                        if(!SPUtils.getParam("token","").toString().isEmpty()){
                            if(!SPUtils.getParam("nickname", "").toString().isEmpty()){
                                tvNickname.setText(SPUtils.getParam("nickname", "").toString());
                            }else{
                                tvNickname.setText("未登录");
                            }
                            if(!SPUtils.getParam("headimgurl", "").toString().isEmpty()){
                                // A stored avatar of "1" selects the bundled default picture. Any
                                // other non-empty value is loaded as an image address, and an
                                // empty value leaves the current picture in place.
                                if(SPUtils.getParam("headimgurl", "").toString().equals("1")){
                                    ImageLoaderManager.loadCircleImage(mContext,R.mipmap.icon_user_photo_bg,imgPhoto);
                                }else{
                                    ImageLoaderManager.loadCircleImage(mContext,SPUtils.getParam("headimgurl", "").toString(),imgPhoto);
                                }
                            }
                            if(!SPUtils.getParam("userNumber", "").toString().isEmpty()){
                                tvUserId.setText("ID:"+SPUtils.getParam("userNumber", "").toString());
                            }
                            // Only this login path offers the ad-exemption dialog. It is followed
                            // by the adapter switch and the VIP lookup that fills the expiry text.
                            showExemptAdDialog();
                            adapter.login();
                            getVipInfo();
                        }else{
                            // Without a token the header and list fall back to the logged-out look
                            // and the binding row is hidden.
                            tvNickname.setText("未登录");
                            llBangding.setVisibility(View.INVISIBLE);
                            adapter.loginOut();
                        }
                    }

                    @Override
                    public void LoginFail() {

                    }

                }).show();
            }
        });

        llBangding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binding row acts only when the stored login channel is "YK"; for any other
                // channel the tap is ignored.
                if(SPUtils.getParam("loginChannel","").toString().equals("YK")){
                    new LoginDialog(mContext, new LoginListener() {
                        @Override
                        public void LoginSuccess() {
                            if(!SPUtils.getParam("token","").toString().isEmpty()){
                                if(!SPUtils.getParam("nickname", "").toString().isEmpty()){
                                    tvNickname.setText(SPUtils.getParam("nickname", "").toString());
                                }else{
                                    tvNickname.setText("未登录");
                                }
                                if(!SPUtils.getParam("headimgurl", "").toString().isEmpty()){
                                    if(SPUtils.getParam("headimgurl", "").toString().equals("1")){
                                        ImageLoaderManager.loadCircleImage(mContext,R.mipmap.icon_user_photo_bg,imgPhoto);
                                    }else {
                                        ImageLoaderManager.loadCircleImage(mContext, SPUtils.getParam("headimgurl", "").toString(), imgPhoto);
                                    }
                                }
                                if(!SPUtils.getParam("userNumber", "").toString().isEmpty()){
                                    tvUserId.setText("ID:"+SPUtils.getParam("userNumber", "").toString());
                                }
                                adapter.login();
                                getVipInfo();
                            }else{
                                // Unlike the header login path, this branch also resets the VIP
                                // text, and a success here skips the ad-exemption dialog.
                                tvVip.setText("解锁超级VIP");
                                tvNickname.setText("未登录");
                                llBangding.setVisibility(View.INVISIBLE);
                                adapter.loginOut();
                            }
                        }

                        @Override
                        public void LoginFail() {

                        }

                    }).show();
                }
            }
        });

        // btnToVip is bound here, so onResume depends on initClick having run before it.
        btnToVip = fvbi(R.id.btn_to_vip);
        btnToVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(VipActivity.class);
            }
        });
    }

    private void initAdapter() {
        List<SetData> dataList = new ArrayList<>();
        // The free-membership row is added first, and only when the promotion data exists and its
        // send-VIP switch equals 1. When it appears, every later row shifts down by one position.
        if((CApplication.getInstance().getPromoteWebData()!=null) && (CApplication.getInstance().getPromoteWebData().getSendVipSwitch()==1)) {
            dataList.add(new SetData("免费领会员", R.mipmap.icon_send_vip_bg));
        }
        dataList.add(new SetData("用户协议",R.mipmap.icon_mine_2_bg));
        dataList.add(new SetData("意见反馈",R.mipmap.icon_mine_3_bg));
        dataList.add(new SetData("隐私政策",R.mipmap.icon_mine_4_bg));
        dataList.add(new SetData("关于我们",R.mipmap.icon_mine_5_bg));
        // The click listener below reads row names from this same local list by position.
        adapter = new SetAdapter(dataList);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Clicks are routed by row name, not position, so the shifting first row does not
                // break routing. For example, "用户协议" sits at position 1 when the free-membership
                // row is present and at 0 without it, and both reach the same case. A name with no
                // matching case does nothing.
                switch (dataList.get(position).getName()) {
                    case "免费领会员":
                        // Logged-in users go straight to the free-membership screen. Others get
                        // the login dialog, and after a successful login they must tap the row
                        // again.
                        if(!SPUtils.getParam("token","").toString().isEmpty()){
                            toClass(FreeVipActivity.class);
                        }else {
                            new LoginDialog(mContext, new LoginListener() {
                                @Override
                                public void LoginSuccess() {
                                    if(!SPUtils.getParam("token","").toString().isEmpty()){
                                        if(!SPUtils.getParam("nickname", "").toString().isEmpty()){
                                            tvNickname.setText(SPUtils.getParam("nickname", "").toString());
                                        }else{
                                            tvNickname.setText("未登录");
                                        }
                                        if(!SPUtils.getParam("headimgurl", "").toString().isEmpty()){
                                            if(SPUtils.getParam("headimgurl", "").toString().equals("1")){
                                                ImageLoaderManager.loadCircleImage(mContext,R.mipmap.icon_user_photo_bg,imgPhoto);
                                            }else{
                                                ImageLoaderManager.loadCircleImage(mContext,SPUtils.getParam("headimgurl", "").toString(),imgPhoto);
                                            }
                                        }
                                        if(!SPUtils.getParam("userNumber", "").toString().isEmpty()){
                                            tvUserId.setText("ID:"+SPUtils.getParam("userNumber", "").toString());
                                        }
                                        // Inside this listener, adapter names the callback
                                        // parameter, so the field is reached through
                                        // MineFragment.this. Unlike the other login paths, this
                                        // one neither refreshes VIP info nor offers the
                                        // ad-exemption dialog.
                                        MineFragment.this.adapter.login();
                                    }else{
                                        tvNickname.setText("未登录");
                                        llBangding.setVisibility(View.INVISIBLE);
                                        MineFragment.this.adapter.loginOut();
                                    }
                                }

                                @Override
                                public void LoginFail() {

                                }

                            }).show();
                        }
                        break;
                    case "实时客服":
                        // The web screen receives its page title and address through the "title"
                        // and "url" bundle keys.
                        bundle.putString("title", "实时客服");
                        bundle.putString("url", "http://chat.helpdesk.example/chatlink.html");
                        toClass(WebActivity.class, bundle);
                        break;
                    case "用户协议":
                        bundle.putString("title", "用户协议");
                        bundle.putString("url", "http://docs-b.legal.example/prod-api/privacy/index/0428");
                        toClass(WebActivity.class, bundle);
                        break;
                    case "隐私政策":
                        bundle.putString("title", "隐私政策");
                        bundle.putString("url", "http://docs-a.legal.example/prod-api/privacy/index/0427");
                        toClass(WebActivity.class, bundle);
                        break;
                    case "关于我们":
                        toClass(AboutActivity.class);
                        break;
                    case "版本更新":
                        update();
                        break;
                    case "意见反馈":
                        toClass(FeedbackActivity.class);
                        break;
                    case "退出登录":
                        // Logout and deletion both ask for confirmation first. Only the confirm
                        // button sends the request; cancel does nothing.
                        new PublicTextDialog(mContext, "提示", "是否确认退出当前用户", new PublicTextDialogInterface() {
                            @Override
                            public void enterClick() {
                                loginOut();
                            }

                            @Override
                            public void cancelClick() {

                            }
                        }).show();
                        break;
                    case "注销用户":
                        new PublicTextDialog(mContext, "提示", "是否确认注销账户，注销后不可恢复", new PublicTextDialogInterface() {
                            @Override
                            public void enterClick() {
                                deleteUser();
                            }

                            @Override
                            public void cancelClick() {

                            }
                        }).show();
                        break;
                }
            }
        });
    }

    //退出登录
    private void loginOut() {
        // A progress dialog is shown before the request and dismissed at the start of both
        // callbacks, so it closes whether the call fails or answers.
        showDialog("提示", "退出登录中，请稍后....");
        HttpBuilder.postStringBuilder("https://api.backend.example/yg-api/wechatApp/userLogout").
                content("").
                build().execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast("退出失败");
            }

            @Override
            public void onResponse(PublicData response, int id) {
                dismissDialog();
                // The reply is passed through ConvertUtil before its code is checked; the returned
                // data is not used here.
                new ConvertUtil<PublicData>(mContext).convert(response);
                // Only code 200 counts as success. Any other code leaves stored state and the
                // header unchanged, with no message from this method.
                if (response.getCode() == 200) {
                    // Six session keys are reset to empty, false or 0, while other stored keys are
                    // kept.
                    SPUtils.setParam("token", "");
                    SPUtils.setParam("isVip", false);
                    SPUtils.setParam("loginChannel", "");
                    SPUtils.setParam("nickname", "");
                    SPUtils.setParam("headimgurl", "");
                    SPUtils.setParam("teamId", 0L);
                    // The header repaint mirrors the logged-out branch of onResume. After it,
                    // showFloat is called on the host activity, which must be a BaseActivity for
                    // the cast to hold.
                    imgPhoto.setImageResource(R.mipmap.icon_user_photo_bg);
                    tvNickname.setText("未登录");
                    tvUserId.setText("");
                    tvVip.setText("解锁超级VIP");
                    ToastUtil.showShortToast("退出成功");
                    adapter.loginOut();
                    llBangding.setVisibility(View.INVISIBLE);
                    ((BaseActivity)getActivity()).showFloat();
                }
            }
        });
    }

    //注销
    private void deleteUser() {
        // Follows the same flow as loginOut, but success wipes every stored preference with
        // clearAll instead of resetting selected keys, so values outside the session are removed
        // too.
        showDialog("提示", "注销用户中，请稍后....");
        HttpBuilder.postStringBuilder("https://api.backend.example/yg-api/wechatApp/deleteUser").
                content("").
                build().execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast("注销失败");
            }

            @Override
            public void onResponse(PublicData response, int id) {
                dismissDialog();
                new ConvertUtil<PublicData>(mContext).convert(response);
                if (response.getCode() == 200) {
                    SPUtils.clearAll();
                    imgPhoto.setImageResource(R.mipmap.icon_user_photo_bg);
                    tvNickname.setText("未登录");
                    tvUserId.setText("");
                    tvVip.setText("解锁超级VIP");
                    ToastUtil.showShortToast("注销成功");
                    adapter.loginOut();
                    llBangding.setVisibility(View.INVISIBLE);
                    ((BaseActivity)getActivity()).showFloat();
                }
            }
        });
    }

    /**
     * Asks the server for a newer package using this app's id, channel, package name and version
     * code, then shows the update dialog when one is offered.
     */
    private void update() {
        Map<String, Object> param = new HashMap<>();
        param.put("appId", getString(R.string.czappId));
        param.put("channelCode", CApplication.getInstance().appChannel);
        param.put("packageName", PackageUtils.getPackageName(mContext));
        param.put("appVersion", PackageUtils.getVersionCode(mContext));
        showDialog("提示", "获取更新信息中，请稍后...");
        // The four parameters are sent with the GET request. A failed call only closes the
        // progress dialog and shows no message.
        HttpBuilder.getBuilder("https://api.backend.example/yg-api/app/package/getPromote", param).build().execute(new GenericsCallback<UpdateModel>
                (new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
            }

            @Override
            public void onResponse(UpdateModel response, int id) {
                dismissDialog();
                // A null result from ConvertUtil is reported as "暂无更新"; a non-null result goes on
                // to the force check.
                UpdateData updateData = new ConvertUtil<UpdateModel>(mContext).convert(response);
                if (updateData != null) {
                    // isForce must be present and equal to 0 or 1. A null, or any other value such
                    // as 2, returns silently, so neither the dialog nor the "暂无更新" toast appears.
                    if (updateData.getIsForce() == null) {
                        return;
                    }
                    int isForce = updateData.getIsForce();
                    if (isForce != 0 && isForce != 1) {
                        return;
                    }
                    // In the dialog, exit closes the whole app through AppManager, and update
                    // opens the package URL in whatever app handles ACTION_VIEW. Dismiss does
                    // nothing.
                    new UpdateDialog(mContext, updateData, new UpdateListener() {
                        @Override
                        public void exit() {
                            AppManager.getInstance().appExit();
                        }

                        @Override
                        public void update() {
                            Uri uri = Uri.parse(updateData.getUrl());
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }

                        @Override
                        public void dismiss() {

                        }
                    }).show();
                } else {
                    ToastUtil.showShortToast("暂无更新");
                }
            }
        });
    }

    //获取vip信息
    private void getVipInfo() {
        // Called after each logged-in repaint. The reply decides the expiry text, the stored isVip
        // flag and the binding row's visibility.
        HttpBuilder.postStringBuilder("https://api.backend.example/yg-api/pay/getUserVipStatus").
                content("").
                build().execute(new GenericsCallback<UserVipModel>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
            }

            @Override
            public void onResponse(UserVipModel response, int id) {
                dismissDialog();
                UserVipData serviceBackInfo = new ConvertUtil<UserVipModel>(mContext).convert(response);
                if (serviceBackInfo != null) {
                    // Status 1 marks an active membership. The first ten characters of the end
                    // time are shown followed by "到期", and isVip is stored true. MainActivity,
                    // which mContext must be, is told to dismiss its guide, and the native ad is
                    // destroyed if one was created. Any other status stores isVip false and leaves
                    // the text as it was.
                    if (serviceBackInfo.getStatus() == 1) {
                        tvVip.setText(serviceBackInfo.getEndTime().substring(0,10) +"到期");
                        SPUtils.setParam("isVip", true);
                        ((MainActivity)mContext).dismissGuide();
                        if(nativeAdUtil!=null)
                            nativeAdUtil.destroyAd();
                    }else{
                        SPUtils.setParam("isVip", false);
                    }
                    // The binding row is shown for the "YK" channel and removed from layout with
                    // GONE otherwise. This runs only when the reply carries data.
                    if (SPUtils.getParam("loginChannel", "").toString().equals("YK")) {
                        llBangding.setVisibility(View.VISIBLE);
                    } else {
                        llBangding.setVisibility(View.GONE);
                    }
                }else{
                    // With no data, membership is cleared and the expiry text blanked, while the
                    // binding row keeps its prior visibility.
                    SPUtils.setParam("isVip", false);
                    tvVip.setText("");
                }
            }
        });
    }

    /**
     * Repaints the header from stored keys each time the page returns, so a login or purchase made
     * elsewhere shows up here. It relies on adapter and btnToVip having been set by initAdapter
     * and initClick.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!SPUtils.getParam("token", "").toString().isEmpty()){
            if(!SPUtils.getParam("nickname", "").toString().isEmpty()){
                tvNickname.setText(SPUtils.getParam("nickname", "").toString());
            }else{
                tvNickname.setText("未登录");
            }
            if(!SPUtils.getParam("headimgurl", "").toString().isEmpty()){
                if(SPUtils.getParam("headimgurl", "").toString().equals("1")){
                    ImageLoaderManager.loadCircleImage(mContext,R.mipmap.icon_user_photo_bg,imgPhoto);
                }else {
                    ImageLoaderManager.loadCircleImage(mContext, SPUtils.getParam("headimgurl", "").toString(), imgPhoto);
                }
            }
            if(!SPUtils.getParam("userNumber", "").toString().isEmpty()){
                tvUserId.setText("ID:"+SPUtils.getParam("userNumber", "").toString());
            }
            adapter.login();
            // Only the "YK" channel makes the binding row visible here. Other channels leave the
            // row as it was until getVipInfo answers.
            if(SPUtils.getParam("loginChannel", "").toString().equals("YK")){
                llBangding.setVisibility(View.VISIBLE);
            }
            getVipInfo();
        }else{
            tvNickname.setText("未登录");
            llBangding.setVisibility(View.INVISIBLE);
            adapter.loginOut();
        }

        // The button text comes from CApplication's VIP flag, not the isVip key written by
        // getVipInfo, and it is decided before that lookup answers.
        if(CApplication.getInstance().getIsVip()){
            btnToVip.setText("续费");
        }else{
            btnToVip.setText("立即抢购");
        }
    }

    /**
     * Offers the ad-exemption dialog after a header login. It is skipped when the user is a VIP,
     * when the SDK is not open, or when either the isNature or isScanLocal flag is set. Otherwise
     * it is shown through the child fragment manager under the tag "ExemptAdDialog".
     */
    private void showExemptAdDialog() {
        if (CApplication.getInstance().getIsVip()) {
            return;
        }
        if (!CApplication.getInstance().isSDKOpen())
            return;
        if (CApplication.getInstance().isNature || CApplication.getInstance().isScanLocal) {
            return;
        }
        ExemptAdDialog exemptAdDialog = new ExemptAdDialog();
        exemptAdDialog.showAllowingStateLoss(getChildFragmentManager(), "ExemptAdDialog");
    }

}
