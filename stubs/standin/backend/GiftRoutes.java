package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Gifts of tokens: the receiver's masked name, the gift cards ("giftCards" of the data), the SMS code and the
 * gift order, which checks the warehouse password and the code and takes the tokens out of the giver's holdings
 * (WarehouseRoutes); the sent and the received gift orders, the cancel (the tokens go back to the giver) and the
 * receipt (the receiver's holdings get them). A gift order is a JsonObject in state list "giftOrders": the
 * plan's product fields plus orderNo, state (0 not received, 1 received, -1 cancelled), num, donor, donorPhone,
 * receiverPhone, receiverNick, giftMessage, giftCard*, giftTime and, not shown, the plan and its tokens.
 */
public final class GiftRoutes implements BackendServer.Routes {
    private static final String[] PRODUCT = {"shelvesPlanId", "tokenName", "tokenType", "skuName", "skuBrand",
            "skuImageUrl", "alcoholLevel", "fragrance", "makeArea", "makeYear", "makeMonth", "makeDay", "vintage",
            "skuNetWt", "anchorUnit", "qty", "unitDescription", "productType", "grade", "grapeKind"};

    @Override
    public void register(BackendServer server) {
        server.on("POST", "/user/v2/profile/user_real_info", call -> {
            call.user();
            String phone = call.decrypted().get("phone").getAsString();
            JsonObject info = new JsonObject();
            info.addProperty("maskName", "");
            for (Account a : server.state().<Account>list("accounts")) {
                JsonObject p = a.profile;
                if (a.phone.equals(phone) && p.has("verified") && p.get("verified").getAsBoolean() && p.has("realName")) {
                    info.addProperty("maskName", "*" + p.get("realName").getAsString().substring(1));
                }
            }
            info.addProperty("maskPhone", phone.substring(0, 3) + "****" + phone.substring(7));
            return call.encrypted(info);
        });
        server.on("GET", "/user/v1/gift_cards", call -> {
            call.user();
            JsonArray cards = server.copy("giftCards").getAsJsonArray();
            JsonObject list = new JsonObject();
            list.addProperty("recordsTotal", cards.size());
            list.add("pageData", cards);
            return list;
        });
        server.on("GET", "/user/v1/gift_orders/sms_code", call -> {
            Account account = call.user();
            check(server, account, call.decrypted());
            return UserRoutes.sendCode(call, account.phone, "gift");
        });
        server.on("POST", "/user/v1/gift_orders", call -> {
            Account account = call.user();
            JsonObject sent = call.decrypted();
            JsonObject card = check(server, account, sent);
            if (!account.phone.equals(UserRoutes.useCode(server, sent, "gift"))) {
                throw Reply.failure(400, "验证码错误");
            }
            String planId = sent.get("shelvesPlanId").getAsString();
            JsonObject plan = WarehouseRoutes.view(WarehouseRoutes.plan(server, account, planId));
            List<String> tokens = WarehouseRoutes.take(server, account, planId, sent.get("num").getAsInt());
            JsonObject order = new JsonObject();
            for (String key : PRODUCT) {
                order.add(key, plan.get(key));
            }
            order.addProperty("orderNo", "G" + server.state().next());
            order.addProperty("state", 0);
            order.addProperty("num", tokens.size());
            order.addProperty("donor", account.profile.has("nick") ? account.profile.get("nick").getAsString() : account.phone);
            order.addProperty("donorPhone", account.phone);
            for (String key : new String[]{"receiverPhone", "receiverNick", "giftMessage"}) {
                order.add(key, sent.get(key));
            }
            order.add("giftCardId", card.get("id"));
            order.add("giftCardCode", card.get("code"));
            order.add("giftPictureUrl", card.get("pictureUrl"));
            order.add("giftTargetUrl", card.get("targetUrl"));
            order.addProperty("giftTime", MarketRoutes.now());
            order.add("plan", plan);
            order.add("tokens", BackendServer.GSON.toJsonTree(tokens));
            orders(server).add(0, order);
            return call.encrypted(view(order));
        });
        server.on("GET", "/user/v1/gift_orders", call -> page(call, call.user(), true));
        server.on("GET", "/user/v1/receiver_gift_orders", call -> page(call, call.user(), false));
        server.on("GET", "/user/v1/receiver_gift_orders/activated", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject order : mine(server, call.user(), false)) {
                if (order.get("state").getAsInt() == 0) {
                    list.add(view(order));
                }
            }
            return list;
        });
        server.on("GET", "/user/v1/gift_orders/{orderNo}", call -> view(order(call, true)));
        server.on("GET", "/user/v1/receiver_gift_orders/{orderNo}", call -> view(order(call, false)));
        server.on("PUT", "/user/v1/gift_orders/{orderNo}/cancel", call -> {
            JsonObject order = waiting(order(call, true));
            order.addProperty("state", -1);
            WarehouseRoutes.put(server, call.user(), order.getAsJsonObject("plan"), order.getAsJsonArray("tokens"), 0);
            return new JsonObject();
        });
        server.on("POST", "/user/v1/receiver_gift_orders/{orderNo}/receipt", call -> {
            JsonObject order = waiting(order(call, false));
            order.addProperty("state", 1);
            WarehouseRoutes.put(server, call.user(), order.getAsJsonObject("plan"), order.getAsJsonArray("tokens"), 2);
            return new JsonObject();
        });
    }

    /** Every gift order since the last reset, newest first. */
    public static List<JsonObject> orders(BackendServer server) {
        return server.state().list("giftOrders");
    }

    /** The warehouse password, the receiver's phone, the card and the available tokens; returns the card. */
    private static JsonObject check(BackendServer server, Account account, JsonObject sent) {
        UserRoutes.checkSecurityCode(account, sent.has("securityCode") ? sent.get("securityCode").getAsString() : null);
        if (!sent.has("receiverPhone") || !sent.get("receiverPhone").getAsString().matches("1\\d{10}")) {
            throw Reply.failure(400, "请输入正确的手机号码");
        }
        JsonObject plan = WarehouseRoutes.plan(server, account, sent.get("shelvesPlanId").getAsString());
        if (sent.get("num").getAsInt() > WarehouseRoutes.view(plan).get("tokenActiveNum").getAsInt()) {
            throw Reply.failure(400, "可用数量不足");
        }
        for (JsonElement card : server.copy("giftCards").getAsJsonArray()) {
            if (card.getAsJsonObject().get("id").getAsString().equals(sent.get("giftCardId").getAsString())) {
                return card.getAsJsonObject();
            }
        }
        throw Reply.failure(400, "无礼物盒");
    }

    /** The orders the account sent (sent) or that were sent to its phone. */
    private static List<JsonObject> mine(BackendServer server, Account account, boolean sent) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders(server)) {
            if (account.phone.equals(order.get(sent ? "donorPhone" : "receiverPhone").getAsString())) {
                mine.add(order);
            }
        }
        return mine;
    }

    private static JsonObject page(Call call, Account account, boolean sent) {
        String state = call.param("state");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject order : mine(call.server(), account, sent)) {
            if (state == null || order.get("state").getAsString().equals(state)) {
                shown.add(view(order));
            }
        }
        return call.page(shown);
    }

    private static JsonObject order(Call call, boolean sent) {
        for (JsonObject order : mine(call.server(), call.user(), sent)) {
            if (order.get("orderNo").getAsString().equals(call.path("orderNo"))) {
                return order;
            }
        }
        throw Reply.failure(404, "赠送单不存在");
    }

    private static JsonObject waiting(JsonObject order) {
        if (order.get("state").getAsInt() != 0) {
            throw Reply.failure(400, order.get("state").getAsInt() == 1 ? "礼物已被领取" : "赠送已取消");
        }
        return order;
    }

    private static JsonObject view(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("plan");
        view.remove("tokens");
        return view;
    }
}
