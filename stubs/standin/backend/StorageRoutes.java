package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Storage of the tokens that WarehouseRoutes holds (each plan's "recentlySaveExpire"): the counts by expiry (the
 * expired-storage gate: set a plan's "recentlySaveExpire" in the past to expire its tokens), the fee quote
 * ("storage.yearFee" of the data, in cents per token and year), the storage orders and their tokens. The app's
 * groups (type 1 expired, 2 under 30 days, 3 under half a year, each with the expired, 4 all) are taken whole.
 * An order stays unpaid (the app shows it cancelled) until a test calls {@link #markPaid}; its plans' storage
 * is then extended by its years.
 */
public final class StorageRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v3/purchased_shelves_plans/expire_token_num", call -> {
            Account account = call.user();
            JsonObject num = new JsonObject();
            String[] names = {"expireNum", "monthAfterExpireNum", "halfYearAfterExpireNum", "allNum"};
            for (int type = 1; type <= names.length; type++) {
                num.addProperty(names[type - 1], count(group(server, account, type)));
            }
            return num;
        });
        server.on("GET", "/user/v3/purchased_shelves_plans/warehouse_amount", call -> {
            JsonObject amount = new JsonObject();
            amount.addProperty("amount", quote(server, call.user(), call));
            return amount;
        });
        server.on("POST", "/shop/v4/orders/store_order/create", call -> {
            Account account = call.user();
            int amount = quote(server, account, call);
            if (amount == 0 || amount != Integer.parseInt(call.required("amount"))) {
                throw Reply.failure(400, "续期金额有误");
            }
            int type = Integer.parseInt(call.required("type"));
            JsonObject order = new JsonObject();
            order.addProperty("id", server.state().next());
            order.addProperty("order_sn", "S" + order.get("id").getAsInt());
            order.addProperty("order_state", 10);
            order.addProperty("type", type);
            order.addProperty("num", Integer.parseInt(call.required("num")));
            order.add("quantity", order.get("num"));
            order.addProperty("years", Integer.parseInt(call.required("years")));
            order.addProperty("extend", "{\"type\":" + type + ",\"years\":" + order.get("years") + "}");
            order.addProperty("pay_type", Integer.parseInt(call.required("pay_type")));
            order.addProperty("amount", amount);
            order.addProperty("order_amount", amount);
            order.addProperty("discount_amount", 0);
            order.addProperty("has_invoice", 0);
            order.addProperty("add_time", System.currentTimeMillis() / 1000);
            order.addProperty("order_time", MarketRoutes.now());
            JsonArray tokens = new JsonArray();
            for (JsonObject plan : group(server, account, type)) {
                for (JsonElement token : plan.getAsJsonArray("tokens")) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[]{"shelvesPlanId", "skuName", "tokenName", "skuNo"}) {
                        item.add(key, plan.get(key));
                    }
                    item.add("tokenChainAddress", token.getAsJsonObject().get("token"));
                    item.add("originExpireTime", plan.get("recentlySaveExpire"));
                    tokens.add(item);
                }
            }
            order.add("tokens", tokens);
            orders(server, account).add(0, order);
            JsonObject pay = new JsonObject();
            pay.add("order_id", order.get("id"));
            pay.addProperty("alipay_info", "out_trade_no=" + order.get("order_sn").getAsString()
                    + "&total_amount=" + amount / 100.0 + "&subject=仓储续期");
            return pay;
        });
        server.on("GET", "/shop/v4/orders/store_order", call -> {
            List<JsonObject> all = orders(server, call.user());
            int page = Integer.parseInt(call.required("page"));
            int perPage = Integer.parseInt(call.required("perPage"));
            JsonArray orders = new JsonArray();
            for (int i = (page - 1) * perPage; i < all.size() && i < page * perPage; i++) {
                JsonObject item = new JsonObject();
                item.add("order", view(all.get(i)));
                orders.add(item);
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("page", page);
            meta.addProperty("per_page", perPage);
            meta.addProperty("count", all.size());
            meta.addProperty("total_page", (all.size() + perPage - 1) / perPage);
            JsonObject list = new JsonObject();
            list.add("meta", meta);
            list.add("orders", orders);
            return list;
        });
        server.on("GET", "/shop/v4/orders/store_order/query/{id}",
                call -> view(find(server, call.user(), "id", call.path("id"))));
        server.on("GET", "/user/v1/warehouse_orders/{sn}/tokens", call -> {
            JsonArray tokens = find(server, call.user(), "order_sn", call.path("sn")).getAsJsonArray("tokens");
            JsonObject list = new JsonObject();
            list.addProperty("recordsTotal", tokens.size());
            list.add("pageData", tokens);
            return list;
        });
    }

    /** Only a test calls this: the storage order counts as paid, and the storage of its tokens is extended. */
    public static void markPaid(BackendServer server, Account account, int orderId) {
        // Nothing in this stub confirms a payment, so a storage order stays at order_state 10
        // until a test calls this method; a live payment flow would mark it paid when the payment
        // provider reports the payment.
        synchronized (server) {
            JsonObject order = find(server, account, "id", String.valueOf(orderId));
            int years = order.get("years").getAsInt();
            for (JsonElement e : order.getAsJsonArray("tokens")) {
                JsonObject token = e.getAsJsonObject();
                LocalDate from = LocalDate.parse(token.get("originExpireTime").getAsString());
                String renewed = (from.isBefore(LocalDate.now()) ? LocalDate.now() : from).plusYears(years).toString();
                token.addProperty("newExpireTime", renewed);
                WarehouseRoutes.plan(server, account, token.get("shelvesPlanId").getAsString())
                        .addProperty("recentlySaveExpire", renewed);
            }
            order.addProperty("order_state", 70);
            order.addProperty("pay_time", MarketRoutes.now());
        }
    }

    /** The storage orders of the account, newest first. */
    public static List<JsonObject> orders(BackendServer server, Account account) {
        Map<Account, List<JsonObject>> all = server.state().part("storeOrders", IdentityHashMap::new);
        return all.computeIfAbsent(account, a -> new ArrayList<>());
    }

    /** The plans of group type (1..4): those whose storage ends before today, in 30 days, in half a year, all. */
    private static List<JsonObject> group(BackendServer server, Account account, int type) {
        LocalDate[] ends = {LocalDate.now(), LocalDate.now().plusDays(30), LocalDate.now().plusMonths(6), LocalDate.MAX};
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject plan : WarehouseRoutes.holdings(server, account)) {
            if (type >= 1 && type <= 4 && LocalDate.parse(plan.get("recentlySaveExpire").getAsString()).isBefore(ends[type - 1])) {
                plans.add(plan);
            }
        }
        return plans;
    }

    /** The fee of renewing the tokens of group "type" for "years"; 0 unless "num" is the group's count. */
    private static int quote(BackendServer server, Account account, Call call) {
        int num = Integer.parseInt(call.required("num"));
        int years = Integer.parseInt(call.required("years"));
        if (num == 0 || num != count(group(server, account, Integer.parseInt(call.required("type")))) || years < 1 || years > 10) {
            return 0;
        }
        return num * years * server.data().getAsJsonObject("storage").get("yearFee").getAsInt();
    }

    private static int count(List<JsonObject> plans) {
        int num = 0;
        for (JsonObject plan : plans) {
            num += plan.getAsJsonArray("tokens").size();
        }
        return num;
    }

    private static JsonObject find(BackendServer server, Account account, String key, String value) {
        for (JsonObject order : orders(server, account)) {
            if (order.get(key).getAsString().equals(value)) {
                return order;
            }
        }
        throw Reply.failure(404, "订单不存在");
    }

    private static JsonObject view(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("tokens");
        return view;
    }
}
