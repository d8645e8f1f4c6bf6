/*
 * Serves as the abstract base for the app's screens and runs a fixed onCreate sequence: window and
 * status bar setup, the layout from setLayout unless isUseMvvm is true, registration with
 * AppManager, then the setView, setData and setClick hooks in that order. Lifecycle callbacks add
 * shared behavior. onStart attaches a draggable floating view that opens VipActivity, and onStop
 * removes it. onResume refreshes the stored isVip flag, may show an interstitial ad after back
 * navigation, and may show a splash ad after a return from background, coordinating through flags
 * on the CApplication instance. Title bar, navigation, keyboard dismissal and double-back-to-exit
 * helpers are also provided.
 */
package com.calbevik.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.ad.myinterface.InterstitialAdListener;
import com.calbevik.common.ad.util.InterstitialAdUtil;
import com.calbevik.common.ad.util.SplashAdUtil;
import com.calbevik.common.dialog.PublicProgressDialog;
import com.calbevik.common.model.vip.UserVipData;
import com.calbevik.common.model.vip.UserVipModel;
import com.calbevik.common.myinterface.BackListener;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.AppManager;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.StatusBarUtil;
import com.calbevik.common.util.ToastUtil;
import com.calbevik.common.view.FloatingWindow.CFloatingManager;
import com.calbevik.common.view.FloatingWindow.CFloatingView;
import com.calbevik.common.view.WelcomeDialog;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import okhttp3.Call;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected float fontSize;
    /**
     * This is read once in onCreate before setContentView, so a subclass must set it true in its
     * field initializer or constructor. Setting it in setView is too late. When it is true, the
     * subclass must set its own content view.
     */
    public boolean isUseMvvm = false;
    /**
     * This stays null until showDialog runs, so dismissDialog does nothing before the first call.
     */
    private PublicProgressDialog dialog;
    /**
     * showFloat recreates this on every onStart, and onStop removes it. It stays null for the
     * three excluded screens, so detachFloat does nothing there.
     */
    private CFloatingManager.FloatingImp floatingImp;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keyboard pans the window content into view rather than resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // Hides the navigation bar in sticky immersive mode, so a swipe brings it back only for a
        // moment.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        mContext = this;

        setStatusBar();

        if (!isUseMvvm) {
            setContentView(setLayout());
        }
        // Registration happens before the subclass hooks run and pairs with the
        // AppManager.finishActivity call in onDestroy.
        AppManager.getInstance().addActivity(this);
        // These hooks run after the content view is set, so setView can look up views with fvbi
        // and setData and setClick can then use them.
        setView();
        setData();
        setClick();
    }

    protected abstract int setLayout();

    protected abstract void setView();

    protected abstract void setData();

    protected abstract void setClick();

    protected abstract String getPageName();

    protected abstract String getPlacementName();

    /**
     * 是否使用黑色状态栏字体
     */
    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }


    /**
     * 是否设置状态栏全屏模式
     */
    protected boolean isUseFullScreenMode() {
        return true;
    }


    /**
     * 获取应用全局统一的状态栏颜色
     */
    protected int getStatusBarColor() {
        return 0x00FFFFFF;
    }

    private void setStatusBar() {
        // In full screen mode the status bar is made transparent and getStatusBarColor is not
        // consulted.
        if (isUseFullScreenMode()) {
            StatusBarUtil.transparencyBar(this);
        } else {
            StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
        }

        if (isUseBlackFontWithStatusBar()) {
            // Dark status bar text is applied in either mode. A subclass turns it off by
            // overriding isUseBlackFontWithStatusBar.
            StatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode());
        }
    }

    /**
     * Each call replaces the stored dialog, so dismissDialog closes only the latest one.
     */
    public void showDialog(String title, String msg) {
        dialog = new PublicProgressDialog(this, title, msg);
        dialog.show();
    }

    public void dismissDialog() {
        // Both getVipInfo callbacks call this whether or not a dialog was shown, which the null
        // check allows.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setBack() {
        // The layout must contain an img_back view; otherwise fvbi returns null and the next line
        // throws.
        ImageView back = fvbi(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void setBack(int resource) {
        ImageView back = fvbi(R.id.img_back);
        back.setImageResource(resource);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void setBack(BackListener backListener) {
        ImageView back = fvbi(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This replaces the default back action, so onBackPressed does not run and the
                // isBackPage flag that triggers the interstitial ad in onResume is not set.
                backListener.backListener();
            }
        });
    }

    protected void setTitle(String title, @ColorInt int color) {
        TextView tv_title = fvbi(R.id.tv_title);
        tv_title.setTextColor(color);
        tv_title.setText(title);
    }


    protected void setTitle(String title) {
        TextView tv_title = fvbi(R.id.tv_title);
        tv_title.setText(title);
    }


    /**
     * bg is a drawable resource id, while textColor is a color value.
     */
    protected void setRight(String text, int textColor, int bg, View.OnClickListener onClickListener) {
        TextView tv_right = fvbi(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setTextColor(textColor);
        tv_right.setText(text);
        tv_right.setBackgroundResource(bg);
        tv_right.setOnClickListener(onClickListener);
    }

    protected void setTitleBg(int color) {
        LinearLayout ll_title_bg = fvbi(R.id.ll_title_bg);
        ll_title_bg.setBackgroundColor(color);
    }

    /**
     * The assignment target picks the type, a mismatch throws ClassCastException at the caller,
     * and an id not in the layout gives null.
     */
    protected <T extends View> T fvbi(int id) {
        return findViewById(id);
    }

    public void toClass(Class<? extends BaseActivity> cls) {
        // Delegates with a null bundle, which the two-argument overload skips instead of adding
        // extras.
        this.toClass(cls, null);
    }

    public void toClass(String cls) {
        Intent intent = new Intent();
        // The class name is resolved inside this app's own package, so cls must be the fully
        // qualified name of one of its activities.
        intent.setClassName(this, cls);
        startActivity(intent);
    }

    public void toClass(String cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClassName(this, cls);
        startActivity(intent);
    }

    public void toClass(Class<? extends BaseActivity> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toClass(Class<? extends BaseActivity> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back to onActivityResult with this requestCode. Android delivers a
        // result only when the code is zero or positive.
        startActivityForResult(intent, requestCode);
    }

    public void toClass(String cls, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(this, cls);
        startActivityForResult(intent, requestCode);

    }

    public void toClass(Class<? extends BaseActivity> cls, int code) {
        Intent intent = new Intent(this, cls);
        startActivityForResult(intent, code);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("activity", "onDestroy" + getPageName());
        // Hands this activity to AppManager.finishActivity, the counterpart of the addActivity
        // call in onCreate.
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible and pairs with detachFloat in onStop, so each
        // visible period gets a fresh floating view.
        showFloat();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page that onResume started under the same name.
        MobclickAgent.onPageEnd(getPageName());
    }


    public void detachFloat() {
        if (floatingImp != null) {
            floatingImp.remove();
        }
    }

    public void showFloat() {
        // Matching is by simple class name only, so a subclass of an excluded screen with a
        // different name still gets the floating view.
        if (!getClass().getSimpleName().equals("SplashAdShowActivity")
                && !getClass().getSimpleName().equals("VipActivity")
                && !getClass().getSimpleName().equals("WelcomeActivity")
        ) {
            // The view can be dragged and hides at the screen edge. Of the listener callbacks,
            // only a click does anything.
            floatingImp = CFloatingManager.build()
                    .setLayout(R.layout.en_floating_view)
                    .setListener(new CFloatingView.MagnetViewListener() {
                        @Override
                        public void onRemove(CFloatingView magnetView) {
                        }

                        @Override
                        public void onClick(CFloatingView magnetView) {
                            Bundle bundle = new Bundle();
                            // The click opens VipActivity with isShow false and isGuide true.
                            // VipActivity itself never gets the floating view.
                            bundle.putBoolean("isShow", false);
                            bundle.putBoolean("isGuide", true);
                            toClass(VipActivity.class, bundle);

                        }

                        @Override
                        public void onEndAppear(CFloatingView magnetView) {
                        }

                        @Override
                        public void onEndHide(CFloatingView magnetView) {
                        }
                    }).setIsMovable(true)
                    .setIsHideEdge(true)
                    .create();
            floatingImp.attach(this);
            Log.e("vip_floating", "添加" + getClass().getSimpleName());
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        detachFloat();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch down is checked. The event is then always passed to super, so the
        // touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            // A true result means v is an EditText, which keeps the cast below valid. The cursor
            // is hidden along with the keyboard.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
                ((EditText) v).setCursorVisible(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时
     * 则不能隐藏
     *
     * @param v     得到焦点的view
     * @param event 点击事件
     * @return 是否隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Makes the cursor visible on every down touch while a field has focus; dispatchTouchEvent
        // turns it off again when the touch lands outside the field.
        if ((v != null) && (v instanceof EditText)) {
            int[] location = {0, 0};
            // The event reaches the activity in its window's coordinates, the same frame that
            // getLocationInWindow fills in.
            v.getLocationInWindow(location);
            ((EditText) v).setCursorVisible(true);
            // The bounds are exclusive. On a field spanning left 100 to right 300, a touch at
            // x=100 counts as outside and hides the keyboard.
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    // 获取InputMethodManager，隐藏软键盘
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    protected void getVipInfo() {
        // Without a stored token the request is skipped entirely, and the previous isVip value
        // stays in place.
        if (!SPUtils.getParam("token", "").toString().isEmpty()) {
            HttpBuilder.postStringBuilder("https://api.vipapp.example/yg-api/pay/getUserVipStatus").content("")
                    .build().execute(new GenericsCallback<UserVipModel>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed request only closes the dialog and leaves the stored isVip flag
                    // unchanged.
                    dismissDialog();
                }

                @Override
                public void onResponse(UserVipModel response, int id) {
                    dismissDialog();
                    // ConvertUtil turns the response into UserVipData. A null result is treated
                    // the same as a non-VIP status.
                    UserVipData userVipData = (UserVipData) new ConvertUtil<>(mContext).convert(response);
                    if (userVipData != null) {
                        // Only status 1 counts as VIP. The floating view is then removed at once
                        // instead of waiting for onStop.
                        if (userVipData.getStatus() == 1) {
                            SPUtils.setParam("isVip", true);
                            detachFloat();
                        } else {
                            SPUtils.setParam("isVip", false);
                        }
                    } else {
                        SPUtils.setParam("isVip", false);
                    }
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is set on the application after this screen is popped, so the screen resumed
        // next sees it in onResume and shows the interstitial ad.
        CApplication.getInstance().isBackPage=true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(CApplication.getInstance().isBackPage){
            // The flag is cleared before loading, so only one resumed screen shows an ad per back
            // press. The ad shows as soon as it loads, and load failures are ignored.
            CApplication.getInstance().isBackPage=false;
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
        Log.e("back","onResume");
        // This runs on every resume, so the isVip flag is refreshed each time a screen returns to
        // the foreground.
        getVipInfo();
        // Records this screen as the application's current activity.
        CApplication.getInstance().activity = this;
        MobclickAgent.onPageStart(getPageName());
        //加载开屏广告
        if (CApplication.getInstance().isShowAd(getPlacementName())
                && CApplication.getInstance().wasInBackground()) {
            // This is reached only when the placement allows ads and the app has come back from
            // background. The welcome dialog covers the screen while the splash ad loads.
            WelcomeDialog welcomeDialog = new WelcomeDialog(this);
            welcomeDialog.show();
            // The flag is cleared before the ad loads, so a resume during loading does not start a
            // second splash ad.
            CApplication.getInstance().setWasInBackground(false);
            SplashAdUtil.getInstance().initSplashAd(mContext, getPlacementName(), new ATSplashExListener() {
                @Override
                public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {

                }

                @Override
                public void onAdLoaded(boolean isTimeout) {
                    try {
                        // A timeout only closes the welcome dialog. Otherwise the dialog is closed
                        // and the loaded ad is shown, and any exception is logged instead of
                        // escaping the callback.
                        if (isTimeout) {
                            if (welcomeDialog.isShowing()) {
                                welcomeDialog.dismiss();
                            }
                        } else {
                            if (welcomeDialog.isShowing()) {
                                welcomeDialog.dismiss();
                            }
                            SplashAdUtil.getInstance().showAd(
                                    "com.talrator.maoyu.activity.MainActivity", true, 2);
                        }
                    } catch (Exception e) {
                        Log.e("activity", "splash ad", e);
                    }
                }

                @Override
                public void onAdLoadTimeout() {

                }

                @Override
                public void onNoAdError(AdError adError) {
                    // When no ad is available the dialog is closed so the screen is usable again.
                    if (welcomeDialog.isShowing()) {
                        welcomeDialog.dismiss();
                    }
                }

                @Override
                public void onAdShow(ATAdInfo entity) {

                }

                @Override
                public void onAdClick(ATAdInfo entity) {

                }

                @Override
                public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {

                }
            });
            // Loading starts only after initSplashAd has registered the listener above.
            SplashAdUtil.getInstance().loadAd();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the login and app bar request codes go to the SDK, whose listener just logs the
        // outcome. super runs for every request code.
        if (requestCode == Constants.REQUEST_LOGIN ||
                requestCode == Constants.REQUEST_APPBAR) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    Log.e("qqlogin", response.toString());
                }

                @Override
                public void onError(UiError uiError) {
                    Log.e("qqlogin", uiError.toString());
                }

                @Override
                public void onCancel() {
                    Log.e("qqlogin", "cancel");
                }

                @Override
                public void onWarning(int code) {
                    Log.e("qqlogin", "warning");
                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Holds the time of the last back press that showed the tip. Starting at zero means the first
     * call always shows the tip.
     */
    private long mExitTime = 0;
    private long duration = 3000;

    protected void exitWithTips() {
        // For example, a tip at t=10000 ms followed by a call at 12000 gives 2000, which is not
        // over 3000, so the screen finishes. A call at 14000 gives 4000 and shows the tip again.
        if ((System.currentTimeMillis() - mExitTime) > duration) {
            ToastUtil.showShortToast("再次返回退出应用");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


}
