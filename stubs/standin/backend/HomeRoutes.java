package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

/**
 * What the home feed and the web pages reach beyond the start chain: the web pages ("pages" of the data, by file
 * name), the auth code that a page asks for, the VIP (partner) codes ("partners") that a user binds, which become
 * the profile's "partner", the VIP goods ("vipGoods"), and the share contents ("shares", by code).
 */
final class HomeRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        server.on("GET", "/pages/{name}", call -> {
            JsonElement page = server.copy("pages").getAsJsonObject().get(call.path("name"));
            if (page == null) {
                throw Reply.failure(404, "no such page");
            }
            return Reply.html(page.getAsString());
        });
        server.on("GET", "/user/v2/profile/auth_code", call -> {
            Account account = call.user();
            Object code = server.state().map("authCodes").computeIfAbsent(account.phone,
                    phone -> "AC" + server.state().next());
            return Collections.singletonMap("authCode", code);
        });
        server.on("GET", "/user/v2/profile/partner", call -> {
            call.user();
            return partner(server, call.required("partnerCode"));
        });
        server.on("POST", "/user/v2/profile/partner", call -> {
            call.user().profile.add("partner", partner(server, call.required("partnerCode")));
            return new JsonObject();
        });
        server.on("GET", "/shop/v2/spot/goods", call -> {
            call.user();
            JsonObject asked = call.decrypted();
            int page = asked.get("page").getAsInt();
            int perPage = asked.get("perPage").getAsInt();
            JsonArray goods = server.copy("vipGoods").getAsJsonArray();
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * perPage; i < goods.size() && i < page * perPage; i++) {
                list.add(goods.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
        server.on("GET", "/user/v1/common/share/{code}", call -> {
            call.signed();
            JsonElement share = server.copy("shares").getAsJsonObject().get(call.path("code"));
            if (share == null) {
                throw Reply.failure(404, "无分享内容");
            }
            String bid = call.param("bid");
            if (bid != null) {
                JsonObject entity = share.getAsJsonObject();
                entity.addProperty("targetUrl", entity.get("targetUrl").getAsString() + "?bid=" + bid);
            }
            return share;
        });
    }

    private static JsonElement partner(BackendServer server, String code) {
        for (JsonElement p : server.copy("partners").getAsJsonArray()) {
            if (code.equals(p.getAsJsonObject().get("partnerCode").getAsString())) {
                return p;
            }
        }
        throw Reply.failure(404, "邀请码不存在");
    }
}
