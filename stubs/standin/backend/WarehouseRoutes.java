package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The warehouse: each user's holdings (purchased shelves plans with their tokens), their totals, a plan's
 * detail and token list; the live video URLs are each plan's storageInfo.liveVideoUrls. StorageRoutes counts
 * the storage expiry (the expired-storage gate) from each plan's "recentlySaveExpire" (yyyy-MM-dd).
 * <p>
 * Holdings are what other groups spend. {@link #holdings} gives an account's list (state part "holdings", made
 * on first use from the "warehouse.holdings" of the data, so every account starts with those plans). A plan is a
 * JsonObject with the fields of the app's MineSkus/SkusDetail beans (shelvesPlanId, tokenName, price, …,
 * "recentlySaveExpire", storageInfo) and "tokens": [{token, ownerGetType (0 bought, 1 transfer,
 * 2 gift), ownerGetTime, active}]. An inactive token is held but not available (on sale, pledged, …): set
 * "active" false to lock one, true to free it; add tokens (or a plan) to give an account more. The counts and
 * fees the app shows are computed from the tokens. {@link #take} removes available tokens from a plan (pick-up
 * does); {@link #plan} finds a plan.
 */
public final class WarehouseRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v3/purchased_shelves_plans", call -> {
            List<JsonObject> plans = holdings(server, call.user());
            JsonObject list = page(plans, call, false);
            int total = 0;
            int active = 0;
            double fee = 0;
            for (JsonObject plan : plans) {
                JsonObject view = view(plan);
                total += view.get("tokenTotalNum").getAsInt();
                active += view.get("tokenActiveNum").getAsInt();
                fee += view.get("tokenTotalFee").getAsDouble();
            }
            list.addProperty("tokenTotalNum", total);
            list.addProperty("tokenActiveNum", active);
            list.addProperty("tokenTotalFee", fee);
            list.addProperty("tokenNum", plans.size());
            return list;
        });
        server.on("GET", "/user/v2/purchased_shelves_plans/active_tokens",
                call -> page(holdings(server, call.user()), call, true));
        server.on("GET", "/user/v2/purchased_shelves_plans/{id}",
                call -> view(plan(server, call.user(), call.path("id"))));
        server.on("GET", "/user/v1/purchased_shelves_plans/{id}/tokens", call -> {
            List<JsonObject> tokens = new ArrayList<>();
            for (JsonElement token : plan(server, call.user(), call.path("id")).getAsJsonArray("tokens")) {
                tokens.add(token.getAsJsonObject());
            }
            return page(tokens, call, false);
        });
    }

    /** The account's plans, made from the data's "warehouse.holdings" on first use. */
    public static List<JsonObject> holdings(BackendServer server, Account account) {
        Map<Account, List<JsonObject>> all = server.state().part("holdings", IdentityHashMap::new);
        return all.computeIfAbsent(account, a -> {
            List<JsonObject> plans = new ArrayList<>();
            for (JsonElement plan : server.copy("warehouse").getAsJsonObject().getAsJsonArray("holdings")) {
                plans.add(plan.getAsJsonObject());
            }
            return plans;
        });
    }

    /** The account's plan of this shelvesPlanId; a failure envelope when it holds none. */
    public static JsonObject plan(BackendServer server, Account account, String shelvesPlanId) {
        for (JsonObject plan : holdings(server, account)) {
            if (plan.get("shelvesPlanId").getAsString().equals(shelvesPlanId)) {
                return plan;
            }
        }
        throw Reply.failure(404, "酒证不存在");
    }

    /**
     * Takes num available tokens out of the plan and returns them; refuses when fewer are available. A plan
     * left without tokens leaves the holdings.
     */
    public static List<String> take(BackendServer server, Account account, String shelvesPlanId, int num) {
        JsonObject plan = plan(server, account, shelvesPlanId);
        JsonArray tokens = plan.getAsJsonArray("tokens");
        List<JsonElement> taken = new ArrayList<>();
        for (JsonElement token : tokens) {
            if (taken.size() < num && token.getAsJsonObject().get("active").getAsBoolean()) {
                taken.add(token);
            }
        }
        if (num < 1 || taken.size() < num) {
            throw Reply.failure(400, "可用数量不足");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement token : taken) {
            tokens.remove(token);
            ids.add(token.getAsJsonObject().get("token").getAsString());
        }
        if (tokens.size() == 0) {
            holdings(server, account).remove(plan);
        }
        return ids;
    }

    /** A plan as the app reads it: without its tokens, with their counts and fee, storage expiry included. */
    static JsonObject view(JsonObject plan) {
        JsonObject view = plan.deepCopy();
        JsonArray tokens = (JsonArray) view.remove("tokens");
        int active = 0;
        for (JsonElement token : tokens) {
            active += token.getAsJsonObject().get("active").getAsBoolean() ? 1 : 0;
        }
        double fee = plan.get("price").getAsDouble() * tokens.size();
        view.addProperty("tokenTotalNum", tokens.size());
        view.addProperty("num", tokens.size());
        view.addProperty("tokenActiveNum", active);
        view.addProperty("tokenTotalFee", fee);
        view.addProperty("totalFee", fee);
        if (view.has("storageInfo")) {
            view.getAsJsonObject("storageInfo").add("recentlySaveExpire", plan.get("recentlySaveExpire"));
        }
        return view;
    }

    /** One page ("page" from 1, "perPage") as {pageData, recordsTotal}; plans are shown as view(), activeOnly keeps those with available tokens. */
    private static JsonObject page(List<JsonObject> items, Call call, boolean activeOnly) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject view = item.has("tokens") ? view(item) : item;
            if (!activeOnly || view.get("tokenActiveNum").getAsInt() > 0) {
                shown.add(view);
            }
        }
        return call.page(shown);
    }

    /** Puts the tokens into the account's plan, made from the given plan when it holds none. */
    static void put(BackendServer server, Account account, JsonObject from, JsonArray ids, int getType) {
        JsonObject plan = null;
        for (JsonObject held : holdings(server, account)) {
            plan = held.get("shelvesPlanId").getAsString().equals(from.get("shelvesPlanId").getAsString()) ? held : plan;
        }
        if (plan == null) {
            plan = from.deepCopy();
            plan.add("tokens", new JsonArray());
            holdings(server, account).add(plan);
        }
        for (JsonElement id : ids) {
            JsonObject token = new JsonObject();
            token.add("token", id);
            token.addProperty("ownerGetType", getType);
            token.addProperty("ownerGetTime", MarketRoutes.now());
            token.addProperty("active", true);
            plan.getAsJsonArray("tokens").add(token);
        }
    }
}
