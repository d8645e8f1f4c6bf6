// Part of the back-end stand-in (see BackendServer): VIP products, orders and the paid-amount report; nobody ever becomes VIP here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Serves the product list and places orders for a caller with a session: order finds the product
 * by its id, takes off its discount for the retain-offer routes, and builds either WeChat PayReq
 * fields or an Alipay order string, both signed by sign.
 */
class PayRoutes {
    /** The products on sale; discount is what the retain offer takes off the lifetime product. */
    private static final JsonArray PRODUCTS = JsonParser.parseString("["
            + "{\"id\":1,\"productName\":\"月度会员\",\"productPrice\":19.9,\"productVrPrice\":39.9,\"discount\":0},"
            + "{\"id\":2,\"productName\":\"年度会员\",\"productPrice\":59.9,\"productVrPrice\":128,\"discount\":0},"
            + "{\"id\":3,\"productName\":\"终身会员\",\"productPrice\":99.9,\"productVrPrice\":199.001,\"discount\":30.3}]")
            .getAsJsonArray();

    static void register(BackendServer server) {
        server.routes.put("/yg-api/pay/getProductList", r -> BackendServer.ok(PRODUCTS));
        // WeChat orders are PayReq fields the WeChat app would take; the discounted ones are the retain offer.
        server.routes.put("/yg-api/pay/placeOrderByWx", r -> order(server, r, false, true));
        server.routes.put("/yg-api/pay/placeOrderByWx1", r -> order(server, r, true, true));
        // Alipay orders are the signed order string PayTask takes.
        server.routes.put("/yg-api/pay/placeOrderAppStoreByAli", r -> order(server, r, false, false));
        server.routes.put("/yg-api/pay/placeOrderAppStoreDiscountByAli", r -> order(server, r, true, false));
        // The paid amount reported for the ad channel.
        server.routes.put("/yg-api/common/adShow/uploadPrice", r -> r.json().has("price")
                ? BackendServer.ok(null) : BackendServer.fail(400, "price不能为空"));
    }

    private static JsonObject order(BackendServer server, BackendServer.Request r, boolean discounted, boolean wx) {
        if (!server.sessions.containsKey(r.token)) {
            return BackendServer.fail(401, "请先登录");
        }
        JsonElement productId = r.json().get("productId");
        JsonObject product = null;
        for (JsonElement p : PRODUCTS) {
            if (productId != null && p.getAsJsonObject().get("id").getAsString().equals(productId.getAsString())) {
                product = p.getAsJsonObject();
            }
        }
        if (product == null) {
            return BackendServer.fail(400, "商品不存在");
        }
        if (discounted && product.get("discount").getAsDouble() == 0) {
            return BackendServer.fail(400, "该商品没有优惠");
        }
        BigDecimal amount = product.get("productPrice").getAsBigDecimal();
        if (discounted) {
            amount = amount.subtract(product.get("discount").getAsBigDecimal());
        }
        String orderNo = "VIP" + System.currentTimeMillis() + product.get("id");
        JsonObject order = new JsonObject();
        if (wx) {
            order.addProperty("appid", "YOUR_WX_APP_ID");
            order.addProperty("partnerid", "1900000109");
            order.addProperty("prepayid", "wx" + orderNo);
            order.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            order.addProperty("package1", "Sign=WXPay");
            order.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            order.addProperty("sign", sign(order.toString()));
        } else {
            String content = "app_id=2021000000000000&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\""
                    + orderNo + "\",\"total_amount\":\"" + amount.setScale(2) + "\",\"subject\":\""
                    + product.get("productName").getAsString() + "\"}";
            order.addProperty("body", content + "&sign=" + sign(content));
        }
        return BackendServer.ok(order);
    }

    private static String sign(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            // The sign is the uppercase hex MD5 of the content alone, with no key, unlike Alipay,
            // whose order strings carry an RSA signature made with the app's private key.
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
