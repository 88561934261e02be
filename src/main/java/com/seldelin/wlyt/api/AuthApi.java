/*
 * Wraps two authentication calls on ApiService and delivers their results to a ResultCallback on
 * the schedulers from RxSchedulers. loadPublicKey needs no session data. refreshToken encrypts the
 * current session token, signs the encrypted fields with the session tid and token, and posts them
 * together with the stored clientId.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.PublicKey;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AuthApi {
    private final ApiService api;

    @Inject
    public AuthApi(ApiService api) {
        this.api = api;
    }

    /**
     * 加载公钥
     */
    public void loadPublicKey(ResultCallback<PublicKey> callback) {
        String userAgent = System.getProperty("http.agent");
        // ResultMapper unwraps the login-entry response into the PublicKey that the callback
        // receives.
        api.getLoginEntry()
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    public void refreshToken(ResultCallback<String> callback) {
        ConfigPrefs configPrefs = ConfigPrefs.getInstance();
        String clientId = configPrefs.getString("clientId");
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("token", UserSession.getToken());
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(reqMap);
        // Only the encrypted key and data go into the signed map, so the token reaches the server
        // only through what buildEncryptedRequest derived from reqMap.
        Map<String, String> signReqMap = new HashMap<>();
        signReqMap.put("encryptKey", encryptedRequest.getEncryptKey());
        signReqMap.put("encryptData", encryptedRequest.getEncryptData());
        Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), signReqMap, "POST", "/v1/refresh_token");
        String userAgent = System.getProperty("http.agent");
        // There is no ResultMapper step here, so the callback gets the emitted value unchanged.
        api.refreshToken(clientId, paramsMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
