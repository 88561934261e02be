/*
 * Builds listings and records from a copy of the data the first time they are used, then changes
 * those shared JsonObjects in place. Publishing moves tokens from the seller's warehouse into the
 * listing, and a transfer order takes tokens from the front of the listing's array. Cancelling an
 * order appends them back. markPaid holds the server's lock while it completes the order, gives
 * the tokens to the buyer's warehouse and adds a record at the front. Responses go through view,
 * which removes the phones, tokens and plan from a deep copy. A priceSort of "2" negates the
 * prices, so the dearest listing comes first.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The transfer market: listings (state list "marketOrders", made from the data's "market.listings" on first use),
 * the buyers' transfer orders (state list "transferOrders"), the completed trades and their price summary (state
 * list "transferRecords", from "market.records": also a listing's completed orders), the price quote ("market.prices" of each shelvesPlanId,
 * "market.commissionRate"), the sku detail ("market.skus") and the SMS code of a listing.
 * A listing is a JsonObject with the fields of the app's MarketSku plus, not shown, "sellerPhone", "tokens" (the
 * ids still on offer) and "plan" (the plan the buyers' warehouse gets; seeded listings without one use the
 * data's warehouse plan). Publishing takes the tokens out of the seller's holdings (WarehouseRoutes), a revoke
 * puts the unsold ones back. A transfer order (TransferOrderItem fields, "buyerPhone", "tokens") holds its tokens
 * unpaid (state 0) until a test calls {@link #markPaid}: the trade then completes and the buyer holds them.
 */
public final class MarketRoutes implements BackendServer.Routes {
    static final String[] PRODUCT = {"shelvesPlanId", "tokenName", "tokenType", "skuName", "skuNo", "makeYear",
            "makeMonth", "makeDay", "vintage", "skuNetWt", "anchorUnit", "qty", "unitDescription", "alcoholLevel",
            "fragrance", "makeArea", "productType", "grade", "grapeKind", "skuBrand", "skuImageUrl", "tokenCreator"};

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v1/transfer_market_orders", call -> {
            call.user();
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject listing : listings(server)) {
                if (listing.get("state").getAsInt() == 1 && listing.getAsJsonArray("tokens").size() > 0) {
                    JsonObject view = view(listing);
                    view.addProperty("totalNum", listing.getAsJsonArray("tokens").size());
                    shown.add(view);
                }
            }
            String sort = call.param("priceSort");
            shown.sort(sort == null ? Comparator.comparing((JsonObject l) -> l.get("publishTime").getAsString()).reversed()
                    : Comparator.comparingDouble((JsonObject l) -> l.get("price").getAsDouble() * ("2".equals(sort) ? -1 : 1)));
            return call.page(shown);
        });
        server.on("GET", "/user/v1/transfer_market_orders/own", call -> {
            Account account = call.user();
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject listing : listings(server)) {
                if (account.phone.equals(listing.get("sellerPhone").getAsString()) && (call.param("state") == null
                        || listing.get("state").getAsString().equals(call.param("state")))) {
                    shown.add(0, view(listing));
                }
            }
            return call.page(shown);
        });
        server.on("GET", "/user/v1/transfer_market_orders/available_num", call -> {
            JsonObject plan = WarehouseRoutes.plan(server, call.user(), call.required("shelvesPlanId"));
            JsonObject num = new JsonObject();
            num.addProperty("num", expired(plan) ? 0 : WarehouseRoutes.view(plan).get("tokenActiveNum").getAsInt());
            return num;
        });
        server.on("GET", "/user/v1/transfer_market_orders/current_price", call -> {
            call.user();
            String planId = call.required("shelvesPlanId");
            JsonObject range = server.data().getAsJsonObject("market").getAsJsonObject("prices").getAsJsonObject(planId);
            double total = Double.parseDouble(call.required("price")) * Integer.parseInt(call.required("num"));
            JsonObject quote = range.deepCopy();
            quote.addProperty("totalPrice", total);
            quote.addProperty("commission", total * rate(server));
            quote.addProperty("newestPrice", 0);
            quote.addProperty("maxCompletePrice", 0);
            for (JsonObject record : records(server)) {
                if (record.get("shelvesPlanId").getAsString().equals(planId)) {
                    double price = record.get("price").getAsDouble();
                    quote.addProperty("maxCompletePrice", Math.max(price, quote.get("maxCompletePrice").getAsDouble()));
                    if (quote.get("newestPrice").getAsDouble() == 0) {
                        quote.addProperty("newestPrice", price);
                    }
                }
            }
            return quote;
        });
        server.on("GET", "/user/v1/transfer_market_orders/sms_code", call -> {
            Account account = call.user();
            UserRoutes.checkSecurityCode(account, string(call.decrypted(), "securityCode"));
            return UserRoutes.sendCode(call, account.phone, "transfer");
        });
        server.on("POST", "/user/v1/transfer_market_orders", call -> {
            Account account = call.user();
            JsonObject sent = call.decrypted();
            UserRoutes.checkSecurityCode(account, string(sent, "securityCode"));
            if (!account.phone.equals(UserRoutes.useCode(server, sent, "transfer"))) {
                throw Reply.failure(400, "验证码错误");
            }
            String planId = string(sent, "shelvesPlanId");
            JsonObject plan = WarehouseRoutes.view(WarehouseRoutes.plan(server, account, planId));
            if (expired(plan)) {
                throw Reply.failure(400, "酒证仓储已过期，请先续期");
            }
            double price = Double.parseDouble(string(sent, "price"));
            JsonObject range = server.data().getAsJsonObject("market").getAsJsonObject("prices").getAsJsonObject(planId);
            if (price < range.get("minPrice").getAsDouble() || price > range.get("maxPrice").getAsDouble()) {
                throw Reply.failure(400, "转让单价不在合理区间");
            }
            List<String> tokens = WarehouseRoutes.take(server, account, planId, Integer.parseInt(string(sent, "num")));
            JsonObject listing = new JsonObject();
            for (String key : PRODUCT) {
                listing.add(key, plan.get(key));
            }
            listing.add("shelvesCoverImage", plan.get("skuImageUrl"));
            listing.addProperty("transferMarketNo", "TM" + server.state().next());
            listing.addProperty("price", price);
            listing.addProperty("totalNum", tokens.size());
            listing.addProperty("completeNum", 0);
            listing.addProperty("commissionRate", rate(server));
            listing.addProperty("commission", price * tokens.size() * rate(server));
            listing.addProperty("publishTime", now());
            listing.addProperty("state", 1);
            listing.addProperty("sellerNick", nick(account));
            listing.addProperty("sellerPhone", account.phone);
            listing.add("tokens", BackendServer.GSON.toJsonTree(tokens));
            listing.add("plan", plan);
            listings(server).add(listing);
            return view(listing);
        });
        server.on("GET", "/user/v1/transfer_market_orders/{no}", call -> {
            call.user();
            return view(listing(server, call.path("no")));
        });
        server.on("POST", "/user/v1/transfer_market_orders/{no}/cancel", call -> {
            Account account = call.user();
            JsonObject listing = listing(server, call.path("no"));
            if (!account.phone.equals(listing.get("sellerPhone").getAsString()) || listing.get("state").getAsInt() != 1) {
                throw Reply.failure(400, "该转让单不能撤销");
            }
            for (JsonObject order : orders(server)) {
                if (order.get("transferMarketNo").equals(listing.get("transferMarketNo")) && order.get("state").getAsInt() == 0) {
                    throw Reply.failure(400, "有待付款的订单，暂不能撤销");
                }
            }
            listing.addProperty("state", -1);
            WarehouseRoutes.put(server, account, plan(server, listing), listing.getAsJsonArray("tokens"), 0);
            listing.add("tokens", new JsonArray());
            return null;
        });
        server.on("GET", "/user/v1/transfer_market_orders/{no}/completed_orders", call -> {
            call.user();
            JsonObject listing = listing(server, call.path("no"));
            List<JsonObject> sold = new ArrayList<>();
            for (JsonObject record : records(server)) {
                if (record.get("transferMarketNo").equals(listing.get("transferMarketNo"))) {
                    JsonObject item = plan(server, listing).deepCopy();
                    for (String key : new String[]{"transferMarketNo", "num", "buyerNick", "sellerNick", "completeTime"}) {
                        item.add(key, record.get(key));
                    }
                    item.add("transferOderNo", record.get("transferOrderNo"));
                    sold.add(item);
                }
            }
            return call.page(sold);
        });

        server.on("POST", "/user/v1/transfer_orders", call -> {
            Account account = call.user();
            JsonObject listing = listing(server, call.required("transferMarketNo"));
            JsonArray offered = listing.getAsJsonArray("tokens");
            int num = Integer.parseInt(call.required("num"));
            if (listing.get("state").getAsInt() != 1 || account.phone.equals(listing.get("sellerPhone").getAsString())) {
                throw Reply.failure(400, "该转让单不能购买");
            }
            if (num < 1 || num > offered.size()) {
                throw Reply.failure(400, "可购买数量不足");
            }
            JsonObject order = new JsonObject();
            JsonObject plan = plan(server, listing);
            for (String key : PRODUCT) {
                order.add(key, plan.get(key));
            }
            order.add("skuMakeYear", plan.get("makeYear"));
            order.add("creator", plan.get("tokenCreator"));
            for (String key : new String[]{"transferMarketNo", "price", "sellerNick", "shelvesCoverImage"}) {
                order.add(key, listing.get(key));
            }
            order.addProperty("transferOrderNo", "TO" + server.state().next());
            order.addProperty("num", num);
            order.addProperty("totalPrice", listing.get("price").getAsDouble() * num);
            order.addProperty("state", 0);
            order.addProperty("residueTime", 900);
            order.addProperty("creatOrderTime", now());
            order.addProperty("buyerPhone", account.phone);
            order.addProperty("buyerNick", nick(account));
            JsonArray tokens = new JsonArray();
            while (tokens.size() < num) {
                tokens.add(offered.remove(0));
            }
            order.add("tokens", tokens);
            orders(server).add(0, order);
            return pay(order);
        });
        server.on("GET", "/user/v1/transfer_orders", call -> {
            Account account = call.user();
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject order : orders(server)) {
                if (account.phone.equals(order.get("buyerPhone").getAsString()) && (call.param("state") == null
                        || order.get("state").getAsString().equals(call.param("state")))) {
                    shown.add(view(order));
                }
            }
            return call.page(shown);
        });
        server.on("GET", "/user/v1/transfer_orders/history", call -> {
            call.user();
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject record : records(server)) {
                if (call.param("transferMarketNo") == null
                        || record.get("transferMarketNo").getAsString().equals(call.param("transferMarketNo"))) {
                    shown.add(record);
                }
            }
            return call.page(shown);
        });
        server.on("GET", "/user/v1/transfer_orders/statistics", call -> {
            call.user();
            Map<String, JsonObject> byPlan = new LinkedHashMap<>();
            for (JsonObject record : records(server)) {
                double price = record.get("price").getAsDouble();
                JsonObject stat = byPlan.get(record.get("shelvesPlanId").getAsString());
                if (stat == null) {
                    stat = new JsonObject();
                    stat.add("shelvesPlanId", record.get("shelvesPlanId"));
                    stat.add("tokenName", record.get("tokenName"));
                    stat.addProperty("newCompletePrice", price);
                    stat.addProperty("maxCompletePrice", price);
                    stat.addProperty("minCompletePrice", price);
                    byPlan.put(record.get("shelvesPlanId").getAsString(), stat);
                }
                stat.addProperty("maxCompletePrice", Math.max(price, stat.get("maxCompletePrice").getAsDouble()));
                stat.addProperty("minCompletePrice", Math.min(price, stat.get("minCompletePrice").getAsDouble()));
            }
            return call.page(new ArrayList<>(byPlan.values()));
        });
        server.on("GET", "/user/v1/transfer_orders/{no}", call -> view(order(call)));
        server.on("GET", "/user/v1/transfer_orders/{no}/pay_params", call -> pay(unpaid(order(call))));
        server.on("POST", "/user/v1/transfer_orders/{no}/cancel", call -> {
            JsonObject order = unpaid(order(call));
            order.addProperty("state", -1);
            JsonArray offered = listing(server, order.get("transferMarketNo").getAsString()).getAsJsonArray("tokens");
            offered.addAll(order.getAsJsonArray("tokens"));
            return null;
        });
        server.on("GET", "/user/v1/transfer_orders/{no}/tokens", call -> {
            JsonObject order = order(call);
            List<JsonObject> tokens = new ArrayList<>();
            for (JsonElement token : order.getAsJsonArray("tokens")) {
                tokens.add(tokenView(server, order, token));
            }
            return call.page(tokens);
        });
        server.on("GET", "/user/v1/skus/{skuNo}", call -> {
            call.user();
            JsonElement sku = server.copy("market").getAsJsonObject().getAsJsonObject("skus").get(call.path("skuNo"));
            if (sku == null) {
                throw Reply.failure(404, "商品不存在");
            }
            return sku;
        });
    }

    /** Only a test calls this: the order counts as paid, the trade completes and the buyer holds its tokens. */
    public static void markPaid(BackendServer server, String transferOrderNo) {
        synchronized (server) {
            JsonObject order = null;
            for (JsonObject o : orders(server)) {
                order = o.get("transferOrderNo").getAsString().equals(transferOrderNo) ? o : order;
            }
            unpaid(order);
            JsonObject listing = listing(server, order.get("transferMarketNo").getAsString());
            order.addProperty("state", 2);
            order.addProperty("paidTime", now());
            order.addProperty("completeTime", now());
            order.addProperty("paySerialNo", "AP" + server.state().next());
            listing.addProperty("completeNum", listing.get("completeNum").getAsInt() + order.get("num").getAsInt());
            if (listing.getAsJsonArray("tokens").size() == 0) {
                listing.addProperty("state", 2);
            }
            for (Account a : server.state().<Account>list("accounts")) {
                if (a.phone.equals(order.get("buyerPhone").getAsString())) {
                    WarehouseRoutes.put(server, a, plan(server, listing), order.getAsJsonArray("tokens"), 1);
                }
            }
            JsonObject record = new JsonObject();
            for (String key : new String[]{"shelvesPlanId", "tokenName", "transferMarketNo", "transferOrderNo", "price",
                    "num", "sellerNick", "buyerNick", "completeTime"}) {
                record.add(key, order.get(key));
            }
            records(server).add(0, record);
        }
    }

    /** Every listing, oldest first. */
    public static List<JsonObject> listings(BackendServer server) {
        return server.state().part("marketOrders", () -> seed(server, "listings"));
    }

    /** Every buyer's transfer order, newest first. */
    public static List<JsonObject> orders(BackendServer server) {
        return server.state().list("transferOrders");
    }

    private static List<JsonObject> records(BackendServer server) {
        return server.state().part("transferRecords", () -> seed(server, "records"));
    }

    private static List<JsonObject> seed(BackendServer server, String member) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : server.copy("market").getAsJsonObject().getAsJsonArray(member)) {
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    private static JsonObject listing(BackendServer server, String no) {
        for (JsonObject listing : listings(server)) {
            if (listing.get("transferMarketNo").getAsString().equals(no)) {
                return listing;
            }
        }
        throw Reply.failure(404, "转让单不存在");
    }

    private static JsonObject order(Call call) {
        Account account = call.user();
        for (JsonObject order : orders(call.server())) {
            if (order.get("transferOrderNo").getAsString().equals(call.path("no"))
                    && account.phone.equals(order.get("buyerPhone").getAsString())) {
                return order;
            }
        }
        throw Reply.failure(404, "订单不存在");
    }

    private static JsonObject unpaid(JsonObject order) {
        if (order == null || order.get("state").getAsInt() != 0) {
            throw Reply.failure(400, "订单不是待付款状态");
        }
        return order;
    }

    private static JsonObject pay(JsonObject order) {
        JsonObject pay = new JsonObject();
        pay.add("transferOrderNo", order.get("transferOrderNo"));
        pay.addProperty("orderSerialNo", "P" + order.get("transferOrderNo").getAsString());
        pay.addProperty("payParams", "out_trade_no=" + order.get("transferOrderNo").getAsString()
                + "&total_amount=" + order.get("totalPrice").getAsDouble() + "&subject=酒证转让");
        return pay;
    }

    /** The plan a listing's tokens belong to: its own, or the data's warehouse plan of its shelvesPlanId. */
    private static JsonObject plan(BackendServer server, JsonObject listing) {
        if (listing.has("plan")) {
            return listing.getAsJsonObject("plan");
        }
        for (JsonElement plan : server.copy("warehouse").getAsJsonObject().getAsJsonArray("holdings")) {
            if (plan.getAsJsonObject().get("shelvesPlanId").equals(listing.get("shelvesPlanId"))) {
                return WarehouseRoutes.view(plan.getAsJsonObject());
            }
        }
        throw Reply.failure(404, "酒证不存在");
    }

    /** One token of an order as TransferTokenList's rows show it. */
    private static JsonObject tokenView(BackendServer server, JsonObject order, JsonElement token) {
        JsonObject plan = plan(server, listing(server, order.get("transferMarketNo").getAsString()));
        JsonObject item = new JsonObject();
        for (String key : PRODUCT) {
            item.add(key, plan.get(key));
        }
        item.add("tokenAddress", token);
        item.add("transferMarketNo", order.get("transferMarketNo"));
        item.add("transferOderNo", order.get("transferOrderNo"));
        item.add("sellerNick", order.get("sellerNick"));
        return item;
    }

    static boolean expired(JsonObject plan) {
        return LocalDate.parse(plan.get("recentlySaveExpire").getAsString()).isBefore(LocalDate.now());
    }

    private static String nick(Account account) {
        return account.profile.has("nick") ? account.profile.get("nick").getAsString()
                : account.phone.substring(0, 3) + "****" + account.phone.substring(7);
    }

    private static double rate(BackendServer server) {
        return server.data().getAsJsonObject("market").get("commissionRate").getAsDouble();
    }

    private static JsonObject view(JsonObject item) {
        JsonObject view = item.deepCopy();
        for (String hidden : new String[]{"sellerPhone", "buyerPhone", "tokens", "plan"}) {
            view.remove(hidden);
        }
        return view;
    }


    static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
