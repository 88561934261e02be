package standin.backend;

import static standin.backend.MarketRoutes.string;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Login and profile: SMS codes, the terms check, the login, /user/v2/profile (the app's User bean, built from
 * Account.profile) and its edits, the warehouse (pay) password, the bound phone, the emergency contact, the
 * account deletion, and the real-name checks that the password reset makes.
 * Account.profile fields that drive the app's gates (the answer copies them, plus "maskPhone" and "type"):
 * "verified" (real-name done; with the full "realName" and "realId" of a person, or "companyName",
 * "companyAccount" and the representative's "realName" of a company, which the checks compare),
 * "securely" (pay password set; its value is "securityCode", never sent), "companyVertifyState",
 * "merchantVerifyState", "partner", "nick", "headImageUrl", "maskName", "emergencyContact", "emergencyContactPhone".
 * The identification submits (personal_verify, company_verify, company_image, cardInfo, aliyun_verify_status,
 * alipay_real_info) are not here. aliyun_real_info keeps its request under its certifyToken in state map "certify".
 */
public final class UserRoutes implements BackendServer.Routes {
    private static final Random RANDOM = new Random();

    @Override
    public void register(BackendServer server) {
        server.on("GET", "/user/v1/login/check_agree_terms", call -> {
            JsonObject asked = call.decrypted();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("isAgreeTerms", server.state().list("agreedTerms").contains(phone(asked)));
            return call.encrypted(answer);
        });
        server.on("GET", "/user/v1/login/sms_code", call -> sendCode(call, phone(call.decrypted()), "login"));
        server.on("POST", "/user/v1/login/sms_code", call -> {
            JsonObject sent = call.decrypted();
            String phone = useCode(server, sent, "login");
            if ("1".equals(string(sent, "isAgreeTerms"))) {
                server.state().<String>list("agreedTerms").add(phone);
            }
            Account account = Account.login(server, phone, Integer.parseInt(string(sent, "sinaFlag")));
            Map<String, Object> login = new LinkedHashMap<>();
            login.put("phone", phone);
            login.put("token", account.token);
            login.put("tid", account.tid);
            return call.encrypted(login);
        });

        server.on("GET", "/user/v2/profile", call -> {
            Account account = call.user();
            call.decrypted();
            JsonObject user = account.profile.deepCopy();
            user.remove("securityCode");
            user.addProperty("maskPhone", account.phone.substring(0, 3) + "****" + account.phone.substring(7));
            user.addProperty("type", account.userFrom);
            return call.encrypted(user);
        });
        server.on("PUT", "/user/v2/profile/nick", call -> {
            call.user().profile.addProperty("nick", call.required("nick"));
            return new JsonObject();
        });
        server.on("POST", "/user/v2/profile/head_image", call -> {
            Account account = call.user("headImage");
            call.required("headImage");
            JsonObject url = new JsonObject();
            url.addProperty("headImageUrl", server.url() + "/files/head" + server.state().next() + ".png");
            account.profile.add("headImageUrl", url.get("headImageUrl"));
            return url;
        });
        server.on("POST", "/user/v1/profile/set_contact", call -> {
            Account account = call.user();
            account.profile.addProperty("emergencyContact", call.required("contactName"));
            account.profile.addProperty("emergencyContactPhone", call.required("contactPhone"));
            return new JsonObject();
        });
        server.on("POST", "/user/v1/profile/del_act", call -> {
            server.state().list("accounts").remove(call.user());
            return new JsonObject();
        });
        server.on("GET", "/user/v1/profile/phone/sms_code",
                call -> sendCode(call, phone(call.decrypted()), "changePhone"));
        server.on("PUT", "/user/v1/profile/phone", call -> {
            Account account = call.user();
            JsonObject sent = call.decrypted();
            checkSecurityCode(account, string(sent, "securityCode"));
            String phone = useCode(server, sent, "changePhone");
            for (Account other : server.state().<Account>list("accounts")) {
                if (other.phone.equals(phone) && other.userFrom == account.userFrom) {
                    throw Reply.failure(400, "该手机号已绑定其他账号");
                }
            }
            account.phone = phone;
            return new JsonObject();
        });

        server.on("POST", "/user/v1/profile/security_code", call -> {
            Account account = call.user();
            if (account.profile.has("securityCode")) {
                throw Reply.failure(400, "仓库密码已设置");
            }
            setSecurityCode(account, string(call.decrypted(), "securityCode"));
            return new JsonObject();
        });
        server.on("GET", "/user/v2/profile/security_code/verify", call -> {
            Account account = call.user();
            String code = string(call.decrypted(), "securityCode");
            Map<String, Object> pass = new LinkedHashMap<>();
            pass.put("isPassed", account.profile.has("securityCode")
                    && account.profile.get("securityCode").getAsString().equals(code));
            return call.encrypted(pass);
        });
        server.on("PUT", "/user/v1/profile/security_code", call -> {
            Account account = call.user();
            JsonObject sent = call.decrypted();
            checkSecurityCode(account, string(sent, "securityCode"));
            setSecurityCode(account, string(sent, "newSecurityCode"));
            return new JsonObject();
        });
        for (String kind : new String[]{"forget", "forget_4_company"}) {
            server.on("GET", "/user/v2/profile/security_code/" + kind + "/sms_code", call -> {
                Account account = call.user();
                JsonObject sent = call.decrypted();
                checkRealName(account, sent);
                return sendCode(call, account.phone, "forget");
            });
            server.on("PUT", "/user/v2/profile/security_code/" + kind, call -> {
                Account account = call.user();
                JsonObject sent = call.decrypted();
                checkRealName(account, sent);
                if (!account.phone.equals(useCode(server, sent, "forget"))) {
                    throw Reply.failure(400, "验证码错误");
                }
                setSecurityCode(account, string(sent, "newSecurityCode"));
                return new JsonObject();
            });
        }

        for (String kind : new String[]{"verify", "verify_4_company"}) {
            server.on("GET", "/user/v2/profile/real_info/" + kind, call -> {
                Account account = call.user();
                JsonObject sent = call.decrypted();
                Map<String, Object> pass = new LinkedHashMap<>();
                pass.put("isPassed", account.profile.has("verified")
                        && account.profile.get("verified").getAsBoolean() && sameName(account, sent));
                return call.encrypted(pass);
            });
        }
        server.on("GET", "/user/v2/profile/aliyun_real_info", call -> {
            call.user();
            JsonObject sent = call.decrypted();
            String token = "CT" + server.state().next();
            server.state().map("certify").put(token, sent);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("certifyToken", token);
            return call.encrypted(answer);
        });
    }

    /** The last SMS code sent to this phone, as a run reads it from the stand-in. */
    public static String smsCode(BackendServer server, String phone) {
        synchronized (server) {
            String code = null;
            for (Sms sms : server.state().<Sms>list("sms")) {
                if (sms.phone.equals(phone)) {
                    code = sms.code;
                }
            }
            return code;
        }
    }

    /** Refuses a missing or wrong warehouse password; for other groups' paths that take one. */
    public static void checkSecurityCode(Account account, String code) {
        if (!account.profile.has("securityCode")) {
            throw Reply.failure(400, "请先设置仓库密码");
        }
        if (!account.profile.get("securityCode").getAsString().equals(code)) {
            throw Reply.failure(400, "仓库密码错误");
        }
    }

    private static void setSecurityCode(Account account, String code) {
        if (code == null || !code.matches("\\d{6}")) {
            throw Reply.failure(400, "请输入6位仓库密码");
        }
        account.profile.addProperty("securityCode", code);
        account.profile.addProperty("securely", true);
    }

    /** A real-name verified account's name and number must match what was sent. */
    private static void checkRealName(Account account, JsonObject sent) {
        if (account.profile.has("verified") && account.profile.get("verified").getAsBoolean()
                && !sameName(account, sent)) {
            throw Reply.failure(400, "实名信息不一致");
        }
    }

    private static boolean sameName(Account account, JsonObject sent) {
        String[] keys = sent.has("companyAccount") ? new String[]{"companyName", "companyAccount", "realName"}
                : new String[]{"realName", "realId"};
        for (String key : keys) {
            if (!account.profile.has(key) || !account.profile.get(key).getAsString().equals(string(sent, key))) {
                return false;
            }
        }
        return true;
    }

    static String sendCode(Call call, String phone, String purpose) {
        Sms sms = new Sms();
        sms.outId = "O" + call.server().state().next();
        sms.phone = phone;
        sms.purpose = purpose;
        // The four-digit code is only kept in the state list "sms", where smsCode lets a run read
        // it back; no text message is sent to the phone, unlike a live SMS login, which delivers
        // the code to the user's phone.
        sms.code = String.format("%04d", RANDOM.nextInt(10000));
        call.server().state().<Sms>list("sms").add(sms);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("outId", sms.outId);
        return call.encrypted(answer);
    }

    /** The phone of the code request outId when smsCode is its code; the code is then used up. */
    static String useCode(BackendServer server, JsonObject sent, String purpose) {
        String outId = string(sent, "outId");
        for (Sms sms : server.state().<Sms>list("sms")) {
            if (sms.outId.equals(outId) && sms.purpose.equals(purpose)) {
                if (!sms.code.equals(string(sent, "smsCode"))) {
                    throw Reply.failure(400, "验证码错误");
                }
                server.state().list("sms").remove(sms);
                return sms.phone;
            }
        }
        throw Reply.failure(400, "验证码已失效，请重新获取");
    }

    private static String phone(JsonObject sent) {
        String phone = string(sent, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw Reply.failure(400, "请输入正确的手机号");
        }
        return phone;
    }

    private static final class Sms {
        String outId;
        String phone;
        String purpose;
        String code;
    }
}
