package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Pledge loans: the lender ("pledge.company" of the data), the loan limit ("pledge.loanLimit" less the amount of
 * the account's orders in audit or on loan), the tokens that may be pledged (available tokens of the holdings
 * whose storage has not expired and whose skuNo has a price in "pledge.prices", per token), their amount, the
 * face check's token, the uploaded ID photos (state list "userFiles"), the contract, the SMS code and the order,
 * which locks its tokens in the holdings (WarehouseRoutes: "active" false). An order is a JsonObject in state list
 * "pledgeOrders" with the fields of the app's PledgeDetail plus, not shown, "tokens" ({plan, token} pairs); it
 * stays in audit (state 0) until a test sets its state, as the lender would (1 to lend, -1 refused with
 * "auditFailMsg", …).
 */
public final class PledgeRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v1/pledge_loan_orders/pledge_loan_company", call -> {
            call.user();
            return company(server);
        });
        server.on("GET", "/user/v1/pledge_loan_orders/current_loan_limit", call -> amount(limit(server, call.user())));
        server.on("GET", "/user/v1/pledge_loan_orders/can_loan_shelves_plan", call -> {
            Account account = call.user();
            List<JsonObject> tokens = new ArrayList<>();
            for (JsonObject plan : WarehouseRoutes.holdings(server, account)) {
                JsonElement price = prices(server).get(plan.get("skuNo").getAsString());
                int active = WarehouseRoutes.view(plan).get("tokenActiveNum").getAsInt();
                if (price != null && active > 0 && !MarketRoutes.expired(plan)) {
                    JsonObject token = new JsonObject();
                    for (String key : new String[]{"skuNo", "shelvesPlanId", "tokenName"}) {
                        token.add(key, plan.get(key));
                    }
                    token.addProperty("num", active);
                    token.add("pledgePrice", price);
                    tokens.add(token);
                }
            }
            return call.page(tokens).get("pageData");
        });
        server.on("GET", "/user/v1/pledge_loan_orders/current_pledge_amount", call -> {
            call.user();
            double amount = 0;
            for (JsonElement item : call.decrypted().getAsJsonArray("pledgeSkuList")) {
                JsonObject sku = item.getAsJsonObject();
                amount += prices(server).get(sku.get("skuNo").getAsString()).getAsDouble() * sku.get("num").getAsInt();
            }
            return amount(amount);
        });
        server.on("GET", "/user/v1/pledge_loan_orders/face_verify_token", call -> {
            call.user();
            call.decrypted();
            JsonObject token = new JsonObject();
            token.addProperty("certifyToken", "FV" + server.state().next());
            return call.encrypted(token);
        });
        server.on("POST", "/user/v1/user_files", call -> {
            Account account = call.user("file");
            call.required("file");
            JsonObject file = new JsonObject();
            file.addProperty("fid", "F" + server.state().next());
            file.addProperty("phone", account.phone);
            server.state().<JsonObject>list("userFiles").add(file);
            return file;
        });
        server.on("GET", "/user/v1/pledge_loan_orders/pre_contract", call -> {
            Account account = call.user();
            JsonObject sent = call.decrypted();
            amountOf(server, account, sent);
            JsonObject contract = new JsonObject();
            contract.addProperty("contractNo", "C" + server.state().next());
            JsonArray urls = new JsonArray();
            for (int i = 1; i <= 4; i++) {
                urls.add(server.url() + "/files/pledge/" + contract.get("contractNo").getAsString() + "-" + i + ".html");
            }
            contract.add("contractUrls", urls);
            contract.addProperty("phone", account.phone);
            server.state().<JsonObject>list("pledgeContracts").add(contract);
            return call.encrypted(contract);
        });
        server.on("GET", "/user/v1/pledge_loan_orders/sms_code", call -> {
            Account account = call.user();
            UserRoutes.checkSecurityCode(account, MarketRoutes.string(call.decrypted(), "securityCode"));
            UserRoutes.sendCode(call, account.phone, "pledge");
            return null;
        });
        server.on("POST", "/user/v1/pledge_loan_orders", call -> {
            Account account = call.user();
            JsonObject sent = call.decrypted();
            JsonObject contract = null;
            for (JsonObject c : server.state().<JsonObject>list("pledgeContracts")) {
                contract = c.get("contractNo").getAsString().equals(MarketRoutes.string(sent, "contractNo"))
                        && c.get("phone").getAsString().equals(account.phone) ? c : contract;
            }
            if (contract == null) {
                throw Reply.failure(400, "合同不存在");
            }
            String code = UserRoutes.smsCode(server, account.phone);
            if (code == null || !code.equals(MarketRoutes.string(sent, "smsCode"))
                    || server.state().list("usedPledgeCodes").contains(code)) {
                throw Reply.failure(400, "验证码错误");
            }
            double amount = amountOf(server, account, sent);
            server.state().list("usedPledgeCodes").add(code);
            server.state().list("pledgeContracts").remove(contract);
            JsonObject company = company(server);
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "PL" + server.state().next());
            order.addProperty("id", server.state().next());
            for (String key : new String[]{"realName", "realId"}) {
                order.add(key, account.profile.get(key));
            }
            for (String key : new String[]{"phone", "areaCodes", "street", "bankCardNo", "bankName"}) {
                order.add(key, sent.get(key));
            }
            order.addProperty("idCardImg", String.join(",", strings(sent.getAsJsonArray("idCardImg"))));
            order.addProperty("totalAmount", amount);
            order.add("pledgeCycle", company.get("pledgeCycle"));
            order.add("pledgeInterestRate", company.get("interestRate"));
            order.add("pledgeLoanCompanyId", company.get("id"));
            order.add("pledgeLoanCompanyName", company.get("companyName"));
            order.add("contractPreviewUrl", contract.getAsJsonArray("contractUrls").get(2));
            order.add("tripartitePreviewUrl", contract.getAsJsonArray("contractUrls").get(3));
            order.addProperty("createTime", MarketRoutes.now());
            order.addProperty("updateTime", MarketRoutes.now());
            order.addProperty("state", 0);
            order.addProperty("accountPhone", account.phone);
            JsonArray locked = new JsonArray();
            int num = 0;
            for (JsonElement e : sent.getAsJsonArray("shelvesPlanDetail")) {
                JsonObject detail = e.getAsJsonObject();
                JsonObject plan = WarehouseRoutes.plan(server, account, detail.get("shelvesPlanId").getAsString());
                int left = detail.get("num").getAsInt();
                for (JsonElement t : plan.getAsJsonArray("tokens")) {
                    JsonObject token = t.getAsJsonObject();
                    if (left > 0 && token.get("active").getAsBoolean()) {
                        token.addProperty("active", false);
                        JsonObject pledged = new JsonObject();
                        pledged.add("plan", plan.get("shelvesPlanId"));
                        pledged.add("token", token.get("token"));
                        locked.add(pledged);
                        left--;
                        num++;
                    }
                }
            }
            order.addProperty("num", num);
            order.add("tokens", locked);
            orders(server).add(0, order);
            JsonObject created = new JsonObject();
            created.add("orderNo", order.get("orderNo"));
            return call.encrypted(created);
        });
        server.on("GET", "/user/v1/pledge_loan_orders", call -> {
            Account account = call.user();
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject order : mine(server, account)) {
                if (call.param("state") == null || order.get("state").getAsString().equals(call.param("state"))) {
                    shown.add(view(order));
                }
            }
            return call.page(shown);
        });
        server.on("GET", "/user/v1/pledge_loan_orders/{orderNo}", call -> view(order(call)));
        server.on("GET", "/user/v1/pledge_loan_orders/{orderNo}/tokens", call -> {
            Account account = call.user();
            List<JsonObject> tokens = new ArrayList<>();
            for (JsonElement e : order(call).getAsJsonArray("tokens")) {
                JsonObject plan = WarehouseRoutes.plan(server, account, e.getAsJsonObject().get("plan").getAsString());
                JsonObject token = new JsonObject();
                for (String key : MarketRoutes.PRODUCT) {
                    token.add(key, plan.get(key));
                }
                token.add("token", e.getAsJsonObject().get("token"));
                tokens.add(token);
            }
            return call.page(tokens);
        });
    }

    /** Every pledge order since the last reset, newest first. */
    public static List<JsonObject> orders(BackendServer server) {
        return server.state().list("pledgeOrders");
    }

    private static List<JsonObject> mine(BackendServer server, Account account) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders(server)) {
            if (order.get("accountPhone").getAsString().equals(account.phone)) {
                mine.add(order);
            }
        }
        return mine;
    }

    private static JsonObject order(Call call) {
        for (JsonObject order : mine(call.server(), call.user())) {
            if (order.get("orderNo").getAsString().equals(call.path("orderNo"))) {
                return order;
            }
        }
        throw Reply.failure(404, "订单不存在");
    }

    /** The limit left: the data's loan limit less the orders in audit, to lend or on loan. */
    private static double limit(BackendServer server, Account account) {
        double left = server.data().getAsJsonObject("pledge").get("loanLimit").getAsDouble();
        for (JsonObject order : mine(server, account)) {
            int state = order.get("state").getAsInt();
            left -= state >= 0 && state <= 2 ? order.get("totalAmount").getAsDouble() : 0;
        }
        return left;
    }

    /**
     * The amount of the plans sent (shelvesPlanDetail); refuses plans without enough available tokens or with
     * expired storage, an amount above the limit, ID photos not uploaded by the account and missing bank details.
     */
    private static double amountOf(BackendServer server, Account account, JsonObject sent) {
        double amount = 0;
        for (JsonElement e : sent.getAsJsonArray("shelvesPlanDetail")) {
            JsonObject detail = e.getAsJsonObject();
            JsonObject plan = WarehouseRoutes.plan(server, account, detail.get("shelvesPlanId").getAsString());
            int num = detail.get("num").getAsInt();
            if (MarketRoutes.expired(plan) || num < 1 || num > WarehouseRoutes.view(plan).get("tokenActiveNum").getAsInt()) {
                throw Reply.failure(400, "可质押数量不足");
            }
            amount += prices(server).get(plan.get("skuNo").getAsString()).getAsDouble() * num;
        }
        if (amount == 0 || amount > limit(server, account)) {
            throw Reply.failure(400, "超过可贷款额度");
        }
        List<String> files = new ArrayList<>();
        for (JsonObject file : server.state().<JsonObject>list("userFiles")) {
            if (file.get("phone").getAsString().equals(account.phone)) {
                files.add(file.get("fid").getAsString());
            }
        }
        List<String> photos = strings(sent.getAsJsonArray("idCardImg"));
        if (photos.size() != 2 || !files.containsAll(photos)) {
            throw Reply.failure(400, "请上传身份证照片");
        }
        for (String key : new String[]{"areaCodes", "street", "bankCardNo", "bankName"}) {
            if (MarketRoutes.string(sent, key) == null || MarketRoutes.string(sent, key).isEmpty()) {
                throw Reply.failure(400, "missing " + key);
            }
        }
        return amount;
    }

    private static JsonObject company(BackendServer server) {
        return server.copy("pledge").getAsJsonObject().getAsJsonObject("company");
    }

    private static JsonObject prices(BackendServer server) {
        return server.data().getAsJsonObject("pledge").getAsJsonObject("prices");
    }

    private static JsonObject amount(double amount) {
        JsonObject loan = new JsonObject();
        loan.addProperty("loanPrice", amount);
        return loan;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array == null ? new JsonArray() : array) {
            list.add(e.isJsonNull() ? "" : e.getAsString());
        }
        return list;
    }

    private static JsonObject view(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("tokens");
        view.remove("accountPhone");
        return view;
    }
}
