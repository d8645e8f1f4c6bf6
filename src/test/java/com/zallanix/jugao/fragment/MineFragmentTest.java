/*
 * Exercises MineFragment inside MainActivity. openMine sets CApplication's isCameraToMine flag
 * before MainActivity is built, and the helpers then find MineFragment among its fragments, read
 * row names from SetAdapter and tap a row by name. Sign-in state comes from device.signIn and is
 * checked through SPUtils. The tests cover the rows for signed-in and signed-out users, logout and
 * account deletion, WeChat sign-in from the launcher, the update check and the screens each row
 * starts. sessionCode asks the server whether a token still holds a session.
 */
package com.zallanix.jugao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.common.CApplication;
import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.activity.WebActivity;
import com.calbevik.common.dialog.LoginDialog;
import com.calbevik.common.dialog.UpdateDialog;
import com.calbevik.common.model.promote.PromoteWebData;
import com.calbevik.common.util.SPUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.R;
import com.zallanix.jugao.WeChatApp;
import com.zallanix.jugao.activity.AboutActivity;
import com.zallanix.jugao.activity.FeedbackActivity;
import com.zallanix.jugao.activity.FreeVipActivity;
import com.zallanix.jugao.activity.MainActivity;
import com.zallanix.jugao.adapter.SetAdapter;
import com.zallanix.jugao.model.SetData;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * The rows a signed-out user sees, in order; the signed-in list is this list followed by four
     * more rows.
     */
    private static final List<String> SIGNED_OUT = Arrays.asList("用户协议", "意见反馈", "隐私政策", "关于我们");
    private Device device;
    private ActivityController<MainActivity> controller;
    private View root;

    @Before
    public void setUp() throws Exception {
        device = new Device();
    }

    @After
    public void tearDown() {
        device.close();
    }

    private void openMine() throws Exception {
        // Set before the activity is built, since the flag is read on the shared application
        // instance.
        CApplication.getInstance().isCameraToMine = true;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        root = controller.get().getWindow().getDecorView();
        // Runs 300 ms after setup before any view is searched.
        device.run(300);
    }

    private RecyclerView list() {
        // get() throws NoSuchElementException if no MineFragment is attached, which fails the test
        // at once.
        return controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment)
                .findFirst().get().getView().findViewById(R.id.rv_list);
    }

    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (SetData row : ((SetAdapter) list().getAdapter()).getData()) {
            names.add(row.getName());
        }
        return names;
    }

    private void tapRow(String name) {
        // A name not in the rows gives index -1 to tapItem.
        Device.tapItem(list(), rows().indexOf(name));
    }

    /** Confirms the question and waits until the stored login is gone. */
    private void confirm(String key) throws Exception {
        device.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // key names the SPUtils entry to watch; with the "" default, a removed entry counts as
        // cleared just like an emptied one.
        assertTrue(device.runUntil(() -> SPUtils.getParam(key, "").toString().isEmpty(), 5000));
    }

    /** The stand-in's answer code for a session check with the token. */
    private int sessionCode(String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(device.server.baseUrl() + "/yg-api/pay/getUserVipStatus").openConnection();
        connection.setRequestMethod("POST");
        // The token goes in a request header named token, not in the body.
        connection.setRequestProperty("token", token);
        // Gson fills only the code field and ignores the rest of the reply; 401 shows the token no
        // longer holds a session.
        return new Gson().fromJson(new String(connection.getInputStream().readAllBytes()), PublicCode.class).code;
    }

    /**
     * Holds the single field read from the JSON reply.
     */
    private static class PublicCode {
        int code;
    }

    @Test
    public void storedLoginIsShownAndLogoutAndDeletionClearIt() throws Exception {
        String token = device.signIn("小明", "WX");
        openMine();
        assertNotNull(Device.find(root, "小明"));
        // The ID line is built from the stored userNumber, so this also checks that sign-in stored
        // it.
        assertNotNull(Device.find(root, "ID:" + SPUtils.getParam("userNumber", "")));
        // The rows are compared only after a pause-resume cycle; the same happens after the second
        // sign-in below.
        controller.pause().resume();
        List<String> signedIn = new ArrayList<>(SIGNED_OUT);
        signedIn.addAll(Arrays.asList("实时客服", "版本更新", "退出登录", "注销用户"));
        assertEquals(signedIn, rows());

        tapRow("退出登录");
        confirm("token");
        assertNotNull(Device.find(root, "未登录"));
        assertEquals(SIGNED_OUT, rows());
        // The old token is refused by the server, so logout ended the session there too and did
        // more than clear local state.
        assertEquals(401, sessionCode(token));

        token = device.signIn("小红", "WX");
        controller.pause().resume();
        tapRow("注销用户");
        // Deletion is awaited on userNumber rather than token, which confirms that this entry is
        // cleared as well.
        confirm("userNumber");
        assertEquals(SIGNED_OUT, rows());
        assertEquals(401, sessionCode(token));
    }

    /** Job 9 from the launcher: the back end answers WeChat's sign-in once WXEntryActivity covers the main screen. */
    @Test
    public void weChatSignInFromTheMineTab() throws Exception {
        // WeChatApp is set up before the launch.
        WeChatApp weChat = new WeChatApp(device);
        device.launchAgreed().findViewById(R.id.ll_to_mine).performClick();
        // The launcher's tap opens MainActivity; the wait allows up to 2 s.
        assertTrue(device.runUntil(() -> device.top() instanceof MainActivity, 2000));
        root = device.top().getWindow().getDecorView();
        root.findViewById(R.id.ll_to_login).performClick();
        // The dialog is picked by type from every shown dialog, so other dialogs showing at the
        // same time do not matter.
        Dialog login = ShadowDialog.getShownDialogs().stream().filter(LoginDialog.class::isInstance).findFirst().get();
        login.findViewById(com.calbevik.common.R.id.img_privacy).performClick();
        login.findViewById(com.calbevik.common.R.id.ll_login).performClick();
        weChat.request();
        // From here on the server takes 500 ms to answer, while WXEntryActivity is on top.
        device.server.latency = 500;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "061Kx2Ga1";
        weChat.answer(resp, "WXEntryActivity");
        assertTrue(device.runUntil(() -> device.top() instanceof MainActivity && ShadowToast.showedToast("登录成功"), 5000));
        // The expected name ends with the last four characters of resp.code, "061Kx2Ga1" → "2Ga1".
        assertNotNull(Device.find(root, "微信用户2Ga1"));
    }

    @Test
    public void updateCheckShowsTheDialogOnlyForANewerVersion() throws Exception {
        device.signIn("小明", "WX");
        openMine();
        tapRow("版本更新");
        assertTrue(device.runUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog, 5000));
        // With the installed version as set up, the check offers V1.1.0 and shows it in the dialog
        // title.
        assertEquals("发现新版本 V1.1.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // The dialog is dismissed with "以后再说" so the second check starts with no update dialog on
        // screen.
        device.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "以后再说");

        // Raising the installed version code to 2 makes the same check answer with a toast instead
        // of a dialog.
        shadowOf(device.app.getPackageManager()).getInternalMutablePackageInfo(device.app.getPackageName()).setLongVersionCode(2);
        tapRow("版本更新");
        assertTrue(device.runUntil(() -> "暂无更新".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        // Set before openMine, so the "免费领会员" row is present when the rows are read.
        CApplication.getInstance().setPromoteWebData(new Gson().fromJson("{\"sendVipSwitch\":1}", PromoteWebData.class));
        device.signIn("小明", "WX");
        openMine();
        // Each pair holds a row name and the activity class its tap must start.
        String[][] screens = {{"免费领会员", FreeVipActivity.class.getName()}, {"关于我们", AboutActivity.class.getName()},
                {"意见反馈", FeedbackActivity.class.getName()}, {"用户协议", WebActivity.class.getName()},
                {"实时客服", WebActivity.class.getName()}};
        for (String[] screen : screens) {
            tapRow(screen[0]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own tap started.
            Intent intent = shadowOf(device.app).getNextStartedActivity();
            assertEquals(screen[1], intent.getComponent().getClassName());
            if (screen[1].equals(WebActivity.class.getName())) {
                // Both WebActivity rows pass their own row name as the page title.
                assertEquals(screen[0], intent.getStringExtra("title"));
            }
        }
        root.findViewById(R.id.btn_to_vip).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(device.app).getNextStartedActivity().getComponent().getClassName());
    }
}
