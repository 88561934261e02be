package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The shop: goods and shelf plans ("shopGoods" of the data, sale times counted from now; the VIP "spot" goods
 * are HomeRoutes' "vipGoods", priced by shelves_price), invite codes ("shopInviteCodes"), coupons to claim
 * ("shopCouponRules"), pay methods ("payMethods"), amounts, orders placed by buying with the pay parameters of
 * their pay type (for ICBC, type 4, the href of this server's bank page, which takes no payment), pay results and
 * the token certificate of a paid order.
 * <p>
 * Orders: state.list("shopOrders"), one JsonObject per order in the shape of the app's OrderList.OrdersBean
 * ("order": id, order_sn, buyer_phone, order_state 10 unpaid / 20 paid, tokens pending / 70 paid, tokens issued,
 * pay_status 0/1, pay_type, amounts in cents …; "order_goods"; the aliases, created_at, pay_at, pay_end_time (the
 * epoch second of the pay deadline, which OrderRoutes answers as the seconds left), tip, "transfer_info" for bank
 * transfer). {@link #orders} gives one account's orders, newest first; my-orders routes read them there. An order
 * stays unpaid until a test calls {@link #markPaid} or marks its cashier payment (reqsn = order_sn) paid with
 * CashierRoutes.markPaid.
 * Claimed coupons: state.list("claimedCoupons") in the shape that CouponRoutes lists (HomeCoupon fields, status
 * 0 unused / 1 used, "shelvesPlans", "phone"), plus "shelvesBatchNo".
 */
public final class ShopRoutes implements BackendServer.Routes {
    private static final List<String> DEALER_PAY_TYPES = Arrays.asList("2", "9", "10");

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/shop/v3/goods", call -> {
            call.signed();
            JsonObject asked = call.decrypted();
            int page = asked.get("page").getAsInt();
            int perPage = asked.get("perPage").getAsInt();
            JsonArray all = server.data().getAsJsonArray("shopGoods");
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * perPage; i < all.size() && i < page * perPage; i++) {
                list.add(shop(server, "shopGoods", all.get(i).getAsJsonObject().getAsJsonObject("shelves_plan").get("id").getAsString()));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("picture", "");
            answer.add("list", list);
            answer.add("recently_shelve_plan", new JsonArray());
            return answer;
        });
        server.on("GET", "/shop/v3/goods/{id}", call -> {
            call.signed();
            return shop(server, "shopGoods", call.path("id"));
        });
        server.on("GET", "/shop/v2/spot/goods/{id}", call -> {
            call.user();
            return shop(server, "vipGoods", call.path("id"));
        });
        server.on("GET", "/shop/v2/shelve_plan/{id}/verify", call -> {
            call.signed();
            JsonObject pass = new JsonObject();
            pass.addProperty("invite_code", call.param("invite_code"));
            pass.addProperty("is_valid", inviteCodeFits(server, call.path("id"), call.param("invite_code")));
            return pass;
        });

        server.on("GET", "/user/v1/coupons/shop_accept", call -> {
            Account account = call.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : server.data().getAsJsonArray("shopCouponRules")) {
                JsonObject rule = e.getAsJsonObject();
                if (rule.get("shelvesBatchNo").getAsString().equals(call.required("shelvesBatchNo"))) {
                    JsonObject coupon = homeCoupon(rule);
                    coupon.addProperty("acceptState", claimed(server, account, rule) != null ? 1 : 0);
                    list.add(coupon);
                }
            }
            return list;
        });
        server.on("POST", "/user/v1/coupons/shop_accept", call -> {
            Account account = call.user();
            JsonObject rule = rule(server, call.required("couponRuleId"));
            if (claimed(server, account, rule) != null) {
                throw Reply.failure(400, "您已领取过该优惠券");
            }
            JsonObject coupon = homeCoupon(rule);
            int id = server.state().next();
            coupon.addProperty("id", id);
            coupon.addProperty("couponNo", "CP" + id);
            coupon.addProperty("acceptState", 1);
            coupon.addProperty("status", 0);
            coupon.addProperty("phone", account.phone);
            coupon.add("shelvesPlans", rule.get("tokens"));
            coupon.add("shelvesBatchNo", rule.get("shelvesBatchNo"));
            server.state().list("claimedCoupons").add(coupon);
            return new JsonObject();
        });
        server.on("GET", "/user/v1/coupons/available_tokens", call -> {
            call.user();
            return rule(server, call.required("couponRuleId")).get("tokens");
        });
        server.on("GET", "/user/v1/coupons/recommend_discount", call -> {
            Account account = call.user();
            float amount = Float.parseFloat(call.required("orderAmount"));
            JsonObject best = null;
            for (JsonObject c : coupons(server, account, call.required("shelvesBatchNo"))) {
                if (c.get("needPrice").getAsFloat() <= amount && (best == null
                        || c.get("discountPrice").getAsFloat() > best.get("discountPrice").getAsFloat())) {
                    best = c;
                }
            }
            JsonObject answer = new JsonObject();
            JsonArray details = new JsonArray();
            if (best != null) {
                details.add(best);
            }
            answer.add("details", details);
            answer.addProperty("totalDiscountAmount", best == null ? 0 : best.get("discountPrice").getAsFloat());
            return answer;
        });
        server.on("GET", "/user/v2/coupons/shelves_plan_coupons/{no}", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : coupons(server, call.user(), call.path("no"))) {
                boolean usable = c.get("needPrice").getAsFloat() * 100 <= Integer.parseInt(call.required("purchaseTotalPrice"));
                c.addProperty("canUse", usable ? 1 : 0);
                c.addProperty("reason", usable ? "" : "未达到使用门槛");
                list.add(c);
            }
            return list;
        });
        server.on("GET", "/user/v1/coupons/shelves_plan_coupons/{no}", call -> {
            int state = Integer.parseInt(call.required("state"));
            JsonArray list = new JsonArray();
            for (JsonObject c : coupons(server, call.user(), call.path("no"))) {
                if ((c.get("needPrice").getAsFloat() * 100 <= Integer.parseInt(call.required("purchaseTotalPrice"))) == (state == 1)) {
                    list.add(c);
                }
            }
            JsonObject page = new JsonObject();
            page.add("pageData", list);
            page.addProperty("recordsTotal", list.size());
            page.addProperty("state", state);
            return page;
        });

        server.on("GET", "/shop/gateway/new_payments", call -> {
            call.user();
            return payMethods(server, Arrays.asList(call.required("pay_types").split(",")));
        });
        server.on("GET", "/shop/gateway/dealer_payments", call -> {
            call.user();
            planData(server, "shopGoods", call.required("shelves_id"));
            return payMethods(server, Arrays.asList(call.required("pay_types").split(",")));
        });
        server.on("GET", "/shop/gateway/orders/{id}/payments", call -> {
            JsonObject order = order(server, call.user(), call.path("id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("pay_limitation", 0);
            answer.add("payments", payMethods(server, order.getAsJsonObject("order").get("is_platform").getAsInt() == 2
                    ? DEALER_PAY_TYPES : Arrays.asList(call.required("pay_types").split(","))));
            return answer;
        });
        server.on("POST", "/shop/gateway/pay/{id}", call -> {
            JsonObject order = order(server, call.user(), call.path("id"));
            if (order.getAsJsonObject("order").get("order_state").getAsInt() != 10) {
                throw Reply.failure(400, "订单状态已变更");
            }
            setPayType(server, order, Integer.parseInt(call.required("type")));
            return payOrder(server, order);
        });

        server.on("POST", "/shop/v2/open_zone/calculate/shelves/{id}",
                call -> amount(call, shop(server, "shopGoods", call.path("id")), "price"));
        server.on("GET", "/shop/v2/spot/calculate/shelves/{id}",
                call -> amount(call, shop(server, "vipGoods", call.path("id")), "shelves_price"));
        server.on("POST", "/shop/v2/open_zone/buy/{id}/{sku}", call -> buy(server, call, "shopGoods", 1));
        server.on("POST", "/shop/v2/open_zone/dealers/{id}/{sku}", call -> buy(server, call, "shopGoods", 2));
        server.on("POST", "/shop/v2/spot/buy/{id}/{sku}", call -> buy(server, call, "vipGoods", 1));

        server.on("GET", "/shop/v2/orders/{id}/pay_result", call -> {
            JsonObject state = new JsonObject();
            state.addProperty("pay_result", paid(server, order(server, call.user(), call.path("id"))));
            return state;
        });
        server.on("GET", "/icbc/h5/{sn}", call -> {
            for (JsonObject o : server.state().<JsonObject>list("shopOrders")) {
                JsonObject order = o.getAsJsonObject("order");
                if (order.get("order_sn").getAsString().equals(call.path("sn"))) {
                    return Reply.html("<html><head><title>工行支付</title></head><body><p>订单号：" + call.path("sn")
                            + "</p><p>应付金额：¥" + String.format("%.2f", order.get("amount").getAsInt() / 100.0)
                            + "</p></body></html>");
                }
            }
            throw Reply.failure(404, "订单不存在");
        });
        server.on("GET", "/user/v1/platform_orders/{no}", call -> {
            JsonObject order = order(server, call.user(), call.path("no"));
            if (!paid(server, order)) {
                throw Reply.failure(400, "订单未支付");
            }
            JsonObject goods = order.getAsJsonObject("order_goods");
            JsonObject sku = shop(server, member(order.getAsJsonObject("order")), goods.get("shelves_plan_id").getAsString())
                    .getAsJsonObject("sku");
            JsonObject detail = new JsonObject();
            detail.add("tokenType", goods.get("token_type"));
            detail.add("tokenCreator", goods.get("token_create_by"));
            detail.add("tokenName", goods.get("token_name"));
            detail.add("num", goods.get("goods_num"));
            detail.add("qty", goods.get("goods_num"));
            detail.add("unitDescription", sku.get("anchor_unit_name"));
            detail.add("skuName", sku.get("sku_name"));
            detail.add("skuBrand", sku.get("simple_name"));
            detail.add("fragrance", sku.get("aroma"));
            detail.add("alcoholLevel", sku.get("degrees"));
            OrderRoutes.putMakeDate(detail, sku);
            detail.add("vintage", sku.get("vintage"));
            detail.add("skuNetWt", sku.get("capacity"));
            detail.add("anchorUnit", sku.get("anchor_unit"));
            detail.add("issueDate", order.get("pay_at"));
            detail.add("buyerGetTime", order.get("pay_at"));
            detail.addProperty("chainAddress", "");
            detail.addProperty("makeArea", "");
            return detail;
        });
    }

    /** Only a test calls this: the order counts as paid from now on, and its tokens are issued or pending. */
    public static void markPaid(BackendServer server, int orderId) {
        synchronized (server) {
            for (JsonObject o : server.state().<JsonObject>list("shopOrders")) {
                JsonObject order = o.getAsJsonObject("order");
                if (order.get("id").getAsInt() == orderId) {
                    boolean issued = planData(server, member(order), order.get("shelves_plan_id").getAsString())
                            .getAsJsonObject().get("sale_type").getAsInt() == 1;
                    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    order.addProperty("order_state", issued ? 70 : 20);
                    order.addProperty("pay_status", 1);
                    order.addProperty("pay_time", now);
                    order.addProperty("payment_time", (int) (System.currentTimeMillis() / 1000));
                    o.addProperty("pay_at", now);
                    o.addProperty("goods_state_alias", issued ? "已入库" : "待发放");
                    return;
                }
            }
            throw new IllegalArgumentException("no order " + orderId);
        }
    }

    /** The orders of an account, newest first. */
    public static List<JsonObject> orders(BackendServer server, Account account) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : server.state().<JsonObject>list("shopOrders")) {
            if (account.phone.equals(o.getAsJsonObject("order").get("buyer_phone").getAsString())) {
                mine.add(0, o);
            }
        }
        return mine;
    }

    /** The PayAmount of a purchase: num of the shop at its price field, less the coupons sent. */
    private static JsonObject amount(Call call, JsonObject shop, String priceField) {
        Account account = call.user();
        int num = checkedNum(shop, call.required("num"));
        int goods = num * shop.getAsJsonObject("shelves_plan").get(priceField).getAsInt();
        int discount = discount(call.server(), account, call.param("coupons"), false);
        JsonObject amount = new JsonObject();
        amount.addProperty("pay_amount", goods);
        amount.addProperty("actual_amount", Math.max(0, goods - discount));
        amount.addProperty("deposit", 0);
        amount.addProperty("discount_amount", discount);
        amount.addProperty("total_num", num);
        amount.add("rules", new JsonArray());
        amount.add("gift", new JsonArray());
        return amount;
    }

    private static Object buy(BackendServer server, Call call, String member, int platform) {
        Account account = call.user();
        JsonObject shop = shop(server, member, call.path("id"));
        JsonObject plan = shop.getAsJsonObject("shelves_plan");
        boolean spot = member.equals("vipGoods");
        if (!shop.getAsJsonObject("sku").get("id").getAsString().equals(call.path("sku"))
                || plan.get("is_platform").getAsInt() != platform) {
            throw Reply.failure(404, "商品不存在");
        }
        if (plan.has("down_time") && plan.get("down_time").getAsInt() != 0) {
            throw Reply.failure(400, "不在售卖时间内");
        }
        if (plan.get("type").getAsInt() == 2 && !inviteCodeFits(server, call.path("id"), call.param("invite_code"))) {
            throw Reply.failure(400, "邀请码错误");
        }
        int payType = Integer.parseInt(call.required("pay_type"));
        if (platform == 2 && !DEALER_PAY_TYPES.contains(String.valueOf(payType))) {
            throw Reply.failure(400, "不支持的支付方式");
        }
        int num = checkedNum(shop, call.required("num"));
        int discount = discount(server, account, call.param("coupons"), true);
        JsonObject stored = (JsonObject) planData(server, member, call.path("id"));
        stored.addProperty("wait_sell_num", stored.get("wait_sell_num").getAsInt() - num);

        int id = server.state().next();
        int goodsAmount = num * plan.get(spot ? "shelves_price" : "price").getAsInt();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("order_sn", "SO" + id);
        order.addProperty("buyer_phone", account.phone);
        order.addProperty("order_type", 1);
        order.addProperty("order_channel", call.param("device"));
        order.addProperty("source", spot ? "spot" : platform == 2 ? "dealers" : "open_zone");
        order.add("shelves_plan_id", plan.get("id"));
        order.addProperty("order_state", 10);
        order.addProperty("pay_status", 0);
        order.addProperty("order_time", now);
        order.addProperty("pay_time", "");
        order.addProperty("add_time", (int) (System.currentTimeMillis() / 1000));
        order.addProperty("is_platform", platform);
        order.addProperty("num", num);
        order.addProperty("quantity", num);
        order.addProperty("goods_amount", goodsAmount);
        order.addProperty("discount_amount", discount);
        order.addProperty("amount", goodsAmount - discount);
        order.addProperty("order_amount", goodsAmount - discount);
        order.addProperty("has_invoice", 0);
        order.addProperty("remark", call.param("remark"));
        JsonObject goods = new JsonObject();
        goods.addProperty("id", id);
        goods.addProperty("order_id", id);
        goods.add("sku_id", shop.getAsJsonObject("sku").get("id"));
        goods.add("sku_name", shop.getAsJsonObject("sku").get("sku_name"));
        goods.add("sku_type", shop.getAsJsonObject("sku").get("sku_type"));
        goods.add("price", plan.get(spot ? "shelves_price" : "price"));
        goods.addProperty("goods_pay_price", goodsAmount - discount);
        goods.addProperty("goods_num", num);
        goods.add("goods_image", plan.get("cover_image"));
        goods.add("shelves_plan_id", plan.get("id"));
        goods.add("sale_base_num", plan.get("sales_unit_num"));
        goods.add("base_spec_value", plan.get("unit_name"));
        goods.add("token_create_by", plan.get("token_create_by"));
        goods.add("token_type", shop.getAsJsonObject("sku").get("token_type"));
        goods.add("token_name", plan.get("token_name"));
        JsonObject bean = new JsonObject();
        bean.add("order", order);
        bean.add("order_goods", goods);
        bean.addProperty("source_alias", platform == 2 ? "经销商" : "平台");
        bean.addProperty("goods_state_alias", "待付款");
        bean.addProperty("created_at", now);
        bean.addProperty("pay_at", "");
        bean.addProperty("pay_end_time", System.currentTimeMillis() / 1000 + 1800);
        bean.addProperty("tip", "请在30分钟内完成支付");
        setPayType(server, bean, payType);
        server.state().list("shopOrders").add(bean);
        return payOrder(server, bean);
    }

    private static void setPayType(BackendServer server, JsonObject bean, int payType) {
        String name = null;
        for (JsonElement m : server.data().getAsJsonArray("payMethods")) {
            if (m.getAsJsonObject().get("type").getAsInt() == payType) {
                name = m.getAsJsonObject().get("name").getAsString();
            }
        }
        if (name == null) {
            throw Reply.failure(400, "不支持的支付方式");
        }
        JsonObject order = bean.getAsJsonObject("order");
        order.addProperty("pay_type", payType);
        order.addProperty("pay_way", name);
        bean.addProperty("pay_type_alias", name);
        JsonObject bank = null;
        if (payType == 3) {
            bank = server.data().getAsJsonObject("shopBankAccount").deepCopy();
            bank.add("amount", order.get("amount"));
        }
        bean.add("transfer_info", bank);
    }

    /** The PayOrder answer: the pay parameters of the order's pay type (stand-ins: no pay service takes them). */
    private static JsonObject payOrder(BackendServer server, JsonObject bean) {
        JsonObject order = bean.getAsJsonObject("order");
        String sn = order.get("order_sn").getAsString();
        int amount = order.get("amount").getAsInt();
        JsonObject pay = new JsonObject();
        pay.add("order_id", order.get("id"));
        pay.addProperty("alipay_info", "");
        switch (order.get("pay_type").getAsInt()) {
            case 1:
                // The sign parameter is the fixed text standin here, whereas an Alipay app-pay
                // order string carries a signature computed over its other parameters.
                pay.addProperty("alipay_info", "app_id=2021000000000000&method=alipay.trade.app.pay&biz_content="
                        + "{\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + amount / 100.0 + "\"}&sign=standin");
                break;
            case 2:
                JsonObject wechat = new JsonObject();
                wechat.addProperty("appid", "wx0000000000000000");
                wechat.addProperty("partnerid", "1900000000");
                wechat.addProperty("prepayid", "wx" + sn);
                wechat.addProperty("noncestr", sn);
                wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The WeChat Pay sign is fixed text here too, whereas the parameters that WeChat
                // Pay takes for an app payment are signed over their other values.
                wechat.addProperty("sign", "standin");
                pay.add("pay_info", wechat);
                break;
            case 3:
                pay.add("transfer_info", bean.get("transfer_info"));
                break;
            case 9:
                JsonObject cashier = new JsonObject();
                cashier.addProperty("appid", "00000000");
                cashier.addProperty("cusid", "990000000000000");
                cashier.addProperty("orgid", "");
                cashier.addProperty("reqsn", sn);
                cashier.addProperty("trxamt", String.valueOf(amount));
                cashier.add("subject", bean.getAsJsonObject("order_goods").get("token_name"));
                cashier.addProperty("validtime", "30");
                cashier.addProperty("notifyurl", server.url() + "/cashier/notify");
                cashier.addProperty("sign", "standin");
                pay.add("evvinia_info", cashier);
                break;
            case 4:
                pay.addProperty("icbc_h5_href", server.url() + "/icbc/h5/" + sn);
                break;
            case 12:
                pay.addProperty("quick_pass_tn", "TN" + sn);
                break;
            default:
                break;
        }
        return pay;
    }

    private static boolean paid(BackendServer server, JsonObject bean) {
        JsonObject order = bean.getAsJsonObject("order");
        if (order.get("pay_status").getAsInt() == 0) {
            for (CashierRoutes.Payment p : CashierRoutes.payments(server).values()) {
                if (p.paid && p.reqsn.equals(order.get("order_sn").getAsString())) {
                    markPaid(server, order.get("id").getAsInt());
                }
            }
        }
        return order.get("pay_status").getAsInt() == 1;
    }

    private static JsonObject order(BackendServer server, Account account, String id) {
        for (JsonObject o : orders(server, account)) {
            if (o.getAsJsonObject("order").get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw Reply.failure(404, "订单不存在");
    }

    /** The data member that holds the goods of an order. */
    private static String member(JsonObject order) {
        return order.get("source").getAsString().equals("spot") ? "vipGoods" : "shopGoods";
    }

    private static JsonElement planData(BackendServer server, String member, String id) {
        for (JsonElement e : server.data().getAsJsonArray(member)) {
            if (e.getAsJsonObject().getAsJsonObject("shelves_plan").get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("shelves_plan");
            }
        }
        throw Reply.failure(404, "商品不存在");
    }

    /** A shop of the data as the app reads it: links to this server, sale countdowns in seconds from now. */
    private static JsonObject shop(BackendServer server, String member, String id) {
        planData(server, member, id);
        for (JsonElement e : server.copy(member).getAsJsonArray()) {
            JsonObject plan = e.getAsJsonObject().getAsJsonObject("shelves_plan");
            if (plan.get("id").getAsString().equals(id) && !plan.has("sell_start")) {
                return e.getAsJsonObject();
            }
            if (plan.get("id").getAsString().equals(id)) {
                long now = System.currentTimeMillis() / 1000;
                long start = plan.get("sell_start").getAsLong();
                long end = plan.get("sell_end").getAsLong();
                plan.addProperty("down_time", now < start ? start - now : now > end ? -1 : 0);
                plan.addProperty("sell_end_down_time", now >= start && now <= end ? end - now : 0);
                return e.getAsJsonObject();
            }
        }
        throw Reply.failure(404, "商品不存在");
    }

    private static int checkedNum(JsonObject shop, String text) {
        JsonObject plan = shop.getAsJsonObject("shelves_plan");
        int num = Integer.parseInt(text);
        int unit = plan.get("sales_unit_num").getAsInt();
        if (num <= 0 || num % unit != 0) {
            throw Reply.failure(400, "购买数量须为" + unit + "的整数倍");
        }
        if (num > plan.get("wait_sell_num").getAsInt()) {
            throw Reply.failure(400, "库存不足");
        }
        if (num > shop.getAsJsonObject("buy_limit").get("max_num").getAsInt()) {
            throw Reply.failure(400, "超出限购数量");
        }
        return num;
    }

    private static boolean inviteCodeFits(BackendServer server, String planId, String code) {
        JsonObject codes = server.data().getAsJsonObject("shopInviteCodes");
        return code != null && codes.has(planId) && codes.get(planId).getAsString().equals(code);
    }

    /** The discount in cents of the coupons sent (SelectCoupon JSON), which must be the user's usable ones. */
    private static int discount(BackendServer server, Account account, String selected, boolean use) {
        int discount = 0;
        for (JsonElement e : JsonParser.parseString(selected == null ? "[]" : selected).getAsJsonArray()) {
            JsonObject coupon = null;
            for (JsonObject c : server.state().<JsonObject>list("claimedCoupons")) {
                if (c.get("id").getAsInt() == e.getAsJsonObject().get("coupon_id").getAsInt()
                        && c.get("phone").getAsString().equals(account.phone) && c.get("status").getAsInt() == 0) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                throw Reply.failure(400, "优惠券不可用");
            }
            discount += Math.round(coupon.get("discountPrice").getAsFloat() * 100);
            if (use) {
                coupon.addProperty("status", 1);
            }
        }
        return discount;
    }

    private static JsonObject rule(BackendServer server, String id) {
        for (JsonElement e : server.data().getAsJsonArray("shopCouponRules")) {
            if (e.getAsJsonObject().get("couponRuleId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw Reply.failure(404, "优惠券不存在");
    }

    private static JsonObject homeCoupon(JsonObject rule) {
        JsonObject coupon = rule.deepCopy();
        coupon.remove("tokens");
        coupon.remove("shelvesBatchNo");
        coupon.addProperty("canUse", 1);
        return coupon;
    }

    private static JsonObject claimed(BackendServer server, Account account, JsonObject rule) {
        for (JsonObject c : server.state().<JsonObject>list("claimedCoupons")) {
            if (c.get("phone").getAsString().equals(account.phone) && c.get("couponRuleId").equals(rule.get("couponRuleId"))) {
                return c;
            }
        }
        return null;
    }

    /** Copies of the account's usable coupons of a batch. */
    private static List<JsonObject> coupons(BackendServer server, Account account, String batchNo) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : server.state().<JsonObject>list("claimedCoupons")) {
            if (c.get("phone").getAsString().equals(account.phone) && c.get("status").getAsInt() == 0
                    && c.get("shelvesBatchNo").getAsString().equals(batchNo)) {
                list.add(c.deepCopy());
            }
        }
        return list;
    }

    /** The pay methods of the data whose type is asked for (all when types is null). */
    private static JsonArray payMethods(BackendServer server, List<String> types) {
        JsonArray list = new JsonArray();
        for (JsonElement m : server.copy("payMethods").getAsJsonArray()) {
            if (types == null || types.contains(m.getAsJsonObject().get("type").getAsString())) {
                list.add(m);
            }
        }
        return list;
    }
}
