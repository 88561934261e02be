/*
 * Handles the merchant application. The real-info and application routes read encrypted parameters
 * through call.decrypted(), which stores the AES key that call.encrypted() later needs. Area codes
 * are checked as a chain with parentOf: the province's parent must be "", the city's parent the
 * province, and the district's parent the city. Each application is stored per account identity
 * with signed false, and the status route fails until markSigned runs. markSigned holds the server
 * lock, as request handlers do.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opening the transfer (Alipay merchant) account: the applicant's real-name data (from Account.profile), the
 * Alipay areas (the data's "areas": areaCode is an area's id, its children are those whose areaParentId is its
 * jdAreaId), the application (state map "alipayMerchants", per account) and its status. An application sets the
 * profile's merchantVerifyState to 1; the signing is done in Alipay, so the status answers a failure until a test
 * calls {@link #markSigned}, which also sets merchantVerifyState to 2.
 */
public final class AlipayMerchantRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v2/profile/real_info", call -> {
            Account account = call.user();
            call.decrypted();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("phone", account.phone);
            info.put("realName", nonEmpty(account.profile, "realName"));
            info.put("realId", nonEmpty(account.profile, "realId"));
            return call.encrypted(info);
        });
        server.on("GET", "/user/v1/common/alipay_areas", call -> {
            String parent = call.param("parentAreaCode");
            JsonObject of = parent == null ? null : AddressRoutes.area(server, parent);
            JsonArray children = new JsonArray();
            for (JsonElement e : server.data().getAsJsonArray("areas")) {
                JsonObject area = e.getAsJsonObject();
                int parentId = area.get("areaParentId").getAsInt();
                if (parent == null ? parentId == 0 : of != null && parentId == of.get("jdAreaId").getAsInt()) {
                    JsonObject model = new JsonObject();
                    model.add("id", area.get("id"));
                    model.addProperty("areaCode", area.get("id").getAsString());
                    model.addProperty("parentAreaCode", parent == null ? "" : parent);
                    model.add("areaName", area.get("areaName"));
                    model.add("areaType", area.get("areaDeep"));
                    children.add(model);
                }
            }
            return children;
        });
        server.on("POST", "/user/v1/alipay_merchant", call -> {
            Account account = call.user();
            JsonObject sent = call.decrypted();
            if (nonEmpty(sent, "realId") == null) {
                throw Reply.failure(400, "请填写身份证号");
            }
            if (!nonEmpty(sent, "realId").equals(nonEmpty(account.profile, "realId"))) {
                throw Reply.failure(400, "实名信息不一致");
            }
            String province = nonEmpty(sent, "provinceCode");
            String city = nonEmpty(sent, "cityCode");
            String district = nonEmpty(sent, "districtCode");
            if (!"".equals(parentOf(server, province)) || !province.equals(parentOf(server, city))
                    || !city.equals(parentOf(server, district))) {
                throw Reply.failure(400, "请选择区域");
            }
            if (nonEmpty(sent, "address") == null) {
                throw Reply.failure(400, "请填写详细地址");
            }
            if (nonEmpty(sent, "alipayAccount") == null) {
                throw Reply.failure(400, "请填写支付宝账号");
            }
            sent.addProperty("signed", false);
            merchants(server).put(account, sent);
            account.profile.addProperty("merchantVerifyState", 1);
            return null;
        });
        server.on("GET", "/user/v1/alipay_merchant/status", call -> {
            JsonObject merchant = merchants(server).get(call.user());
            if (merchant == null) {
                throw Reply.failure(404, "尚未提交开通申请");
            }
            if (!merchant.get("signed").getAsBoolean()) {
                throw Reply.failure(400, "尚未完成支付宝签约");
            }
            JsonObject status = new JsonObject();
            status.addProperty("merchantVerifyState", 2);
            return status;
        });
    }

    /** Only a test calls this: Alipay reports that the account signed its merchant agreement. */
    public static void markSigned(BackendServer server, Account account) {
        synchronized (server) {
            JsonObject merchant = merchants(server).get(account);
            if (merchant == null) {
                throw new IllegalArgumentException("no application of " + account.phone);
            }
            merchant.addProperty("signed", true);
            account.profile.addProperty("merchantVerifyState", 2);
        }
    }

    private static Map<Account, JsonObject> merchants(BackendServer server) {
        return server.state().part("alipayMerchants", IdentityHashMap::new);
    }

    /** The areaCode of the area's parent, "" for a province, null for an unknown area. */
    private static String parentOf(BackendServer server, String code) {
        JsonObject area = AddressRoutes.area(server, code);
        if (area == null) {
            return null;
        }
        for (JsonElement e : server.data().getAsJsonArray("areas")) {
            if (e.getAsJsonObject().get("jdAreaId").getAsInt() == area.get("areaParentId").getAsInt()) {
                return e.getAsJsonObject().get("id").getAsString();
            }
        }
        return "";
    }

    /** The member's text, null when it is missing or empty. */
    private static String nonEmpty(JsonObject json, String key) {
        String value = MarketRoutes.string(json, key);
        return value == null || value.isEmpty() ? null : value;
    }
}
