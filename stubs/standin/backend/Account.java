package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** A user of the stand-in: made at the first login of a phone number, kept until reset. */
public final class Account {
    public String phone;
    public final int userFrom;
    public String tid;
    public String token;
    /** The profile fields that later answers show (nickname, verified, pay password set, …). */
    public final JsonObject profile = new JsonObject();

    Account(String phone, int userFrom) {
        this.phone = phone;
        this.userFrom = userFrom;
    }

    /** A new session: new tid and token. */
    void renew() {
        tid = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        token = UUID.randomUUID().toString().replace("-", "");
    }

    /** Finds or makes the account of a phone number, with a new session. */
    public static Account login(BackendServer server, String phone, int userFrom) {
        List<Account> all = server.state().list("accounts");
        for (Account a : all) {
            if (a.phone.equals(phone) && a.userFrom == userFrom) {
                a.renew();
                return a;
            }
        }
        Account a = new Account(phone, userFrom);
        a.renew();
        all.add(a);
        return a;
    }

    /** The account whose session has this tid (or, for the calls that send the token as "sid", this token). */
    public static Account find(BackendServer server, String tidOrToken) {
        if (tidOrToken == null || tidOrToken.isEmpty()) {
            return null;
        }
        for (Account a : new ArrayList<Account>(server.state().<Account>list("accounts"))) {
            if (tidOrToken.equals(a.tid) || tidOrToken.equals(a.token)) {
                return a;
            }
        }
        return null;
    }
}
