// Stand-in for Alipay's PayTask (com.alipay.sdk.app), which is not served: billing is not here, so every payment
// answers unpaid (6001, cancelled), in Alipay's result format. It never answers paid itself (see cashier).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.function.UnaryOperator;

public class PayTask {
    /**
     * The person at Alipay's cashier, set by tests only: given the order, it answers in their place. Unset, as
     * in the app, the order is left unpaid.
     */
    public static UnaryOperator<String> cashier;

    public PayTask(Activity activity) {
    }

    /**
     * Called off the main thread, as the real call blocks; this one answers at once. An empty order is refused
     * (4000); any other is left unpaid (6001) unless a test's cashier answers. The order is not echoed into the answer.
     */
    public String pay(String orderInfo, boolean showLoading) {
        if (orderInfo == null || orderInfo.isEmpty()) {
            return "resultStatus={4000};memo={订单支付失败};result={}";
        }
        return cashier != null ? cashier.apply(orderInfo) : "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
