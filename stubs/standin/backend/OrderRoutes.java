package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * My shop orders, the ones ShopRoutes keeps (state list "shopOrders"): the list by order state, one order,
 * cancelling an unpaid one, the counts of the My tab (shop orders unpaid, and paid with tokens pending; pledge
 * orders waiting for the loan (state 1), unpaid transfer orders and listings on offer (state 1); the gift and
 * pick-up counts are not counted here and read 0) and the token codes of an order (issued at state 70, one per
 * token: "order_sn-n").
 */
final class OrderRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        server.on("GET", "/shop/v2/orders", call -> {
            String status = call.param("status");
            JsonArray mine = new JsonArray();
            for (JsonObject o : ShopRoutes.orders(server, call.user())) {
                if (status == null || status.equals(o.getAsJsonObject("order").get("order_state").getAsString())) {
                    mine.add(view(o));
                }
            }
            int page = Integer.parseInt(call.required("page"));
            int perPage = Integer.parseInt(call.required("per_page"));
            JsonObject meta = new JsonObject();
            meta.addProperty("total_page", (mine.size() + perPage - 1) / perPage);
            meta.addProperty("page", page);
            meta.addProperty("per_page", perPage);
            meta.addProperty("count", mine.size());
            JsonObject list = new JsonObject();
            list.add("meta", meta);
            list.add("orders", WalletRoutes.page(mine, page, perPage));
            return list;
        });
        server.on("GET", "/shop/v2/orders/{id}", call -> view(order(server, call.user(), call.path("id"))));
        server.on("PUT", "/shop/v2/orders/cancel/{id}", call -> {
            JsonObject bean = order(server, call.user(), call.path("id"));
            JsonObject order = bean.getAsJsonObject("order");
            if (order.get("order_state").getAsInt() != 10) {
                throw Reply.failure(400, "订单状态已变更");
            }
            order.addProperty("order_state", 0);
            bean.addProperty("goods_state_alias", "已取消");
            return order.get("order_sn").getAsString();
        });
        server.on("GET", "/user/v2/order_statistics", call -> {
            Account account = call.user();
            int waitPay = 0;
            int waitDeliver = 0;
            for (JsonObject o : ShopRoutes.orders(server, account)) {
                int state = o.getAsJsonObject("order").get("order_state").getAsInt();
                waitPay += state == 10 ? 1 : 0;
                waitDeliver += state == 20 ? 1 : 0;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("waitPaySaleOrderNum", waitPay);
            counts.addProperty("waitDeliverSaleOrderNum", waitDeliver);
            counts.addProperty("waitAuditPledgeOrderNum", count(PledgeRoutes.orders(server), "accountPhone", account, 1));
            counts.addProperty("waitPayOrTransferderNum", count(MarketRoutes.orders(server), "buyerPhone", account, 0));
            counts.addProperty("availableMarketOrderNum", count(MarketRoutes.listings(server), "sellerPhone", account, 1));
            return counts;
        });
        server.on("GET", "/user/v2/platform_orders/{no}/tokens", call -> {
            JsonObject bean = order(server, call.user(), call.path("no"));
            JsonObject order = bean.getAsJsonObject("order");
            JsonArray codes = new JsonArray();
            for (int i = 1; order.get("order_state").getAsInt() == 70 && i <= order.get("quantity").getAsInt(); i++) {
                codes.add(order.get("order_sn").getAsString() + "-" + i);
            }
            JsonObject sku = sku(server, order);
            JsonObject info = new JsonObject();
            info.add("tokenCreator", bean.getAsJsonObject("order_goods").get("token_create_by"));
            info.add("tokenName", bean.getAsJsonObject("order_goods").get("token_name"));
            info.add("skuName", sku.get("sku_name"));
            info.add("skuNetWt", sku.get("capacity"));
            info.add("anchorUnit", sku.get("anchor_unit"));
            putMakeDate(info, sku);
            info.add("alcoholLevel", sku.get("degrees"));
            info.add("fragrance", sku.get("aroma"));
            info.add("vintage", sku.get("vintage"));
            info.add("qty", order.get("quantity"));
            JsonObject list = new JsonObject();
            list.addProperty("recordsTotal", codes.size());
            list.add("pageData", WalletRoutes.page(codes, Integer.parseInt(call.required("page")),
                    Integer.parseInt(call.required("perPage"))));
            list.add("skuInfo", info);
            return list;
        });
    }

    /**
     * An order as the app reads it: pay_end_time, kept as the epoch second of the deadline, is answered as the
     * seconds left to pay, and the pay tip only while the order is unpaid.
     */
    private static JsonObject view(JsonObject bean) {
        JsonObject view = bean.deepCopy();
        boolean unpaid = bean.getAsJsonObject("order").get("order_state").getAsInt() == 10;
        view.addProperty("pay_end_time", unpaid
                ? Math.max(0, bean.get("pay_end_time").getAsLong() - System.currentTimeMillis() / 1000) : 0);
        if (!unpaid) {
            view.remove("tip");
        }
        return view;
    }

    /** The production date of a sku ("date_in_produce", yyyy-MM) as makeDate, makeYear and makeMonth. */
    static void putMakeDate(JsonObject info, JsonObject sku) {
        info.add("makeDate", sku.get("date_in_produce"));
        if (sku.has("date_in_produce")) {
            String[] made = sku.get("date_in_produce").getAsString().split("-");
            info.addProperty("makeYear", Integer.parseInt(made[0]));
            info.addProperty("makeMonth", Integer.parseInt(made[1]));
        }
    }

    /** How many of the items whose phone member is the account's are in this state. */
    private static int count(List<JsonObject> items, String phone, Account account, int state) {
        int n = 0;
        for (JsonObject item : items) {
            n += account.phone.equals(item.get(phone).getAsString()) && item.get("state").getAsInt() == state ? 1 : 0;
        }
        return n;
    }

    /** One order of the account, as ShopRoutes keeps it. */
    static JsonObject order(BackendServer server, Account account, String id) {
        for (JsonObject o : ShopRoutes.orders(server, account)) {
            if (o.getAsJsonObject("order").get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw Reply.failure(404, "订单不存在");
    }

    /** The sku of the order's goods: the shop's, or for a VIP ("spot") order HomeRoutes' "vipGoods". */
    private static JsonObject sku(BackendServer server, JsonObject order) {
        String member = "spot".equals(order.get("source").getAsString()) ? "vipGoods" : "shopGoods";
        for (JsonElement e : server.data().getAsJsonArray(member)) {
            if (e.getAsJsonObject().getAsJsonObject("shelves_plan").get("id").getAsString()
                    .equals(order.get("shelves_plan_id").getAsString())) {
                return e.getAsJsonObject().getAsJsonObject("sku");
            }
        }
        throw Reply.failure(404, "商品不存在");
    }
}
