/*
 * Serves the area tree and each account's delivery addresses. Addresses are kept in the server
 * state as one list per account, keyed by object identity. A POST appends a new entry with a fresh
 * id, and fill then validates it; if any of the "|"-separated area codes is unknown, fill removes
 * the entry from the list again. Marking an address as default clears the default flag on all the
 * others.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The area tree ("areas" of the data: children by their parent's jdAreaId) and each user's delivery
 * addresses: list, add, change, delete; one of them is the default.
 */
final class AddressRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v1/common/areas", call -> {
            int parent = Integer.parseInt(call.required("parentId"));
            JsonArray children = new JsonArray();
            for (JsonElement area : server.copy("areas").getAsJsonArray()) {
                if (area.getAsJsonObject().get("areaParentId").getAsInt() == parent) {
                    children.add(area);
                }
            }
            return children;
        });
        server.on("GET", "/user/v1/profile/addresses", call -> addresses(server, call.user()));
        server.on("POST", "/user/v1/profile/addresses", call -> {
            List<JsonObject> list = addresses(server, call.user());
            JsonObject address = new JsonObject();
            address.addProperty("id", server.state().next());
            list.add(address);
            return fill(server, list, address, call);
        });
        server.on("PUT", "/user/v1/profile/addresses/{id}",
                call -> fill(server, addresses(server, call.user()), find(server, call), call));
        server.on("DELETE", "/user/v1/profile/addresses/{id}", call -> {
            addresses(server, call.user()).remove(find(server, call));
            return null;
        });
    }

    private static List<JsonObject> addresses(BackendServer server, Account account) {
        Map<Account, List<JsonObject>> all = server.state().part("addresses", IdentityHashMap::new);
        return all.computeIfAbsent(account, a -> new ArrayList<>());
    }

    private static JsonObject find(BackendServer server, Call call) {
        for (JsonObject address : addresses(server, call.user())) {
            if (address.get("id").getAsString().equals(call.path("id"))) {
                return address;
            }
        }
        throw Reply.failure(404, "收货地址不存在");
    }

    /** Sets the sent fields on the address; a new default takes the mark from the others. */
    private static JsonObject fill(BackendServer server, List<JsonObject> list, JsonObject address, Call call) {
        String codes = call.required("areaCodes");
        for (String code : codes.split("\\|")) {
            if (area(server, code) == null) {
                list.remove(address);
                throw Reply.failure(400, "请选择区域");
            }
        }
        for (String name : new String[]{"receiver", "phone", "areaNames", "street"}) {
            address.addProperty(name, call.required(name));
        }
        address.addProperty("areaCodes", codes);
        boolean isDefault = "1".equals(call.required("isDefault"));
        if (isDefault) {
            for (JsonObject other : list) {
                other.addProperty("isDefault", false);
            }
        }
        address.addProperty("isDefault", isDefault);
        return address;
    }

    /** The area of the data with this id, or null. */
    static JsonObject area(BackendServer server, String code) {
        for (JsonElement area : server.data().getAsJsonArray("areas")) {
            if (area.getAsJsonObject().get("id").getAsString().equals(code)) {
                return area.getAsJsonObject();
            }
        }
        return null;
    }
}
