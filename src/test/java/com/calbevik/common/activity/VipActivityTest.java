/*
 * Drives VipActivity through the Device helper, which runs a test server and a fake clock and
 * finds the top activity and open dialog. It checks the product list, the agreement link and the
 * retain offer shown on back. It also checks both payment ways: WeChat Pay through WeChatApp's
 * request and answer, and Alipay through the static PayTask.cashier hook. A product request that
 * fails leaves the offer without a buy button. Only a successful Alipay answer ends with the
 * screen finishing.
 */
package com.calbevik.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.util.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zallanix.jugao.Device;
import com.zallanix.jugao.WeChatApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** VIP purchase: the back end's products, WeChat Pay and Alipay (never paid here), the retain offer. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private Device device;

    @Before
    public void setUp() throws Exception {
        device = new Device();
    }

    @After
    public void tearDown() {
        // cashier is static, so clearing it keeps one test's Alipay answer from reaching the next.
        device.close();
        PayTask.cashier = null;
    }

    private VipActivity open() throws Exception {
        // Started from the application context, the intent needs FLAG_ACTIVITY_NEW_TASK. open
        // waits up to 3000 ms of run time until the VIP screen is on top with no dialog over it.
        device.app.startActivity(new Intent(device.app, VipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(device.runUntil(() -> device.top() instanceof VipActivity && device.dialog() == null, 3000));
        return (VipActivity) device.top();
    }

    private static View root(Dialog dialog) {
        // Dialog texts are searched from the window's decor view, because the dialog is not part
        // of the activity's views.
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void listsTheProductsAndOffersTheLifetimeDealOnLeaving() throws Exception {
        VipActivity vip = open();
        View root = vip.getWindow().getDecorView();
        List<String> texts = Device.texts(root, new ArrayList<>());
        assertTrue(texts.toString(),
                texts.containsAll(List.of("月度会员", "年度会员", "终身会员", "￥99.9/天", "￥199.01")));
        // Before any selection, vipMoney already holds 99.9. Tapping item 0 then sets it to 19.9.
        assertEquals(99.9, CApplication.getInstance().vipMoney, 0);
        RecyclerView list = vip.findViewById(R.id.rv_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(19.9, CApplication.getInstance().vipMoney, 0);
        TextView agreement = vip.findViewById(R.id.tv_content);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        Intent web = shadowOf(device.app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("《会员服务协议》", web.getStringExtra("title"));

        // Back opens the retain offer instead of closing: 99.9 less 30.3 shown as ￥69.6. Its close
        // button then finishes the screen.
        vip.onBackPressed();
        device.run(100);
        texts = Device.texts(root(device.dialog()), new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("￥69.6", "￥99.9", "立即开通")));
        device.dialog().findViewById(R.id.img_close).performClick();
        assertTrue(vip.isFinishing());
    }

    /** SUSPECTS 23: without products the offer has nothing to sell, and buying asks for them again. */
    @Test
    public void beforeTheProductsCameNothingIsSold() throws Exception {
        device.signIn("小明", "WX");
        // Points the API base at port 1 on the local host, so the product request is not answered
        // by the test server.
        System.setProperty("api.base", "http://127.0.0.1:1");
        VipActivity vip = open();
        vip.onBackPressed();
        device.run(100);
        Dialog offer = device.dialog();
        // Without products, the offer has no buy button.
        assertNull(Device.find(root(offer), "立即开通"));
        offer.cancel();
        device.run(100);
        // Restores the test server, so the buy button on the screen loads the products again
        // instead of paying; the screen stays open.
        System.setProperty("api.base", device.server.baseUrl());
        device.tap(vip.getWindow().getDecorView(), "立即开通");
        assertTrue(device.runUntil(() -> Device.find(vip.getWindow().getDecorView(), "终身会员") != null, 3000));
        assertFalse(vip.isFinishing());
    }

    @Test
    public void payingByEitherWayLeavesTheUserNotVip() throws Exception {
        WeChatApp weChat = new WeChatApp(device);
        device.signIn("小明", "WX");
        VipActivity vip = open();
        View root = vip.getWindow().getDecorView();
        device.tap(root, "立即开通");
        PayReq order = new PayReq();
        // The pay request WeChatApp caught carries the appId saved under "wx_pay_id" and a prepay
        // id from the server beginning with "wx".
        order.fromBundle(weChat.request());
        assertEquals(SPUtils.getParam("wx_pay_id", ""), order.appId);
        assertTrue(order.prepayId.startsWith("wx"));
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.prepayId = order.prepayId;
        // A user-cancel answer routed through the pay entry activity ends in the "支付失败" toast,
        // back on the VIP screen.
        weChat.answer(cancelled, "WXPayEntryActivity");
        assertTrue(device.runUntil(() -> ShadowToast.showedToast("支付失败") && device.top() == vip, 3000));

        // Clears earlier toasts, so the next check sees only the Alipay result.
        ShadowToast.reset();
        // cashier is null here, and the Alipay attempt also ends in "支付失败". The user stays
        // non-VIP, and the title still says so.
        vip.findViewById(R.id.ll_ali_pay).performClick();
        device.tap(root, "立即开通");
        assertTrue(device.runUntil(() -> ShadowToast.showedToast("支付失败"), 3000));
        assertFalse(CApplication.getInstance().getIsVip());
        assertFalse(vip.isFinishing());
        assertEquals("您还没开通会员，无法享受会员服务打卡签到", ((TextView) vip.findViewById(R.id.tv_vip_title_1)).getText());
    }

    /** The retain offer charges the lifetime price less its discount, in decimal (99.9 - 30.3 is 69.6). */
    @Test
    public void theRetainOfferChargesThePriceLessTheDiscount() throws Exception {
        device.signIn("小明", "WX");
        List<String> orders = new ArrayList<>();
        // Records each order string and answers resultStatus 9000, which leads to the "支付成功" toast
        // checked below.
        PayTask.cashier = order -> {
            orders.add(order);
            return "resultStatus={9000};memo={};result={}";
        };
        VipActivity vip = open();
        vip.onBackPressed();
        device.run(100);
        Dialog offer = device.dialog();
        offer.findViewById(R.id.ll_ali_pay).performClick();
        device.tap(root(offer), "立即开通");
        assertTrue(device.runUntil(() -> ShadowToast.showedToast("支付成功"), 3000));
        assertEquals(69.6, CApplication.getInstance().vipMoney, 0);
        // The order sends the retain price with two decimals, 69.60, and the lifetime product's
        // name as subject.
        assertTrue(orders.get(0),
                orders.get(0).contains("\"total_amount\":\"69.60\",\"subject\":\"终身会员\""));
        assertTrue(vip.isFinishing());
    }
}
