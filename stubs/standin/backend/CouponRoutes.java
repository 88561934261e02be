package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * My coupons and the sign-up coupons. An account's coupons are the "coupons" of the data, the sign-up coupons
 * once granted, and the coupons it claimed in the shop (state list "claimedCoupons", each with its "phone",
 * which ShopRoutes fills); each is a JsonObject with the fields of the app's HomeCoupon bean (status: 0 unused,
 * 1 used, 2 expired; relativeDays: days left) plus "shelvesPlans", the usable products as the app's
 * TokensForCoupon list. The first sign-up coupon call of an account grants it the "signUpCoupons" of the data
 * (state map "signUpCoupons", phone to the list) and answers them; later calls answer an empty list. The list
 * states: 1 unused, 2 unused with at most 3 days left, 3 used or expired. The app asks for a coupon's products
 * by its couponNo.
 */
public final class CouponRoutes implements BackendServer.Routes {

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v1/coupons", call -> {
            int state = Integer.parseInt(call.required("state"));
            JsonArray matching = new JsonArray();
            for (JsonElement e : coupons(server, call.user())) {
                JsonObject c = e.getAsJsonObject();
                int status = c.get("status").getAsInt();
                boolean soon = c.has("relativeDays") && c.get("relativeDays").getAsInt() <= 3;
                if (state == 1 && status == 0 || state == 2 && status == 0 && soon || state == 3 && status != 0) {
                    matching.add(c);
                }
            }
            JsonObject list = new JsonObject();
            list.addProperty("recordsTotal", matching.size());
            list.add("pageData", WalletRoutes.page(matching, Integer.parseInt(call.required("page")),
                    Integer.parseInt(call.required("perPage"))));
            return list;
        });
        server.on("GET", "/user/v1/coupons/sign_in_up_coupons", call -> {
            Account account = call.user();
            if (server.state().map("signUpCoupons").containsKey(account.phone)) {
                return new JsonArray();
            }
            JsonArray granted = server.copy("signUpCoupons").getAsJsonArray();
            server.state().map("signUpCoupons").put(account.phone, granted);
            return granted;
        });
        server.on("GET", "/user/v1/coupons/{couponNo}/available_shelves_plans", call -> {
            for (JsonElement e : coupons(server, call.user())) {
                if (e.getAsJsonObject().get("couponNo").getAsString().equals(call.path("couponNo"))) {
                    JsonElement plans = e.getAsJsonObject().get("shelvesPlans");
                    return plans != null ? plans : new JsonArray();
                }
            }
            throw Reply.failure(404, "优惠券不存在");
        });
    }

    private static JsonArray coupons(BackendServer server, Account account) {
        JsonArray all = server.copy("coupons").getAsJsonArray();
        Object granted = server.state().map("signUpCoupons").get(account.phone);
        if (granted != null) {
            all.addAll((JsonArray) granted);
        }
        for (JsonObject c : server.state().<JsonObject>list("claimedCoupons")) {
            if (account.phone.equals(c.get("phone").getAsString())) {
                all.add(c);
            }
        }
        return all;
    }
}
