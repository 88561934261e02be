package standin.backend;

import static standin.backend.MarketRoutes.string;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Real-name identification: the ID types ("cardInfo" of the data), the manual application with its hand-held
 * photo (kept for review in state list "manualApplications", not verified by itself), the face check's status,
 * the Alipay certification, the company licence image and the company identification. The face and Alipay
 * services are not rebuilt: their check passes only when a test calls {@link #facePassed} or
 * {@link #alipayCertified}. A pass sets the Account.profile fields that UserRoutes answers with.
 */
public final class IdentityRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v2/profile/cardInfo", call -> {
            call.user();
            return server.copy("cardInfo");
        });
        server.on("POST", "/user/v2/profile/personal_verify", call -> {
            Account account = call.user("cardImage");
            JsonObject sent = call.decrypted();
            sent.addProperty("cardImage", call.required("cardImage"));
            sent.addProperty("phone", account.phone);
            boolean known = false;
            for (JsonElement type : server.data().getAsJsonObject("cardInfo").getAsJsonArray("type")) {
                known |= type.getAsJsonObject().get("cardId").getAsString().equals(string(sent, "cardId"));
            }
            if (!known) {
                throw Reply.failure(400, "请选择证件类型");
            }
            required(sent, "realName", "realId");
            server.state().list("manualApplications").add(sent);
            return null;
        });
        server.on("GET", "/user/v2/profile/aliyun_verify_status", call -> {
            Account account = call.user();
            call.decrypted();
            JsonObject person = pending(server, "facePassed").remove(account);
            if (person != null) {
                verify(account, string(person, "realName"), string(person, "realId"));
            }
            return status(person != null);
        });
        server.on("GET", "/user/v2/profile/alipay_real_info", call -> {
            Account account = call.user();
            JsonObject sent = call.decrypted();
            required(sent, "realName", "realId", "type");
            String certifyId = "AC" + server.state().next();
            pending(server, "alipayCertify").put(account, sent);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("certifyUrl", server.url() + "/alipay/certify?certify_id=" + certifyId);
            return call.encrypted(answer);
        });
        server.on("POST", "/user/v2/profile/company_image", call -> {
            Account account = call.user("companyImage");
            call.required("companyImage");
            int id = server.state().next();
            server.state().map("companyImages").put(String.valueOf(id), account);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("companyImageId", id);
            answer.put("companyImageUrl", server.url() + "/files/company" + id + ".png");
            return answer;
        });
        server.on("POST", "/user/v2/profile/company_verify", call -> {
            Account account = call.user();
            JsonObject sent = call.decrypted();
            if (server.state().map("companyImages").get(string(sent, "companyImageId")) != account) {
                throw Reply.failure(400, "请上传工商营业执照扫描件");
            }
            required(sent, "companyname", "realname");
            String code = string(sent, "companyaccount");
            if (code == null || !code.matches("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}")) {
                throw Reply.failure(400, "统一社会信用代码格式不正确");
            }
            account.profile.addProperty("companyName", string(sent, "companyname"));
            account.profile.addProperty("companyAccount", code);
            account.profile.addProperty("realName", string(sent, "realname"));
            account.profile.addProperty("companyVertifyState", 1);
            if (account.userFrom == 1) {
                account.profile.addProperty("verified", true);
            }
            return call.encrypted(status(true));
        });
    }

    /** For tests: the face service reports that this account's person, so named, passed its face check. */
    public static void facePassed(BackendServer server, Account account, String realName, String realId) {
        JsonObject person = new JsonObject();
        person.addProperty("realName", realName);
        person.addProperty("realId", realId);
        pending(server, "facePassed").put(account, person);
    }

    /** For tests: Alipay reports that the account's last certification passed, with the name and ID it sent. */
    public static void alipayCertified(BackendServer server, Account account) {
        JsonObject sent = pending(server, "alipayCertify").remove(account);
        verify(account, string(sent, "realName"), string(sent, "realId"));
    }

    /** What a service has reported (or was asked) per account, until it is used. */
    private static Map<Account, JsonObject> pending(BackendServer server, String key) {
        return server.state().part(key, IdentityHashMap::new);
    }

    private static Map<String, Object> status(boolean passed) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("status", passed);
        return status;
    }

    private static void verify(Account account, String realName, String realId) {
        account.profile.addProperty("verified", true);
        account.profile.addProperty("realName", realName);
        account.profile.addProperty("realId", realId);
        account.profile.addProperty("maskName", "*" + realName.substring(1));
    }

    private static void required(JsonObject sent, String... keys) {
        for (String key : keys) {
            if (string(sent, key) == null || string(sent, key).isEmpty()) {
                throw Reply.failure(400, "missing " + key);
            }
        }
    }
}
