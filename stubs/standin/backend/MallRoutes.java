/*
 * Registers gateway commands that read orders from a fresh copy of the data's "mallOrders" on
 * every call, so only the "mallPaid" map and the request lists carry over between calls. Command
 * 202 decrypts the password with the server's RSA key and records the order as paid, after which
 * 201 refuses that order.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

/**
 * The cashier of the H5 mall's orders (OrderPayActivity), gateway commands of POST /api whose "sid" is the
 * session token: 128 the pay-password state, 201 an order ("mallOrders" of the data, in the app's pay Order
 * shape), 202 paying it with the warehouse password (RSA-encrypted; a wrong one answers 80049), 203 the Alipay
 * order of its third-party part, 187 closing it after Alipay. Orders paid by password are kept in state map
 * "mallPaid" (orderId to serial); 203 and 187 requests in state lists "mallAlipay" and "mallClosed".
 */
final class MallRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        Gateway.on(server, 128, call -> {
            JsonObject condition = new JsonObject();
            condition.addProperty("payPasswordEmpty", user(server, call).profile.has("securityCode") ? 1 : 0);
            condition.addProperty("paySwitch", 1);
            return condition;
        });
        Gateway.on(server, 201, call -> {
            JsonObject data = Gateway.data(call);
            if (!user(server, call).phone.equals(data.get("phone").getAsString())) {
                throw Reply.failure(401, "请先登录");
            }
            JsonObject order = order(server, data.get("orderId").getAsString());
            if (paid(server).containsKey(order.get("orderId").getAsString())) {
                throw Reply.failure(400, "订单已支付");
            }
            return order;
        });
        Gateway.on(server, 202, call -> {
            Account account = user(server, call);
            JsonObject data = Gateway.data(call);
            JsonObject order = order(server, data.get("orderId").getAsString());
            if (!account.profile.has("securityCode")) {
                throw Reply.failure(400, "请先设置支付密码");
            }
            String password = server.keys().unwrapKey(data.get("password").getAsString());
            if (!password.equals(account.profile.get("securityCode").getAsString())) {
                throw Reply.failure(80049, "支付密码错误");
            }
            String serial = "P" + server.state().next();
            paid(server).put(order.get("orderId").getAsString(), serial);
            JsonObject receipt = new JsonObject();
            receipt.addProperty("amount", String.format("%.2f", order.get("amount").getAsInt() / 100f));
            receipt.addProperty("serial", serial);
            JsonArray receipts = new JsonArray();
            receipts.add(receipt);
            return receipts;
        });
        Gateway.on(server, 203, call -> {
            user(server, call);
            JsonObject data = Gateway.data(call);
            JsonObject order = order(server, data.get("orderId").getAsString());
            if (!order.get("otherOrderId").getAsString().equals(data.get("otherOrderId").getAsString())) {
                throw Reply.failure(400, "订单不存在");
            }
            server.state().list("mallAlipay").add(data);
            return Collections.singletonMap("payOrderInfo", "out_trade_no=" + order.get("otherOrderId").getAsString()
                    + "&total_amount=" + order.get("otherAmount").getAsInt() / 100f);
        });
        Gateway.on(server, 187, call -> {
            server.state().list("mallClosed").add(Gateway.data(call).get("orderId").getAsString());
            return new JsonObject();
        });
    }

    private static Account user(BackendServer server, Call call) {
        Account account = Account.find(server, call.param("sid"));
        if (account == null) {
            throw Reply.failure(401, "请先登录");
        }
        return account;
    }

    private static JsonObject order(BackendServer server, String orderId) {
        for (JsonElement e : server.copy("mallOrders").getAsJsonArray()) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(orderId)) {
                return e.getAsJsonObject();
            }
        }
        throw Reply.failure(404, "订单不存在");
    }

    /** The mall orders paid by password since the last reset: orderId to the payment's serial. */
    static Map<String, Object> paid(BackendServer server) {
        return server.state().map("mallPaid");
    }
}
