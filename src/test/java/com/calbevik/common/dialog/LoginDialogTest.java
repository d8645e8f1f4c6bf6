/*
 * Drives the VIP screen's login dialog under Robolectric through a Device, which advances the
 * app's looper and starts and finishes activities as the app asks. Each test opens VipActivity,
 * taps the purchase text to get a LoginDialog, and checks the outcome through toasts, the SPUtils
 * keys token, nickname, loginChannel and userId, and the user-name view on the VIP screen. WeChat
 * is simulated by a WeChatApp: its request() gives the bundle the dialog sent, and answer()
 * delivers a SendAuth.Resp to WXEntryActivity. The privacy checkbox must be ticked before a login
 * button acts. Without a WeChatApp on the device, the WeChat button only shows its not-installed
 * toast.
 */
package com.calbevik.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.util.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.WeChatApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Login as the VIP screen asks for it before a purchase (Alipay chosen, so the purchase that follows a login
 * shows the caller was told): WeChat through WXEntryActivity, tourist, QQ.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
    /**
     * A fresh device per test; tearDown closes it, which stops its back end and clears api.base.
     */
    private Device device;
    private VipActivity vip;

    @Before
    public void setUp() throws Exception {
        device = new Device();
        device.app.startActivity(new Intent(device.app, VipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Waits up to 3000 ms of app time for VipActivity on top with no dialog over it, so the
        // clicks below reach the screen itself.
        assertTrue(device.runUntil(() -> device.top() instanceof VipActivity && device.dialog() == null, 3000));
        vip = (VipActivity) device.top();
        // With Alipay selected, a successful login goes on into a purchase attempt, and that
        // attempt's failure toast is what the WeChat and tourist tests wait for.
        vip.findViewById(R.id.ll_ali_pay).performClick();
    }

    @After
    public void tearDown() {
        device.close();
    }

    /**
     * With no user stored, tapping the purchase text must open a LoginDialog; any other dialog, or
     * none, fails the test here.
     */
    private Dialog login() {
        device.tap(vip.getWindow().getDecorView(), "立即开通");
        Dialog login = device.dialog();
        assertTrue(login instanceof LoginDialog);
        return login;
    }

    /**
     * errCode keeps its default 0, which the SDK defines as ERR_OK, so only a refusal needs to set
     * it, as the last test does.
     */
    private static SendAuth.Resp answer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        return resp;
    }

    @Test
    public void weChatLoginStoresTheUserAndTellsTheCaller() throws Exception {
        // Created before the login click so that the dialog finds WeChat installed and its request
        // can be read back.
        WeChatApp weChat = new WeChatApp(device);
        Dialog login = login();
        login.findViewById(R.id.img_privacy).performClick();
        login.findViewById(R.id.ll_login).performClick();
        // The request is rebuilt from the bundle the dialog sent; the scope must ask for the
        // user's profile.
        SendAuth.Req req = new SendAuth.Req(weChat.request());
        assertEquals("snsapi_userinfo", req.scope);
        // The expected nickname below carries this code's last four characters: 061Kx2Ga1 gives
        // 2Ga1.
        weChat.answer(answer("061Kx2Ga1"), "WXEntryActivity");
        // Both conditions together mean that WXEntryActivity has finished, VipActivity is back on
        // top, and the login went on into the purchase.
        assertTrue(device.runUntil(() -> ShadowToast.showedToast("支付失败") && device.top() == vip, 5000));
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertFalse(SPUtils.getParam("token", "").toString().isEmpty());
        assertEquals("微信用户2Ga1", SPUtils.getParam("nickname", ""));
        assertEquals("WX", SPUtils.getParam("loginChannel", ""));
        // SPUtils returns the default's type, so a Long default yields a Long that can be cast.
        assertTrue((Long) SPUtils.getParam("userId", 0L) > 0);
        assertEquals("微信用户2Ga1", ((TextView) vip.findViewById(R.id.tv_user_name)).getText().toString());
        // A login alone does not grant VIP.
        assertFalse(CApplication.getInstance().getIsVip());
    }

    /** A tourist's account, stored under the same keys, stays the same user when WeChat signs it in later. */
    @Test
    public void aTouristKeepsTheAccountWhenSigningInWithWeChat() throws Exception {
        WeChatApp weChat = new WeChatApp(device);
        Dialog login = login();
        login.findViewById(R.id.img_privacy).performClick();
        // The tourist button is found by its text; the privacy box was ticked first, or the tap
        // would only show the agreement toast.
        device.tap(login.getWindow().getDecorView(), "游客登录");
        assertTrue(device.runUntil(() -> ShadowToast.showedToast("支付失败"), 3000));
        assertEquals("YK", SPUtils.getParam("loginChannel", ""));
        assertEquals("游客", ((TextView) vip.findViewById(R.id.tv_user_name)).getText().toString());
        // Kept so that it can be compared with the id stored after WeChat signs in.
        long userId = (Long) SPUtils.getParam("userId", 0L);

        // The answer goes straight to WXEntryActivity with no new login click; the user stored by
        // the tourist login must be the one it signs in.
        weChat.answer(answer("0b1Qx3Fa9"), "WXEntryActivity");
        // Waits on the channel changing from YK to WX rather than on a toast.
        assertTrue(device.runUntil(() -> "WX".equals(SPUtils.getParam("loginChannel", "")), 3000));
        assertEquals(userId, (long) (Long) SPUtils.getParam("userId", 0L));
        assertEquals("微信用户3Fa9", SPUtils.getParam("nickname", ""));
    }

    @Test
    public void refusedAndFailedLoginsStoreNothing() throws Exception {
        Dialog login = login();
        login.findViewById(R.id.ll_login).performClick();
        // With privacy unticked, the click only shows the agreement toast and starts no activity.
        assertEquals("请先阅读并勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(device.app).getNextStartedActivity());
        login.findViewById(R.id.img_privacy).performClick();
        login.findViewById(R.id.ll_login).performClick();
        // No WeChatApp exists yet, so WeChat counts as not installed.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.ll_login_qq).performClick();
        assertEquals("您还未安装QQ客户端", ShadowToast.getTextOfLatestToast());

        // From here on WeChat is present, so the same click sends a real request.
        WeChatApp weChat = new WeChatApp(device);
        login.findViewById(R.id.ll_login).performClick();
        weChat.request();
        // A refusal carries no code and the ERR_AUTH_DENIED error.
        SendAuth.Resp denied = answer(null);
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        weChat.answer(denied, "WXEntryActivity");
        assertTrue(device.runUntil(() -> ShadowToast.showedToast("登录失败") && device.top() == vip, 3000));
        // Nothing was stored: token is still the empty default and the screen shows the logged-out
        // name.
        assertEquals("", SPUtils.getParam("token", ""));
        assertEquals("未登录", ((TextView) vip.findViewById(R.id.tv_user_name)).getText().toString());
    }
}
