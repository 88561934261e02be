package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

import javax.crypto.Cipher;

/**
 * The start chain and what the home tab shows first: the public key, the token refresh, the version check, the
 * protocol articles, the adverts (sections by identifier), the top bar, the scrolling messages and the articles
 * of the find feed.
 */
final class StartRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v1/login/entry",
                call -> Collections.singletonMap("publicKey", server.keys().publicKey()));
        server.on("POST", "/user/v1/refresh_token", call -> {
            Account account = call.signed();
            String token = Keys.aes(Cipher.DECRYPT_MODE, server.keys().unwrapKey(call.required("encryptKey")),
                    call.required("encryptData"));
            return Reply.raw(account != null && token.contains(account.token) ? account.token : "");
        });
        server.on("GET", "/user/v1/common/app_update/latest", call -> server.copy("version"));
        server.on("GET", "/shop/v3/article/query", call -> {
            JsonObject all = server.copy("protocols").getAsJsonObject();
            JsonObject asked = new JsonObject();
            for (String id : call.required("ids").split(",")) {
                asked.add(id, all.get(id));
            }
            return asked;
        });
        server.on("GET", "/shop/v3/advert/query", call -> {
            call.signed();
            JsonObject sections = server.copy("adverts").getAsJsonObject();
            JsonObject asked = new JsonObject();
            for (String id : call.required("identifier").split(",")) {
                if (sections.has(id)) {
                    asked.add(id, sections.get(id));
                }
            }
            JsonObject page = new JsonObject();
            page.add("adverts_dict", asked);
            page.addProperty("is_vip", false);
            return page;
        });
        server.on("POST", "/shop/v3/advert/collect/{id}", call -> {
            call.signed();
            server.state().list("advertsCollected").add(call.path("id"));
            return new JsonObject();
        });
        server.on("GET", "/user/v1/common/top_bar", call -> server.copy("topBar"));
        server.on("GET", "/shop/v3/scroll/contents", call -> {
            call.signed();
            return server.copy("scrollContents");
        });
        server.on("GET", "/shop/v1/articles", call -> {
            JsonElement list = server.copy("articles").getAsJsonObject().get(call.required("type"));
            JsonArray page = new JsonArray();
            int offset = Integer.parseInt(call.required("offset"));
            int count = Integer.parseInt(call.required("count"));
            for (int i = offset; list != null && i < list.getAsJsonArray().size() && i < offset + count; i++) {
                page.add(list.getAsJsonArray().get(i));
            }
            return Reply.raw(page);
        });
    }
}
