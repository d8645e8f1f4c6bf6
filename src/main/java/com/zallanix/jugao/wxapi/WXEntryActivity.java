/*
 * Receives WeChat SDK callbacks for an authorization login and turns the returned code into an app
 * session. setData and onNewIntent hand each incoming intent to the IWXAPI, which calls onReq or
 * onResp. On success, onResp gets the OAID, posts the code with channel and package details to the
 * backend, and stores the returned token and user fields in SPUtils. It then notifies
 * CApplication's login listener and calls getVipInfo2 to record the VIP flag. Each branch of
 * onResp and its callbacks ends with finish. getAccess_token and getUserMesg chain a direct
 * code-for-token exchange with a profile fetch that stores the profile fields.
 */
package com.zallanix.jugao.wxapi;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.calbevik.common.CApplication;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.model.User;
import com.calbevik.common.model.loginwx.LoginWXData;
import com.calbevik.common.model.loginwx.LoginWXModel;
import com.calbevik.common.model.vip.UserVipData;
import com.calbevik.common.model.vip.UserVipModel;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuilder;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.ro.WXLoginRo;
import com.calbevik.common.util.PackageUtils;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;
import com.zallanix.jugao.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in setData; onNewIntent relies on it already existing.
     */
    private IWXAPI mWeixinAPI;

    @Override
    protected void setClick() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_wxentry;
    }

    @Override
    protected void setView() {

    }

    @Override
    protected String getPlacementName() {
        return null;
    }
    @Override
    protected void setData() {
        mWeixinAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Dispatches the launching intent, which leads to onReq or onResp.
        mWeixinAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for the new intent before it is dispatched.
        setIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    //请求回调结果处理
    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are not processed; the activity just closes.
        finish();
    }

    //微信授权登录，请求返回结果回调
    @Override
    public void onResp(BaseResp resp) {
        Log.e("-----", "errStr: " + resp.errStr );
        Log.e("-----", "openId: " + resp.openId );
        Log.e("-----", "transaction: " + resp.transaction );
        Log.e("-----", "errCode: " + resp.errCode );
        Log.e("-----", "getType: " + resp.getType() );
        Log.e("-----", "checkArgs: " + resp.checkArgs() );
        // ERR_OK runs the login, cancel and denial show a failure toast, and any other code closes
        // without a message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The cast assumes that an ERR_OK reply here is an auth response; its code is the
                // one-time authorization code sent to the backend.
                SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
                final String code = sendAuth.code;
                // The OAID arrives through a callback, so all request building happens inside it,
                // after onResp may already have returned.
                UMConfigure.getOaid(mContext, new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String oaid) {
                        WXLoginRo loginRo = new WXLoginRo();
                        //如果是游客登录 就重新绑定一下
                        if (SPUtils.getParam("loginChannel","").equals("YK")){
                            loginRo.setUserId((Long) SPUtils.getParam("userId",0l));
                        }

                        loginRo.setChannel(CApplication.getInstance().appChannel);
                        // Concatenates the channel_name string and the channel, e.g. "abc" and
                        // "42" give "abc42".
                        loginRo.setMjName(getString(R.string.channel_name) + CApplication.getInstance().appChannel);
                        loginRo.setCode(code);
                        String appId = getResources().getString(R.string.wx_id);
                        loginRo.setAppId(appId);
                        String packageName = PackageUtils.getPackageName(mContext);
                        loginRo.setPackageName(packageName);
                        loginRo.setOaid(oaid);
                        // Serialized with Gson as the request body; userId is set only for guest
                        // logins.
                        String json = new Gson().toJson(loginRo);
                        HttpBuilder.postStringBuilder("https://api.example/yg-api/wechatApp/getAccessToken").content(json).build().execute(new GenericsCallback<LoginWXModel>(new JsonGenericsSerializator()) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a request error the login flag is cleared and the activity
                                // closes without the VIP query.
                                dismissDialog();
                                ToastUtil.showShortToast(e.getMessage());
                                CApplication.getInstance().isLogin = false;
                                finish();
                            }

                            @Override
                            public void onResponse(LoginWXModel response, int id) {
                                // A null result from ConvertUtil is treated as a failed login.
                                LoginWXData data = new ConvertUtil<LoginWXData>(mContext).convert(response);
                                if (data != null){
                                    // The token is stored before the listener runs, so the
                                    // listener can read it from SPUtils.
                                    SPUtils.setParam("token",data.getAccessToken());
                                    CApplication.getInstance().isLogin = true;
                                    User user = data.getUser();
                                    // Profile fields are written only when the response carries a
                                    // user; the token and the login flag are set either way.
                                    if (user != null){
                                        SPUtils.setParam("nickname",user.getNickName());
                                        SPUtils.setParam("userNumber",user.getUserNumber() + "");
                                        SPUtils.setParam("headimgurl",user.getAvator());
                                        SPUtils.setParam("loginChannel",user.getLoginChannel());
                                        SPUtils.setParam("userId",user.getUserId());
                                    }
                                    // LoginDialog left its caller's listener in CApplication: tell it.
                                    if (CApplication.getInstance().getLoginListener() != null) {
                                        CApplication.getInstance().getLoginListener().LoginSuccess();
                                    }
                                    // getVipInfo2 finishes the activity from its own callbacks, so
                                    // this branch does not call finish itself.
                                    getVipInfo2();
                                }else {
                                    ToastUtil.showShortToast("登录失败");
                                    finish();
                                }
                                // Runs on both branches, right after the VIP request is sent and
                                // before its reply arrives.
                                dismissDialog();
                            }
                        });

                    }
                });

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("--------", "codeeee: " + resp.errCode);
                ToastUtil.showShortToast("登录失败");
                finish();
                break;
            default:
                finish();
                break;

        }
    }

    /**
     * Queries VIP status once the token is stored and finishes the activity in both callbacks. A
     * request error still reports a successful login and leaves isVip unchanged.
     */
    public void getVipInfo2() {
        HttpBuilder.postStringBuilder("https://api.example/yg-api/pay/getUserVipStatus").content("").build().execute(
                new GenericsCallback<UserVipModel>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShortToast("登录成功");
                        finish();
                    }

                    @Override
                    public void onResponse(UserVipModel response, int id) {
                        UserVipData data = new ConvertUtil<UserVipData>(mContext).convert(response);
                            if (data != null){
                                // A status of 1 is the only value that sets isVip true; any other
                                // status, or a null result, stores false.
                                if (data.getStatus() == 1) {
                                    SPUtils.setParam("isVip",true);
                                }else {
                                    SPUtils.setParam("isVip",false);
                                }
                            }else {
                                SPUtils.setParam("isVip",false);
                            }
                            ToastUtil.showShortToast("登录成功");
                        finish();
                    }
                }
        );
    }

    /**
     * Exchanges an authorization code for openid and access_token at WeChat's OAuth endpoint and
     * passes both to getUserMesg. Request errors are ignored and JSON errors are only printed.
     */
    private void getAccess_token(String code) {
        HttpBuilder.getBuilder("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID" + "&secret=YOUR_WX_APP_SECRET" + "&code=" + code + "&grant_type=authorization_code", null).build().execute(new GenericsCallback<String>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String openId = jsonObject.getString("openid").trim();
                    String access_token = jsonObject.getString("access_token").trim();
                    getUserMesg(access_token, openId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the WeChat profile for the token and openid, stores nickname, openid, headimgurl and
     * sex, and marks the user logged in before finishing.
     */
    private void getUserMesg(String access_token, String openid) {
        HttpBuilder.getBuilder("https://api.weixin.qq.com/sns/userinfo?" + "access_token=" + access_token + "&openid=" + openid, null).build().execute(new GenericsCallback<String>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("------", "全部数据: " + response);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    String nickname = jsonObject.getString("nickname");
                    String openid = jsonObject.getString("openid");
                    String headimgurl = jsonObject.getString("headimgurl");
                    int sex = jsonObject.getInt("sex");

                    SPUtils.setParam("nickname", nickname);
                    SPUtils.setParam("openid", openid);
                    SPUtils.setParam("headimgurl", headimgurl);
                    SPUtils.setParam("sex", sex);
                    CApplication.getInstance().isLogin = true;
                    finish();
                } catch (JSONException e) {
                    // A JSON error here is rethrown unchecked instead of being printed as in
                    // getAccess_token.
                    throw new RuntimeException(e);
                }

            }
        });
    }

}
