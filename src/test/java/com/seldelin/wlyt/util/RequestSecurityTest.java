/*
 * Checks the protection every request rests on. The first test publishes its own RSA public key in
 * ConfigPrefs under "pub_key" and builds an encrypted request. It then opens that request with the
 * matching private key and round-trips an answer through the same AES key. The second test varies
 * one input of RequestSigner.sign at a time and expects a new signature each time. The third shows
 * UserSession empty before a login, then filled after saveLogin and saveUser, along with two
 * ConfigPrefs flags.
 */
package com.seldelin.wlyt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.Gson;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.LoginBean;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.util.crypto.AesUtil;
import com.seldelin.wlyt.util.sign.RequestSigner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/** The rules that every request rests on: encryption with the server's key, signing, the session. */
@RunWith(RobolectricTestRunner.class)
public class RequestSecurityTest {

    @Test
    public void anEncryptedRequestOpensWithThePrivateKeyAndItsAnswerDecrypts() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // The public key goes in as Base64 of its X.509 encoding, without line breaks. Decrypting
        // with the private key below only works if the builder encrypted under this key.
        ConfigPrefs.getInstance().putString("pub_key", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
        Map<String, String> params = new HashMap<>();
        params.put("phone", "13800000001");

        EncryptedRequest request = RequestBuilder.buildEncryptedRequest(params);
        // This padding must match what the builder used, otherwise doFinal throws instead of
        // returning the key.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        String key = new String(rsa.doFinal(Base64.decode(request.getEncryptKey(), Base64.DEFAULT)), StandardCharsets.UTF_8);
        assertEquals(request.getAesKey(), key);
        // With one parameter the JSON has only one possible order; several HashMap entries would
        // not give a fixed text to compare.
        assertEquals("{\"phone\":\"13800000001\"}", AesUtil.decrypt(request.getEncryptData(), key));

        String answer = AesUtil.encrypt("{\"phone\":\"13800000002\",\"token\":\"t\",\"tid\":\"d\"}", key);
        LoginBean login = RequestBuilder.decryptResponse(key, answer, LoginBean.class);
        assertEquals("13800000002", login.getPhone());
        // A second build with the same parameters must draw a different AES key.
        assertNotEquals(key, RequestBuilder.buildEncryptedRequest(params).getAesKey());
    }

    @Test
    public void theSignatureChangesWithEverySignedPart() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        String base = sign("tid", "token", params, "GET", "/v1/coupons");
        // Two calls on equal inputs must agree, or the inequalities below could pass for any
        // input.
        assertEquals(base, sign("tid", "token", params, "GET", "/v1/coupons"));
        // A copy, so that only page differs from the base call.
        Map<String, String> other = new HashMap<>(params);
        other.put("page", "2");
        assertNotEquals(base, sign("tid", "token", other, "GET", "/v1/coupons"));
        assertNotEquals(base, sign("tid2", "token", params, "GET", "/v1/coupons"));
        assertNotEquals(base, sign("tid", "token2", params, "GET", "/v1/coupons"));
        assertNotEquals(base, sign("tid", "token", params, "POST", "/v1/coupons"));
        assertNotEquals(base, sign("tid", "token", params, "GET", "/v1/coupons/1"));
        // Besides the sign entry, the returned map carries the tid it was given.
        assertEquals("tid", RequestSigner.sign("tid", "token", params, "GET", "/v1/coupons").get("tid"));
    }

    private static String sign(String tid, String token, Map<String, String> params, String method, String path) {
        return RequestSigner.sign(tid, token, params, method, path).get("sign");
    }

    @Test
    public void theSessionIsEmptyUntilALoginAndItsProfileSetTheGates() {
        // Before a login the token is an empty string rather than null.
        assertEquals("", UserSession.getToken());
        assertNull(UserSession.getUser());
        assertFalse(ConfigPrefs.getInstance().getBoolean("verify"));

        LoginBean login = new LoginBean();
        login.setPhone("13800000001");
        login.setToken("token-1");
        login.setTid("tid-1");
        UserSession.saveLogin(login);
        UserSession.saveUser(new Gson().fromJson("{\"verified\":true,\"securely\":true}", User.class));
        assertEquals("token-1", UserSession.getToken());
        assertEquals("tid-1", UserSession.getTid());
        // saveUser mirrors the profile's verified and securely fields into the ConfigPrefs flags
        // verify and if_set_p.
        assertTrue(ConfigPrefs.getInstance().getBoolean("verify"));
        assertTrue(ConfigPrefs.getInstance().getBoolean("if_set_p"));
    }
}
