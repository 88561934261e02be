/*
 * Keeps the caller's invoice titles in state part "invoiceTitles", an identity map keyed by
 * account, so lists and lookups only ever see the calling account's own entries. Adding and
 * updating both go through fill, which checks the name and tax number, stores the image as Base64
 * of a generated PNG and recomputes the state. Both then answer with that state alone.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each user's invoice titles (invoiceTitle 1: a company, with an optional authorisation image, reviewed by the
 * platform; 0: a person) and the authorisation template sent by e-mail (state list "templateEmails").
 * A company title with an image waits for review (state 0); without one it stays uncertified (-1).
 */
final class InvoiceTitleRoutes implements BackendServer.Routes {
    private static final String[] FIELDS = {"name", "taxNumber", "bankName", "bankAccount", "companyAdress", "phone"};

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v1/invoice/list", call -> {
            String title = call.required("invoiceTitle");
            String state = call.param("state");
            JsonArray list = new JsonArray();
            for (JsonObject item : titles(server, call.user())) {
                if (item.get("invoiceTitle").getAsString().equals(title)
                        && (state == null || item.get("state").getAsString().equals(state))) {
                    list.add(item);
                }
            }
            return list;
        });
        server.on("GET", "/user/v1/invoice/listByOrderAmount", call -> companies(server, call, "orderAmount"));
        server.on("GET", "/user/v1/invoice/listByOrderNo", call -> companies(server, call, "saleOrderNo"));
        server.on("GET", "/user/v1/invoice/{id}", call -> find(server, call));
        server.on("POST", "/user/v1/invoice/add", call -> {
            List<JsonObject> list = titles(server, call.user("invoiceImage"));
            JsonObject item = new JsonObject();
            item.addProperty("id", server.state().next());
            item.addProperty("invoiceTitle", Integer.parseInt(call.required("invoiceTitle")));
            fill(item, call);
            list.add(item);
            return state(item);
        });
        server.on("POST", "/user/v2/invoice/update/{id}", call -> {
            JsonObject item = find(server, call);
            if ("1".equals(call.param("isDeleteImage"))) {
                item.remove("image");
            }
            fill(item, call);
            return state(item);
        });
        server.on("DELETE", "/user/v1/invoice/{id}", call -> {
            titles(server, call.user()).remove(find(server, call));
            return null;
        });
        server.on("POST", "/voucher/v2/voucher/send_email/temlplate", call -> {
            Account account = call.user();
            String email = call.required("email");
            if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw Reply.failure(400, "邮箱格式不正确");
            }
            JsonObject sent = new JsonObject();
            sent.addProperty("phone", account.phone);
            sent.addProperty("email", email);
            server.state().list("templateEmails").add(sent);
            return null;
        });
    }

    private static List<JsonObject> titles(BackendServer server, Account account) {
        Map<Account, List<JsonObject>> all = server.state().part("invoiceTitles", IdentityHashMap::new);
        return all.computeIfAbsent(account, a -> new ArrayList<>());
    }

    /** The company titles that an order's invoice may use. */
    private static JsonArray companies(BackendServer server, Call call, String orderParam) {
        call.required(orderParam);
        JsonArray list = new JsonArray();
        for (JsonObject item : titles(server, call.user())) {
            if (item.get("invoiceTitle").getAsInt() == 1) {
                list.add(item);
            }
        }
        return list;
    }

    private static JsonObject find(BackendServer server, Call call) {
        for (JsonObject item : titles(server, call.user("invoiceImage"))) {
            if (item.get("id").getAsString().equals(call.path("id"))) {
                return item;
            }
        }
        throw Reply.failure(404, "开票信息不存在");
    }

    /** The sent fields; a new image replaces the old one. A company's title and tax number are required. */
    private static void fill(JsonObject item, Call call) throws Exception {
        boolean company = item.get("invoiceTitle").getAsInt() == 1;
        if (call.param("name") == null || call.param("name").isEmpty()) {
            throw Reply.failure(400, "请填写发票抬头");
        }
        if (company && (call.param("taxNumber") == null || call.param("taxNumber").isEmpty())) {
            throw Reply.failure(400, "请填写纳税人识别号");
        }
        for (String field : FIELDS) {
            item.addProperty(field, call.param(field));
        }
        if (call.param("invoiceImage") != null) {
            item.addProperty("image", Base64.getEncoder().encodeToString(Payloads.png(item.get("id").getAsInt())));
        }
        item.addProperty("state", !company ? 1 : item.has("image") ? 0 : -1);
    }

    private static JsonObject state(JsonObject item) {
        JsonObject state = new JsonObject();
        state.add("state", item.get("state"));
        return state;
    }
}
