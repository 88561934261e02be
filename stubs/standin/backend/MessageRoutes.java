package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Push messages by category (type 1 account, 2 trade and logistics, 3 service). The messages of an account are the
 * "messages" of the data whose "phone" is the account's (the app's Message bean: id, type, orderType, orderNo,
 * title, content, createTime, contentDetail), newest first. Reading a category's list marks its messages read for
 * the account; POST /user/v1/push_message marks all of them read (state map "messagesRead", phone to the read ids).
 */
public final class MessageRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v1/push_message", call -> {
            Set<String> read = read(server, call.user());
            JsonArray types = new JsonArray();
            for (int type = 1; type <= 3; type++) {
                JsonArray messages = messages(server, call.user(), type);
                if (messages.size() == 0) {
                    continue;
                }
                JsonObject latest = messages.get(0).getAsJsonObject();
                JsonObject t = new JsonObject();
                t.addProperty("type", type);
                t.add("title", latest.get("title"));
                t.add("createTime", latest.get("createTime"));
                int unread = 0;
                for (JsonElement m : messages) {
                    unread += read.contains(m.getAsJsonObject().get("id").getAsString()) ? 0 : 1;
                }
                t.addProperty("unReadNum", unread);
                types.add(t);
            }
            return types;
        });
        server.on("GET", "/user/v1/push_message/list", call -> {
            Set<String> read = read(server, call.user());
            JsonArray messages = messages(server, call.user(), Integer.parseInt(call.required("type")));
            JsonArray page = WalletRoutes.page(messages, Integer.parseInt(call.required("page")),
                    Integer.parseInt(call.required("perPage")));
            for (JsonElement m : page) {
                read.add(m.getAsJsonObject().get("id").getAsString());
            }
            JsonObject list = new JsonObject();
            list.addProperty("recordsTotal", messages.size());
            list.add("pageData", page);
            return list;
        });
        server.on("POST", "/user/v1/push_message", call -> {
            Set<String> read = read(server, call.user());
            for (int type = 1; type <= 3; type++) {
                for (JsonElement m : messages(server, call.user(), type)) {
                    read.add(m.getAsJsonObject().get("id").getAsString());
                }
            }
            return null;
        });
    }

    private static JsonArray messages(BackendServer server, Account account, int type) {
        JsonArray out = new JsonArray();
        for (JsonElement m : WalletRoutes.mine(server.copy("messages").getAsJsonArray(), account)) {
            if (m.getAsJsonObject().get("type").getAsInt() == type) {
                out.add(m);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> read(BackendServer server, Account account) {
        return (Set<String>) server.state().map("messagesRead")
                .computeIfAbsent(account.phone, k -> new HashSet<String>());
    }
}
