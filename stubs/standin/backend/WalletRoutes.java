package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The wallet and the asset history. Wallet records are the gateway command 185 (POST /api, whose "sid" is the
 * session token): the "walletRecords" of the data whose "phone" is the account's. The wallet's withdraw and bank
 * card screens make no calls.
 * The asset history (token flow records) of an account is the "assetHistories" of the data plus the entries of
 * state list "assetHistories" whose "phone" is the account's: JsonObjects with the fields of the app's
 * TokenFLowDetail bean (id, type: 0 bought, 1 picked up, 2 given, 3 received, 5 pledged, 6 redeemed,
 * 7 transferred, …).
 */
public final class WalletRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer server) {
        Gateway.on(server, 185, call -> {
            Account account = Account.find(server, call.param("sid"));
            if (account == null) {
                throw Reply.failure(401, "请先登录");
            }
            JsonObject data = Gateway.data(call);
            return page(mine(server.copy("walletRecords").getAsJsonArray(), account), data.get("page").getAsInt(),
                    data.get("pageSize").getAsInt());
        });
        server.on("GET", "/user/v1/asset_historys", call -> {
            String type = call.param("type");
            JsonArray mine = new JsonArray();
            for (JsonElement e : histories(server, call.user())) {
                if (type == null || type.equals(e.getAsJsonObject().get("type").getAsString())) {
                    mine.add(e);
                }
            }
            JsonObject list = new JsonObject();
            list.addProperty("recordsTotal", mine.size());
            list.add("pageData", page(mine, Integer.parseInt(call.required("page")),
                    Integer.parseInt(call.required("perPage"))));
            return list;
        });
        server.on("GET", "/user/v1/asset_historys/{id}", call -> {
            for (JsonElement e : histories(server, call.user())) {
                if (e.getAsJsonObject().get("id").getAsString().equals(call.path("id"))) {
                    return e;
                }
            }
            throw Reply.failure(404, "记录不存在");
        });
    }

    private static JsonArray histories(BackendServer server, Account account) {
        JsonArray all = server.copy("assetHistories").getAsJsonArray();
        all.addAll(mine(server.state().<JsonObject>list("assetHistories"), account));
        return all;
    }

    /** The items whose "phone" is the account's, in order. */
    static JsonArray mine(Iterable<? extends JsonElement> items, Account account) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : items) {
            if (account.phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** Page {@code page} (from 1) of {@code perPage} items. */
    static JsonArray page(JsonArray all, int page, int perPage) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * perPage); i < all.size() && i < page * perPage; i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
