package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Pick-up orders: the SMS code and the order (to an address, type 0, or a pick-up voucher for someone else,
 * type 1), which checks the warehouse password and the code and takes the tokens out of the holdings; the
 * order list and detail, the logistics, the receipt, and the goods check by the QR code on the goods.
 * An order is a JsonObject in state part "pickupOrders" (per account, made from the data's
 * "warehouse.pickupOrders"): the plan's product fields plus orderNo, type, state (0 not picked up, 1 leaving the
 * warehouse, 2 on the way, 3 signed for, 4 receipt confirmed; the warehouse moves it, here a run sets it),
 * verifyState, num, tokens, receiver, phone, areaNames, areaCodes, street, pickupTime, expressNo, logistics and
 * verifyCode, the text of the QR code on its goods.
 */
public final class PickUpRoutes implements BackendServer.Routes {
    private static final String[] HIDDEN = {"verifyCode", "logistics", "tokens"};

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v1/pickup_orders/sms_code", call -> sendCode(call, true));
        server.on("GET", "/user/v1/gift_pickup_orders/sms_code", call -> sendCode(call, false));
        server.on("POST", "/user/v1/pickup_orders", call -> placeOrder(call, 0));
        server.on("POST", "/user/v1/gift_pickup_orders", call -> placeOrder(call, 1));
        server.on("GET", "/user/v1/pickup_orders", call -> {
            String state = call.param("state");
            String verifyState = call.param("verifyState");
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject order : orders(server, call.user())) {
                if ((state == null || order.get("state").getAsString().equals(state))
                        && (verifyState == null || order.get("verifyState").getAsString().equals(verifyState))) {
                    shown.add(0, view(order));
                }
            }
            return call.page(shown);
        });
        server.on("GET", "/user/v1/pickup_orders/{orderNo}", call -> view(order(server, call)));
        server.on("GET", "/user/v1/pickup_orders/{orderNo}/logistics",
                call -> order(server, call).get("logistics"));
        server.on("POST", "/user/v1/pickup_orders/{orderNo}/receipt", call -> {
            JsonObject order = order(server, call);
            if (order.get("state").getAsInt() != 3) {
                throw Reply.failure(400, "订单未签收，不能确认收货");
            }
            order.addProperty("state", 4);
            return new JsonObject();
        });
        server.on("POST", "/user/v1/goods_verify/qrcode", call -> {
            call.user();
            String content = call.required("qrcodeContent");
            Map<Account, List<JsonObject>> all = server.state().part("pickupOrders", IdentityHashMap::new);
            for (List<JsonObject> orders : all.values()) {
                for (JsonObject order : orders) {
                    if (content.equals(order.get("verifyCode").getAsString())) {
                        order.addProperty("verifyState", 1);
                        JsonObject result = view(order);
                        result.add("tokens", order.get("tokens"));
                        return result;
                    }
                }
            }
            throw Reply.failure(400, "未查询到该商品的提货信息");
        });
    }

    /** The account's pick-up orders, oldest first, made from the data's "warehouse.pickupOrders" on first use. */
    public static List<JsonObject> orders(BackendServer server, Account account) {
        Map<Account, List<JsonObject>> all = server.state().part("pickupOrders", IdentityHashMap::new);
        return all.computeIfAbsent(account, a -> {
            List<JsonObject> orders = new ArrayList<>();
            JsonObject warehouse = server.copy("warehouse").getAsJsonObject();
            for (JsonElement seed : warehouse.getAsJsonArray("pickupOrders")) {
                for (JsonElement plan : warehouse.getAsJsonArray("holdings")) {
                    if (plan.getAsJsonObject().get("shelvesPlanId").equals(seed.getAsJsonObject().get("shelvesPlanId"))) {
                        orders.add(merge(WarehouseRoutes.view(plan.getAsJsonObject()), seed.getAsJsonObject()));
                    }
                }
            }
            return orders;
        });
    }

    /** Checks the request (password, available tokens) and sends a code to the account's phone. */
    private static String sendCode(Call call, boolean toAddress) {
        Account account = call.user();
        JsonObject sent = call.decrypted();
        check(call.server(), account, sent, toAddress);
        return UserRoutes.sendCode(call, account.phone, "pickup");
    }

    private static String placeOrder(Call call, int type) {
        BackendServer server = call.server();
        Account account = call.user();
        JsonObject sent = call.decrypted();
        JsonObject plan = check(server, account, sent, type == 0);
        if (!account.phone.equals(UserRoutes.useCode(server, sent, "pickup"))) {
            throw Reply.failure(400, "验证码错误");
        }
        String planId = sent.get("shelvesPlanId").getAsString();
        int num = sent.get("num").getAsInt();
        JsonObject order = WarehouseRoutes.view(plan);
        List<String> tokens = WarehouseRoutes.take(server, account, planId, num);
        String orderNo = "PK" + server.state().next();
        order.addProperty("orderNo", orderNo);
        order.addProperty("type", type);
        order.addProperty("state", 0);
        order.addProperty("verifyState", 0);
        order.addProperty("num", num);
        order.add("tokens", BackendServer.GSON.toJsonTree(tokens));
        for (String key : new String[]{"receiver", "phone", "areaNames", "areaCodes", "street"}) {
            order.add(key, sent.get(key));
        }
        order.addProperty("pickupTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("verifyCode", "GV-" + orderNo + "-" + UUID.randomUUID().toString().substring(0, 4));
        order.add("logistics", new JsonArray());
        orders(server, account).add(order);
        return call.encrypted(view(order));
    }

    /** The warehouse password, the address of a delivery and the available tokens; returns the plan. */
    private static JsonObject check(BackendServer server, Account account, JsonObject sent, boolean toAddress) {
        UserRoutes.checkSecurityCode(account, sent.has("securityCode") ? sent.get("securityCode").getAsString() : null);
        if (toAddress) {
            for (String key : new String[]{"receiver", "phone", "areaCodes", "street"}) {
                if (!sent.has(key) || sent.get(key).getAsString().isEmpty()) {
                    throw Reply.failure(400, "请选择收货地址");
                }
            }
        }
        JsonObject plan = WarehouseRoutes.plan(server, account, sent.get("shelvesPlanId").getAsString());
        if (sent.get("num").getAsInt() > WarehouseRoutes.view(plan).get("tokenActiveNum").getAsInt()) {
            throw Reply.failure(400, "可用数量不足");
        }
        return plan;
    }

    private static JsonObject order(BackendServer server, Call call) {
        for (JsonObject order : orders(server, call.user())) {
            if (order.get("orderNo").getAsString().equals(call.path("orderNo"))) {
                return order;
            }
        }
        throw Reply.failure(404, "提货单不存在");
    }

    private static JsonObject view(JsonObject order) {
        JsonObject view = order.deepCopy();
        for (String key : HIDDEN) {
            view.remove(key);
        }
        return view;
    }

    private static JsonObject merge(JsonObject into, JsonObject fields) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
        return into;
    }
}
