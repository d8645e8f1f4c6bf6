/*
 * Lets the user log in once the agreement box is ticked. Each login button first calls checkAgree,
 * then starts its own flow. WeChat hands the listener to CApplication and closes the dialog at
 * once. QQ opens its own login screen. The tourist login posts to the back end and, on success,
 * stores the token and profile before calling LoginSuccess and closing. Failures call LoginFail
 * and leave the dialog open.
 */
package com.calbevik.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.activity.WebActivity;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.model.User;
import com.calbevik.common.model.loginwx.LoginWXData;
import com.calbevik.common.model.loginwx.LoginWXModel;
import com.calbevik.common.myinterface.LoginListener;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.PackageUtils;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Login by WeChat, QQ or as a tourist, each only after the agreements are ticked. The context
 * must be a BaseActivity (the agreement links open WebActivity through it). A login stores the
 * session in SPUtils before LoginSuccess is called.
 */
public class LoginDialog extends Dialog {

    /**
     * The context is cast to Activity for QQ and to BaseActivity for the agreement links.
     */
    private Context context;
    private LoginListener loginListener;
    private ImageView imgPrivacy;
    /**
     * Consent is not remembered: each new dialog starts unticked.
     */
    private boolean isAgree = false;

    public LoginDialog(Context context, LoginListener loginListener) {
        super(context, R.style.mydialog);
        this.context = context;
        this.loginListener = loginListener;
        setContentView(R.layout.dialog_login_layout);

        imgPrivacy = findViewById(R.id.img_privacy);
        // The starting icon matches isAgree being false.
        imgPrivacy.setImageResource(R.mipmap.icon_normal_privacy_bg);
        initPrivacyTv(findViewById(R.id.tv_content));

        imgPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state and swaps the icon to match it.
                isAgree = !isAgree;
                imgPrivacy.setImageResource(isAgree ? R.mipmap.icon_check_privacy_bg : R.mipmap.icon_normal_privacy_bg);
            }
        });

        findViewById(R.id.img_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAgree()) {
                    wxLogin();
                }
            }
        });

        findViewById(R.id.ll_login_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAgree()) {
                    qqLogin();
                }
            }
        });

        findViewById(R.id.tv_tourist_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAgree()) {
                    touristLogin();
                }
            }
        });

        // Only the close button dismisses the dialog; taps outside it do not.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Returns the current tick state and shows a hint when it is off, so a button does nothing
     * more until the box is ticked.
     */
    private boolean checkAgree() {
        if (!isAgree) {
            ToastUtil.showShortToast("请先阅读并勾选同意《用户协议》和《隐私政策》");
        }
        return isAgree;
    }

    /**
     * WeChat answers in WXEntryActivity, which stores the session and then tells the listener
     * kept in CApplication.
     */
    private void wxLogin() {
        // The third argument asks the WeChat SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        // Without the WeChat client, the dialog stays open after the hint.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToast("您还未安装微信客户端");
            return;
        }
        api.registerApp("YOUR_WX_APP_ID");
        // The listener must be stored before sendReq, because the answer comes back outside this
        // dialog.
        CApplication.getInstance().setLoginListener(loginListener);
        SendAuth.Req req = new SendAuth.Req();
        // This scope asks for the user's profile as well as the login.
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
        // The dialog closes before WeChat answers, so the listener in CApplication is what
        // receives the result.
        dismiss();
    }

    private void qqLogin() {
        // The scope "all" is passed to Tencent's login, which opens over the host activity.
        Tencent.createInstance("YOUR_QQ_APP_ID", context).login((Activity) context, "all", new IUiListener() {
            @Override
            public void onComplete(Object response) {
                Log.e("qqlogin", response.toString());
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtil.showShortToast(uiError.errorMessage);
                // On an error the message is shown and the listener is told; the dialog stays open
                // so the user can try again.
                loginListener.LoginFail();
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

    /**
     * Stores the session with the same keys as the WeChat login; the channel is "YK".
     */
    private void touristLogin() {
        // The body sends packageName and channel as JSON.
        Map<String, String> map = new HashMap<>();
        map.put("packageName", PackageUtils.getPackageName(context));
        map.put("channel", CApplication.getInstance().appChannel);
        HttpBuilder.postStringBuilder("https://api.example/yg-api/wechatApp/visitorLogin").content(new Gson().toJson(map))
                .build().execute(new GenericsCallback<LoginWXModel>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.showShortToast("登录失败");
                // A network failure is handled the same way as a reply that cannot be converted.
                loginListener.LoginFail();
            }

            @Override
            public void onResponse(LoginWXModel response, int id) {
                // A null result from ConvertUtil takes the failure branch below.
                LoginWXData data = new ConvertUtil<LoginWXData>(context).convert(response);
                if (data != null) {
                    // The token is stored and isLogin set before the listener runs, so it sees the
                    // session already in place.
                    SPUtils.setParam("token", data.getAccessToken());
                    CApplication.getInstance().isLogin = true;
                    User user = data.getUser();
                    // Without a user object only the token is written, and the profile keys keep
                    // their earlier values.
                    if (user != null) {
                        SPUtils.setParam("nickname", user.getNickName());
                        // Concatenating with an empty string stores the number as text, for
                        // example 1024 becomes "1024".
                        SPUtils.setParam("userNumber", user.getUserNumber() + "");
                        SPUtils.setParam("headimgurl", user.getAvator());
                        SPUtils.setParam("loginChannel", user.getLoginChannel());
                        SPUtils.setParam("userId", user.getUserId());
                    }
                    ToastUtil.showShortToast("登录成功");
                    loginListener.LoginSuccess();
                    // The dialog closes only after a successful login.
                    dismiss();
                } else {
                    ToastUtil.showShortToast("登录失败");
                    loginListener.LoginFail();
                }
            }
        });
    }

    /**
     * The text is a plain prefix followed by two clickable spans with a plain joining word between
     * them.
     */
    private void initPrivacyTv(TextView tvContent) {
        // Without this movement method the links are drawn but ignore taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText("我已阅读并同意");
        tvContent.append(generateSpan("《用户协议》", "http://terms.example/prod-api/privacy/index/0428"));
        tvContent.append("和");
        tvContent.append(generateSpan("《隐私政策》", "http://privacy.example/prod-api/privacy/index/0427"));
    }

    /**
     * The span covers the whole name, 0 to its length. Because it is exclusive at both ends, text
     * appended next to it does not join the link.
     */
    private SpannableString generateSpan(final String name, final String url) {
        SpannableString spannableString = new SpannableString(name);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // WebActivity reads these two extras, loading the URL and using the name as its
                // title.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", name);
                ((BaseActivity) context).toClass(WebActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The color is opaque ARGB, and links are drawn without underline.
                ds.setColor(0xFF30B8AB);
                ds.setUnderlineText(false);
            }
        }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
