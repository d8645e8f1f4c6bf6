/*
 * Shows the membership products fetched from the server, lets the user pick one and a payment
 * channel, and then places and pays an order through WeChat or Alipay. setData starts getProduct.
 * Its response fills vipDataList, checks a default product, records productId and the price in
 * CApplication.vipMoney, and builds the adapter. The buy button logs the user in if no token is
 * stored, then calls createWXOrder or createAliOrder. An Alipay result comes back through
 * mHandler, while a WeChat success is picked up in onResume from CApplication.isWXPaySuccess. Both
 * back routes open the retain dialog, which can place a discounted order for zsVipData or close
 * the screen.
 */
package com.calbevik.common.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.ad.util.RewardVideoAdUtil;
import com.calbevik.common.ad.util.UploadAdPriceUtil;
import com.calbevik.common.adapter.VipAdapter;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.dialog.LoginDialog;
import com.calbevik.common.dialog.OpenVipDialog;
import com.calbevik.common.dialog.VipRetainDialog;
import com.calbevik.common.model.alipay.AliData;
import com.calbevik.common.model.alipay.AliModel;
import com.calbevik.common.model.vip.VipData;
import com.calbevik.common.model.vip.VipModel;
import com.calbevik.common.model.wxpay.WXPayData;
import com.calbevik.common.model.wxpay.WXPayModel;
import com.calbevik.common.myinterface.BackListener;
import com.calbevik.common.myinterface.LoginListener;
import com.calbevik.common.myinterface.UpdateListener;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.ro.PayRo;
import com.calbevik.common.ro.VipRo;
import com.calbevik.common.util.ArithmeticUtils;
import com.calbevik.common.util.ImageLoaderManager;
import com.calbevik.common.util.PackageUtils;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import okhttp3.Call;

public class VipActivity extends BaseActivity {
    /**
     * The Message.what value that marks an Alipay result sent from the payment thread to mHandler;
     * handleMessage ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private ImageView imgWx, imgZFB,imgUserHead;
    private LinearLayout llWXPay, llAliPay;
    private RecyclerView rvList;
    private TextView tvContent;
    private int payType = 0;//0:微信   1:支付宝
    private TextView tvUserName;
    private ImageView imgVipStatus;
    private TextView tvVipTitle1;
    /**
     * Read from the "isShow" intent extra in setData.
     */
    private boolean isShow;
    /**
     * Read from the "isGuide" intent extra; when true, initAdapter sets the guide flag on the
     * product named 终身会员 and clears it on all others.
     */
    private boolean isGuide;
    private boolean isZS;
    /**
     * Id of the currently checked product, as a string (id 7 becomes "7"), set by getProduct and
     * by item clicks, and sent in normal, non-retain orders.
     */
    private String productId;
    /**
     * The product named 終身会员 from the latest product list; it is used by the retain dialog and by
     * every retain order, and stays null until getProduct finds that product.
     */
    private VipData zsVipData;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    String resultInfo = msg.obj.toString();//获取返回结果
                    // Success is decided by a substring test: any result text containing "9000"
                    // counts as paid, and every other result, cancel included, shows the failure
                    // toast; finish only schedules closing, so the lines after it still run.
                    if (resultInfo.contains("9000")) {
                        finish();
                        SPUtils.setParam("isVip",true);
                        // vipMoney was set when the order was created, so this reports the price
                        // of the product actually ordered, the discounted one for retain orders.
                        UploadAdPriceUtil.uploadPrice(mContext, CApplication.getInstance().vipMoney);

                        ToastUtil.showShortToast("支付成功");
                    } else {
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_vip;
    }

    @Override
    protected void setView() {
        setBack(R.mipmap.img_back_black_bg);
        setTitle("会员中心", Color.BLACK);
        rvList = fvbi(R.id.rv_list);
        tvContent = fvbi(R.id.tv_content);
        llWXPay = fvbi(R.id.ll_wx_pay);
        llAliPay = fvbi(R.id.ll_ali_pay);
        imgWx = fvbi(R.id.img_wx);
        imgZFB = fvbi(R.id.img_zfb);
        tvUserName = fvbi(R.id.tv_user_name);
        imgVipStatus = fvbi(R.id.img_vip_status);
        tvVipTitle1 = fvbi(R.id.tv_vip_title_1);
        imgUserHead = fvbi(R.id.imgUserHead);

        // The toolbar back action goes through the same retain dialog as the hardware back key, so
        // neither route closes the screen directly.
        setBack(new BackListener() {
            @Override
            public void backListener() {
                showRetainDialog();
            }
        });
        // The interstitial is shown as soon as it finishes loading; its close and load-failure
        // callbacks do nothing.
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


    /**
     * Builds the retain dialog around zsVipData; in its callback, 0 picks WeChat and any other
     * value picks Alipay, and both orders pass isRetain true so they use the discount endpoints
     * and the zsVipData price instead of the checked product.
     */
    private void showRetainDialog() {
        VipRetainDialog vipRetainDialog = new VipRetainDialog(zsVipData);
        vipRetainDialog.setOpenVipCallBack(integer -> {
            // An empty stored token means not logged in: the order waits until LoginDialog reports
            // success, and then the header is refreshed before ordering.
            if (SPUtils.getParam("token", "").toString().isEmpty()) {
                ToastUtil.showShortToast("请登录后购买");
                new LoginDialog(mContext, new LoginListener() {
                    @Override
                    public void LoginSuccess() {
                        updateUserInfo();
                        if (integer == 0) {
                            createWXOrder(true);
                        } else {
                            createAliOrder(true);
                        }
                    }

                    @Override
                    public void LoginFail() {

                    }
                }).show();
                // These dialog callbacks must return a value, so each lambda returns null after
                // doing its work.
                return null;
            }
            if (integer == 0) {
                createWXOrder(true);
            } else {
                createAliOrder(true);
            }

            return null;
        });
        // Closing the retain dialog is what ends the activity on the back routes.
        vipRetainDialog.setClose(() -> {
          finish();
            return null;
        });
        vipRetainDialog.show(getSupportFragmentManager(), "retainDialog");
    }

    @Override
    protected void setData() {
        // The product response reaches initAdapter through a callback, and initAdapter reads
        // isGuide, so the extras read below must be in place before that callback runs.
        getProduct();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            isShow = intent.getBooleanExtra("isShow", false);
            isGuide = intent.getBooleanExtra("isGuide", false);
        }
        initPrivacyTv(tvContent);
        // The first header is chosen only by the stored nickname; onResume calls updateUserInfo,
        // which also checks the token and loads the avatar.
        if (SPUtils.getParam("nickname", "").toString().isEmpty()) {
            imgVipStatus.setImageResource(R.mipmap.ic_no_vip);
            tvUserName.setText("未登录");
            tvVipTitle1.setText("您还没开通会员，无法享受会员服务打卡签到");
        } else {
            tvUserName.setText(SPUtils.getParam("nickname", "").toString());
            imgVipStatus.setImageResource(
                    CApplication.getInstance().getIsVip() ? R.mipmap.ic_is_vip : R.mipmap.ic_no_vip);
            tvVipTitle1.setText(
                    CApplication.getInstance().getIsVip() ? "您已是会员" : "您还没开通会员，无法享受会员服务打卡签到");
        }
        // Matches the default payType of 0, so the WeChat row shows as selected before any click.
        imgWx.setSelected(true);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the back key never finishes the activity by itself.
        showRetainDialog();
    }

    @Override
    protected void setClick() {
        // Each row click keeps payType and the two selection images in step; payType is what the
        // buy button reads.
        llWXPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 0;
                imgWx.setSelected(true);
                imgZFB.setSelected(false);
            }
        });
        llAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgWx.setSelected(false);

                imgZFB.setSelected(true);
                payType = 1;
            }
        });

        fvbi(R.id.btn_buy_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to buy until the products are in (their request failed): ask again.
                if (vipDataList == null) {
                    getProduct();
                    return;
                }
                // Same rule as the retain dialog: without a token the user logs in first, and the
                // order for the current payType is placed only after LoginSuccess.
                if (SPUtils.getParam("token", "").toString().isEmpty()) {
                    ToastUtil.showShortToast("请登录后购买");
                    new LoginDialog(mContext, new LoginListener() {
                        @Override
                        public void LoginSuccess() {
                            updateUserInfo();
                            if (payType == 0) {
                                createWXOrder(false);
                            } else {
                                createAliOrder(false);
                            }
                        }

                        @Override
                        public void LoginFail() {

                        }
                    }).show();
                    return;
                }
                if (payType == 0) {
                    createWXOrder(false);
                } else {
                    createAliOrder(false);
                }

            }
        });
    }
    /**
     * Stays null until getProduct gets a response, and is set again from every later response, so
     * a retry from the buy button replaces the earlier list.
     */
    List<VipData> vipDataList;

    /**
     * Shows a progress dialog, settles the price and product id, posts a PayRo as JSON and hands
     * the returned order string to startAlipay.
     */
    private void createAliOrder(boolean isRetain) {
        PayRo payRo = new PayRo();
        showDialog("提示", "获取订单中...");
        String nowProductId = productId;
        // vipMoney follows the checked item, the same item that productId came from, so the
        // payment handler later reports the matching price.
        for (int i = 0; i < vipDataList.size(); i++) {
            if (vipDataList.get(i).isCheck()) {
                CApplication.getInstance().vipMoney = vipDataList.get(i).getProductPrice();
                break;
            }
        }
        String url = "https://api.payment.example/yg-api/pay/placeOrderAppStoreByAli";
        // A retain order drops the checked product: vipMoney becomes ArithmeticUtils.sub of the
        // zsVipData price and its discount, the id comes from zsVipData, and a separate discount
        // endpoint is used.
        if (isRetain) {
            CApplication.getInstance().vipMoney = ArithmeticUtils.sub(zsVipData.getProductPrice(),zsVipData.getDiscount());
            nowProductId = zsVipData.getId()+"";
            url = "https://api.payment.example/yg-api/pay/placeOrderAppStoreDiscountByAli";
        }
        payRo.setProductId(nowProductId);
        payRo.setPackageName(PackageUtils.getPackageName(mContext));
        HttpBuilder.postStringBuilder(url).content(new Gson().toJson(payRo)).build().execute(new GenericsCallback<AliModel>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error closes the progress dialog and shows the exception message as a
                // toast; no retry is made.
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(AliModel obj, int id) {
                dismissDialog();
                ConvertUtil<AliData> convertUtil = new ConvertUtil<>(mContext);
                AliData aliData = convertUtil.convert(obj);
                // Both a null conversion and a body of null end with the same order-failure toast;
                // only a non-null body starts the payment.
                if (aliData != null) {
                    String orderInfo = aliData.getBody();
                    if (orderInfo != null){
                        startAlipay(orderInfo);
                    }else {
                        ToastUtil.showShortToast("支付宝下单失败");
                    }
                } else {
                    ToastUtil.showShortToast("支付宝下单失败");
                }

            }
        });

    }

    private boolean isReward;

    private void showReward() {
        if (!(Boolean) SPUtils.getParam("isVip", false)) {
            if (CApplication.getInstance().isShowAd("激励视频") && isShow) {
                new OpenVipDialog(mContext, new UpdateListener() {
                    @Override
                    public void update() {
                        isReward = false;
                        showDialog("提示", "获取资源中，请稍后...");

                        RewardVideoAdUtil.getInstance().loadAd("激励视频", mContext, new RewardVideoExListener() {
                            @Override
                            public void onRewardFailed(ATAdInfo atAdInfo) {
                                //加载失败
                                dismissDialog();
                            }

                            @Override
                            public void onRewardedVideoAdLoaded() {
                                dismissDialog();
                                RewardVideoAdUtil.getInstance().showAd(VipActivity.this);
                            }

                            @Override
                            public void onReward(ATAdInfo atAdInfo) {
                                isReward = true;
                            }

                            @Override
                            public void onClose(ATAdInfo atAdInfo) {
                                //关闭
                                if (isReward) {
                                    CApplication.getInstance().isOne = true;
                                    finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void dismiss() {
                        finish();
                    }

                    @Override
                    public void exit() {

                    }
                }).show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    /**
     * 支付宝支付业务
     */
    private void startAlipay(String orderInfo) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread, and its
        // result string goes back to the UI thread as a message tagged SDK_PAY_FLAG.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(VipActivity.this);
            // 调用支付接口，获取支付结果
            String result = alipay.pay(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Works like createAliOrder for price, product id and endpoint choice, but the response
     * carries the signed fields for a WeChat PayReq instead of an order string.
     */
    private void createWXOrder(boolean isRetain) {
        PayRo payRo = new PayRo();
        showDialog("提示", "获取订单中...");
        String nowProductId = productId;
        for (int i = 0; i < vipDataList.size(); i++) {
            if (vipDataList.get(i).isCheck()) {
                CApplication.getInstance().vipMoney = vipDataList.get(i).getProductPrice();
                break;
            }
        }
        String url = "https://api.payment.example/yg-api/pay/placeOrderByWx";
        if (isRetain) {
            CApplication.getInstance().vipMoney = ArithmeticUtils.sub(zsVipData.getProductPrice(),zsVipData.getDiscount());
            nowProductId = zsVipData.getId()+"";
            url = "https://api.payment.example/yg-api/pay/placeOrderByWx1";
        }
        payRo.setProductId(nowProductId);
        payRo.setPackageName(PackageUtils.getPackageName(mContext));
        HttpBuilder.postStringBuilder(url).content(new Gson().toJson(payRo)).build().execute(new GenericsCallback<WXPayModel>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtil.showShortToast(e.getMessage());
            }

            @Override
            public void onResponse(WXPayModel obj, int id) {
                dismissDialog();
                ConvertUtil<WXPayData> convertUtil = new ConvertUtil<>(mContext);
                WXPayData wxPayBean = convertUtil.convert(obj);
                if (wxPayBean != null) {
                    // The app id comes from the server response, not from local config, and it is
                    // also saved in preferences under "wx_pay_id".
                    IWXAPI api = WXAPIFactory.createWXAPI(VipActivity.this, wxPayBean.getAppid());
                    api.registerApp(wxPayBean.getAppid());
                    SPUtils.setParam("wx_pay_id", wxPayBean.getAppid());
                    PayReq request = new PayReq();
                    request.appId = wxPayBean.getAppid();
                    request.partnerId = wxPayBean.getPartnerid();
                    request.prepayId = wxPayBean.getPrepayid();
                    request.nonceStr = wxPayBean.getNoncestr();
                    request.packageValue = wxPayBean.getPackage1();
                    request.timeStamp = wxPayBean.getTimestamp();
                    request.sign = wxPayBean.getSign();
                    // sendReq only reports whether the request could be handed to WeChat; the
                    // payment result arrives later, and this screen learns of it in onResume
                    // through isWXPaySuccess.
                    boolean wxPaySuccess = api.sendReq(request);
                    if (!wxPaySuccess) {
                        ToastUtil.showShortToast("发起微信支付失败");
                    }
                }
            }
        });
    }


    /**
     * Posts the package name and shows a progress dialog until the response or error arrives.
     */
    private void getProduct() {
        VipRo vipRo = new VipRo();
        vipRo.setPackageName(PackageUtils.getPackageName(mContext));
        showDialog("提示", "获取会员价格中，请稍后...");
        HttpBuilder.postStringBuilder("https://api.payment.example/yg-api/pay/getProductList").content(new Gson().toJson(vipRo)).build().execute(new GenericsCallback<VipModel>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the dialog closes; vipDataList keeps its earlier value, null on
                // a first load, which makes the buy button call this method again.
                dismissDialog();
            }

            @Override
            public void onResponse(VipModel obj, int id) {
                dismissDialog();
                ConvertUtil<List<VipData>> convertUtil = new ConvertUtil<>(mContext);
                vipDataList = convertUtil.convert(obj);
                if (vipDataList != null) {
                    boolean isHaveZS = false;
                    // The first product named 終身会员 becomes the checked default and is also stored
                    // in zsVipData; for a list with a monthly, a yearly and that product, the
                    // third is checked and productId is its id.
                    for (VipData vipData : vipDataList) {
                        if (vipData.getProductName().equals("终身会员")) {
                            vipData.setCheck(true);
                            productId = vipData.getId() + "";
                            zsVipData = vipData;
                            isZS = true;
                            CApplication.getInstance().vipMoney = vipData.getProductPrice();
                            isHaveZS = true;
                            break;
                        }
                    }
                    // Without that product the first item is the default; an empty list checks
                    // nothing, so productId, vipMoney and zsVipData keep their old values and the
                    // adapter gets an empty list.
                    if (!isHaveZS) {
                        if (vipDataList.size() > 0) {
                            vipDataList.get(0).setCheck(true);
                            productId = vipDataList.get(0).getId() + "";
                            isZS = false;
                            CApplication.getInstance().vipMoney = vipDataList.get(0).getProductPrice();
                        }

                    }

                    initAdapter(vipDataList);

                }
            }
        });
    }

    /**
     * Each call builds a new adapter on the given list and shows it in a horizontal row; guide
     * flags are changed only when isGuide is set.
     */
    private void initAdapter(List<VipData> vipDataList1) {
        if (isGuide) {
            for (VipData vipData : vipDataList1) {
                if (vipData.getProductName().equals("终身会员")) {
                    vipData.setGuide(true);
                } else {
                    vipData.setGuide(false);
                }
            }
        }

        VipAdapter adapter = new VipAdapter(vipDataList1);
        rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(adapter);
        // A click clears every check and then sets one, so at most one item is checked, and the
        // loops in the order methods pick it; productId and vipMoney move to the clicked item, and
        // notifyDataSetChanged redraws all rows so old checks disappear.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (VipData vipData : vipDataList1) {
                    vipData.setCheck(false);
                }
                vipDataList1.get(position).setCheck(true);
                if (vipDataList1.get(position).getProductName().equals("终身会员")) {
                    isZS = true;
                } else {
                    isZS = false;
                }
                productId = vipDataList1.get(position).getId() + "";
                CApplication.getInstance().vipMoney = vipDataList1.get(position).getProductPrice();
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * LinkMovementMethod is what lets the ClickableSpan appended below receive taps; without it
     * the link text would not react.
     */
    private void initPrivacyTv(TextView tv_privacy) {
        tv_privacy.setLineSpacing(8, 1);
        tv_privacy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy.setText("支付即同意");
        tv_privacy.append(generateSpan("《会员服务协议》", "http://docs.service.example/prod-api/privacy/index/0429"));
    }


    /**
     * The span covers the whole string; a tap opens WebActivity with the url and the visible text
     * as title, and updateDrawState colors the link and removes its underline.
     */
    private SpannableString generateSpan(String str, String url) {
        SpannableString spannableString = new SpannableString(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", str);
                toClass(WebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                try {
                    ds.setColor(0xff017afd);
                    ds.setUnderlineText(false);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        };
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text added right before or after the span does not become
        // part of the link, so the plain "支付即同意" prefix stays unclickable.
        spannableString.setSpan(clickableSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, restartHandler is called on the application object.
        CApplication.getInstance().restartHandler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header each time the screen comes back, for example after logging in or
        // returning from WeChat.
        updateUserInfo();
        if (CApplication.getInstance().isWXPaySuccess) {
            // The flag is cleared before finishing, so a later VipActivity does not close at once
            // on a stale success.
            CApplication.getInstance().isWXPaySuccess = false;
            finish();
        }
    }

    /**
     * The token decides whether the user counts as logged in; a token with an empty nickname is
     * shown like a logged-out state, a "headimgurl" of "1" loads the default logo, and an empty
     * "headimgurl" leaves the avatar unchanged.
     */
    private void updateUserInfo() {
        if (SPUtils.getParam("token", "").toString().isEmpty()) {
            imgVipStatus.setImageResource(R.mipmap.ic_no_vip);
            tvUserName.setText("未登录");
            ImageLoaderManager.loadCircleImage(mContext, R.mipmap.icon_logo_bg, imgUserHead);
            tvVipTitle1.setText("您还没开通会员，无法享受会员服务打卡签到");
        } else {
            if (!SPUtils.getParam("nickname", "").toString().isEmpty()) {
                tvUserName.setText(SPUtils.getParam("nickname", "").toString());
                imgVipStatus.setImageResource(
                        CApplication.getInstance().getIsVip() ? R.mipmap.ic_is_vip : R.mipmap.ic_no_vip);
                tvVipTitle1.setText(
                        CApplication.getInstance().getIsVip() ? "您已是会员" : "您还没开通会员，无法享受会员服务打卡签到");
                if (!SPUtils.getParam("headimgurl", "").toString().isEmpty()) {
                    if (SPUtils.getParam("headimgurl", "").toString().equals("1")) {
                        ImageLoaderManager.loadCircleImage(mContext, R.mipmap.icon_logo_bg, imgUserHead);
                    } else {
                        ImageLoaderManager.loadCircleImage(mContext, SPUtils.getParam("headimgurl", "").toString(), imgUserHead);
                    }
                }
            }else {
                imgVipStatus.setImageResource(R.mipmap.ic_no_vip);
                tvUserName.setText("未登录");
                ImageLoaderManager.loadCircleImage(mContext, R.mipmap.icon_logo_bg, imgUserHead);
                tvVipTitle1.setText("您还没开通会员，无法享受会员服务打卡签到");
            }

        }
    }

    @Override
    protected String getPageName() {
        return "VIP充值";
    }

    @Override
    protected String getPlacementName() {
        return "热启动开屏1";
    }

}
