/*
 * Holds app-wide state in one process-wide instance and decides whether ads, promotions and member
 * prompts may appear. onCreate blocks screenshots, stores the static instance, initializes LitePal
 * and builds a one-second Handler tick that counts usage toward vipNoticeTime; foreground and
 * background callbacks pause and resume that tick. The ad and placement lookups search adDataList
 * by name and combine the stored "isVip" flag, a local VIP_TIME window, the privacy flag and "自然量"
 * prefixing. The Umeng, ATSDK and Aliyun device initializers are separate methods for callers to
 * invoke later; initUmeng and initPreUmeng pass appChannel, which onCreate fills from manifest
 * meta-data.
 */
package com.calbevik.common;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import com.anythink.core.api.ATSDK;
import com.blankj.utilcode.util.StringUtils;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.ad.model.AdData;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.model.promote.PromoteActionList;
import com.calbevik.common.model.promote.PromoteWebData;
import com.calbevik.common.myinterface.AliyunDeviceListener;
import com.calbevik.common.myinterface.LoginListener;
import com.calbevik.common.util.AppFrontBackHelper;
import com.calbevik.common.util.BanScreenshotUtils;
import com.calbevik.common.util.SPUtils;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;

import org.litepal.LitePal;

public class CApplication extends Application {
    //唯一实例
    private static CApplication instance;

    /**
     * Returns null until onCreate has assigned the instance, so callers that run before
     * Application creation get nothing.
     */
    public static CApplication getInstance() {
        return instance;
    }

    public BaseActivity activity;//基类Activity
    public String location = "";//定位信息
    public String weather = "";//天气信息
    public String latiLongi = "";//纬度,经度
    public boolean isCameraToMine = false;//拍照页跳转我的页
    public boolean isWXPaySuccess = false;//是否微信支付绑定成功
    public boolean isLogin;//是否登录
    public boolean isPrivacyOrUser;//第一次使用时,若没通过隐私政策用户协议,广告中台不申请,为true
    public String appChannel;//渠道商
    public String oaid;//Oaid

    private boolean isFirstShowInsetAd = true;//自然量是否首次进入插屏
    private boolean isFirstShowBannerAd = true;//自然量是否首次进入Banner
    private boolean isFirstShowNativeAd = true;//自然量是否首次进入原生
    private boolean isFirstShowIncentiveAd = true;//自然量是否首次进入激励视频

    public String deviceNo = "123456789";//阿里云设备编号
    public boolean isAliyunDeviceOpen = false;//阿里云设备是否开启

    public boolean isBackPage;
    public boolean isSkip = false;
    public boolean isOne = false;
    public double vipMoney;

    private boolean wasInBackground = false;//后台
    public boolean isVipBack = false;//领红包获得会员后回退
    public int mobileNetworkSignal;//移动网络信号

    private PromoteWebData promoteWebData;//推广网页数据
    public int vipNoticeTime;//会员限制通知时间
    public List<AdData> adDataList;//广告安全数据列表
    private List<PromoteActionList> promoteActionLists;//推广数据列表

    private LoginListener loginListener;//登录领红包监听器

    private Runnable runnable;
    private Handler handler;

    @Override
    public void onCreate() {
        BanScreenshotUtils.Companion.getInstance().stopScreenshot(this);//禁止截屏
        super.onCreate();
        instance = this;
        isFirst = true;
        LitePal.initialize(this);


        handler = new Handler();
        // Each run adds one second and reposts itself while the count is below vipNoticeTime, so a
        // limit of 60 gives 60 ticks. If vipNoticeTime is still 0, the first run makes the count 1
        // and goes straight to the else branch. There the count resets to 0 either way, but the
        // tick is only restarted later by onFront or restartHandler.
        runnable = new Runnable() {
            @Override
            public void run() {
                useTotalSecond++;
                if (useTotalSecond < vipNoticeTime) {
                    handler.postDelayed(runnable, 1000);
                } else {//达到会员限制通知时间
                    useTotalSecond = 0;
                    // Redirects only when some screen has stored itself in activity and the device
                    // is flagged, with both checks run through the singleton.
                    // getAliyunDeviceStatus already returns false for members, and getIsVip
                    // repeats that condition.
                    if (activity != null && CApplication.getInstance().isAliyunDeviceOpen && CApplication.getInstance().getAliyunDeviceStatus() && !CApplication.this.getIsVip()) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isShow", false);
                        activity.toClass(VipActivity.class, bundle);
                        // Drops any other pending post of the same runnable, so the count stays
                        // stopped after the VIP screen opens.
                        if (handler != null) handler.removeCallbacks(runnable);
                    }
                }
            }
        };

        AppFrontBackHelper helper = new AppFrontBackHelper();
        //注册监听
        helper.register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {
                Log.e("qianhoutai", "应用切到前台处理");
                if (!getIsVip()) {
                    // useTotalSecond is not reset on background, so returning to the foreground
                    // continues the count from where onBack stopped it. Members never restart the
                    // tick.
                    if (useTotalSecond < vipNoticeTime) {
                        handler.postDelayed(runnable, 1000);
                    }
                }
            }

            @Override
            public void onBack() {
                Log.e("qianhoutai", "应用切到后台处理");
                // Stays true until some caller clears it through setWasInBackground.
                wasInBackground = true;

                // Stops the count while the app is hidden, so only foreground seconds reach
                // vipNoticeTime.
                if (handler != null) handler.removeCallbacks(runnable);
            }
        });

        //获取渠道商
        appChannel = getApplicationMetaValue("UMENG_CHANNEL");
    }

    /**
     * 重新开始会员限制计时
     */
    public void restartHandler() {
        // Unlike onFront, this posts even when useTotalSecond is already at or above the limit. A count
        // still running is taken over, not doubled.
        if (getInstance().isAliyunDeviceOpen && getInstance().getAliyunDeviceStatus()) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * 初始化阿里云设备风险识别
     */
    public void initAliyunDevice(AliyunDeviceListener aliyunDeviceListener) {
        Map<String, String> options = new HashMap<>();
        options.put("DataType", String.valueOf(SecurityDevice.NO_IDENTIFY_DEVICE_DATA));
        SecurityDevice.getInstance().initWithOptions(this, getString(R.string.aliyun_device_key), options, new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                Log.d("AliyunDevice", "onInitFinish: " + code);
                // The listener receives the SDK's init code unchanged and must not be null.
                aliyunDeviceListener.initDevice(code);
            }
        });
    }

    /**
     * 阿里云设备状态,会员时为false
     */
    public boolean getAliyunDeviceStatus() {
        // Members always read as unflagged, whatever is stored under "aliyunDeviceStatus".
        if (getIsVip()) {
            return false;
        }
        return (boolean) SPUtils.getParam("aliyunDeviceStatus", false);
    }

    public void setAliyunDeviceStatus(boolean aliyunDeviceStatus) {
        SPUtils.setParam("aliyunDeviceStatus", aliyunDeviceStatus);
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public boolean wasInBackground() {
        return wasInBackground;
    }

    public void setWasInBackground(boolean wasInBackground) {
        this.wasInBackground = wasInBackground;
    }

    public void setAdDataList(List<AdData> adDataList) {
        this.adDataList = adDataList;
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    private int totalSecond = 120; //播放总时长
    public int useTotalSecond = 0; //已经使用时长
    public boolean isNature;//是否为自然量
    public boolean isScanLocal;//是否为本地后台破解


    public void initUmeng() {
        // appChannel is the UMENG_CHANNEL meta-data value read in onCreate, so this must run after
        // onCreate.
        UMConfigure.init(this, getResources().getString(R.string.umeng_key), appChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void initPreUmeng() {
        UMConfigure.preInit(this, getResources().getString(R.string.umeng_key), appChannel);
    }


    public void initAdSDK() {
        ATSDK.init(getApplicationContext(), getResources().getString(R.string.taku_app_id), getResources().getString(R.string.taku_app_key));
        ATSDK.start();
    }

    /**
     * 在资源配置文件中查询指定<Meta-data>中name对应的value
     */
    private String getApplicationMetaValue(String name) {
        String value = "";
        try {
            // Only NameNotFoundException is caught. In that case the method returns the empty
            // string it started with.
            value = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;

    }


    // Android 9 起非主进程的 WebView 需要单独的数据目录
    public void initWebViewSet() {
        // Application.getProcessName exists from Android 9. The suffix keeps a secondary process
        // from sharing the main process's WebView data directory and must be set before that
        // process first uses WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }



    /**
     * 获取广告状态开关  true 表示该广告 可以展示 false 表示不显示
     */
    public boolean isShowAd(String scene) {
        // The checks below run in order, and the first one that matches returns false: empty
        // scene, stored member, local member window, privacy not accepted, no ad data yet.
        boolean isVip = (boolean) SPUtils.getParam("isVip", false);
        //后端返回的广告安全数据判定开关
        if (StringUtils.isEmpty(scene)) {
            return false;
        } else if (isVip) {
            return false;
        } else if (isLocalVip()) {
            return false;
        } else if (isPrivacyOrUser) {
            return false;
        } else if (adDataList == null) {
            return false;
        } else if (isNature) {
            // Example: with isNature true, "插屏" becomes "自然量插屏". The first call clears
            // isFirstShowInsetAd and the answer then comes from the list lookup. Every later call
            // for that scene returns false, even if the first lookup found nothing.
            if (!scene.contains("自然量")){//若参数不包含自然量,前面加自然量
                scene = "自然量" + scene;
            }
            //自然量每种广告只展示一次
            if ("自然量插屏".equals(scene) && !isFirstShowInsetAd) {
                return false;
            } else if ("自然量Banner".equals(scene) && !isFirstShowBannerAd) {
                return false;
            } else if ("自然量原生".equals(scene) && !isFirstShowNativeAd) {
                return false;
            } else if ("自然量激励视频".equals(scene) && !isFirstShowIncentiveAd) {
                return false;
            } else {
                //判定展示第一次
                if ("自然量插屏".equals(scene)) {
                    isFirstShowInsetAd = false;
                } else if ("自然量Banner".equals(scene)) {
                    isFirstShowBannerAd = false;
                } else if ("自然量原生".equals(scene)) {
                    isFirstShowNativeAd = false;
                } else if ("自然量激励视频".equals(scene)) {
                    isFirstShowIncentiveAd = false;
                }
            }
        }
        boolean isShow = false;
        // The first entry whose name equals the scene decides the result, and both appStatus and
        // status must be 1. If no name matches, the result is false.
        for (AdData adData : adDataList) {
            if (adData.getName().equals(scene)) {
                if (adData.getAppStatus() == 1 && adData.getStatus() == 1) {
                    isShow = true;
                } else {
                    isShow = false;
                }
                break;
            }
        }
        return isShow;
    }

    /**
     * 判断广告是否展示,除去本地会员
     */
    public boolean isShowAdExcludeLocalVip(String scene) {
        // Unlike isShowAd, there is no local-member check, no prefixing and no once-only limit
        // here. The scene must be non-null.
        boolean isVip = (boolean) SPUtils.getParam("isVip", false);
        //后端返回的广告安全数据判定开关
        if (isVip) {
            return false;
        } else if (isPrivacyOrUser) {
            return false;
        } else if (adDataList == null) {
            return false;
        }
        boolean isShow = false;
        // For natural or isScanLocal users, only scenes that already carry the "自然量" prefix can
        // pass. A plain "插屏" returns false instead of being rewritten.
        if ((isScanLocal || isNature) && !scene.contains("自然量")) {
            return false;
        } else {
            for (AdData adData : adDataList) {
                if (adData.getName().equals(scene)) {
                    if (adData.getAppStatus() == 1 && adData.getStatus() == 1) {
                        isShow = true;
                    } else {
                        isShow = false;
                    }
                    break;
                }
            }
            return isShow;
        }
    }

    /**
     * 判断广告SDK是否开启
     */
    public boolean isSDKOpen() {
        if (adDataList == null) {
            return false;
        }
        boolean isOpen = false;
        for (AdData adData : adDataList) {
            // The master switch is the first entry named "SDK". A missing entry, or one with
            // either status not equal to 1, leaves the SDK closed.
            if (adData.getName().equals("SDK")) {
                if (adData.getAppStatus() == 1 && adData.getStatus() == 1) {
                    isOpen = true;
                }
                break;
            }
        }
        return isOpen;
    }

    /**
     * 获取广告 sdk placement id 代码位ID
     *
     * @param name 广告原位
     */
    public String getPlacementId(String name) {
        //后端返回的广告安全数据判定开关
        if (adDataList == null) {
            return "";
        } else if ((isNature || isScanLocal) && !name.contains("自然量")) {//若参数不包含自然量,前面加自然量
            name = "自然量" + name;
        }
        String unitId = "";
        for (AdData adData : adDataList) {
            if (adData.getName().equals(name)) {
                unitId = adData.getAdNo();
                break;
            }
        }
        return unitId;
    }

    /**
     * 获取广告 sdk sceneId 场景id
     *
     * @param name 广告原位
     */
    public String getSceneId(String name) {
        //后端返回的广告安全数据判定开关
        if (adDataList == null) {
            return "";
        }
        String adSceneId = "";
        // Unlike getPlacementId, the name is matched exactly as given, with no prefix added, so
        // natural callers must pass the prefixed name themselves.
        for (AdData adData : adDataList) {
            if (adData.getName().equals(name)) {
                adSceneId = adData.getSceneNo();
                break;
            }
        }
        return adSceneId;
    }


    public PromoteWebData getPromoteWebData() {
        return promoteWebData;
    }

    public void setPromoteWebData(PromoteWebData promoteWebData) {
        this.promoteWebData = promoteWebData;
    }

    /*
     * 推广数据列表
     *
     * @param promoteActionLists
     */
    public void setPromoteActionLists(List<PromoteActionList> promoteActionLists) {
        this.promoteActionLists = promoteActionLists;
    }

    /**
     * 判断推广功能是否开启
     *
     * @param promoteNo 推广编号
     * @return true 表示开启
     */
    public boolean isOpenPromoteAction(String promoteNo) {
        boolean isShow = false;
        if (promoteActionLists == null) {
            return isShow;
        }
        for (PromoteActionList actionList : promoteActionLists) {
            // Entries whose status is not 1 are skipped rather than ending the search, so a later
            // duplicate number with status 1 still counts as open.
            if (actionList.getPromoteNo().equals(promoteNo) && actionList.getStatus() == 1) {
                //1开启，0未开启
                isShow = true;
                break;
            }
        }
        return isShow;
    }

    /**
     * 本地会员处理
     *
     * @return true 表示本地会员在13小时内到期且尚未过期
     */
    private boolean isLocalVip() {
        // VIP_TIME is read through the utilcode SPUtils, not the com.calbevik.common.util.SPUtils that
        // holds "isVip".
        long vipTime = com.blankj.utilcode.util.SPUtils.getInstance().getLong("VIP_TIME",
                System.currentTimeMillis());
        // The three ranges together cover 0 < l <= 46800000 ms (13 hours). Example: VIP_TIME two
        // hours ahead gives l = 7200000, which matches the third branch. An expired time, or a
        // missing key (which defaults to about now), gives l <= 0 and returns false. A time more
        // than 13 hours ahead also returns false.
        long l = vipTime - System.currentTimeMillis();

        if (0 < l && l <= 1800000) {//会员在30分钟内到期
            return true;
        } else if (l <= 3600000 && l > 1800000) {//会员在1小时内到期
            return true;
        } else if (l > 3600000 && l <= 46800000) {//会员在13小时内到期
            return true;
        } else return false;
    }

    /**
     * 复合判断会员状态
     *
     * @return true 为会员, false 为非会员
     */
    public boolean getIsVip() {
        //后端返回的会员状态
        boolean backIsVip = (boolean) SPUtils.getParam("isVip", false);
        //后端返回的会员状态 与 本地会员状态 均参与判断
        return backIsVip || isLocalVip();
    }

    /**
     * 后端返回的会员状态
     */
    public boolean getVipExcludeLocalVip() {
        //后端返回的会员状态
        return (boolean) SPUtils.getParam("isVip", false);
    }

    /**
     * Has an empty body, so calling it does nothing. LitePal is initialized in onCreate.
     */
    public void initLitePal() {
    }

    /**
     * Set to true on every process start in onCreate, and changed only by outside code.
     */
    public boolean isFirst;

}
