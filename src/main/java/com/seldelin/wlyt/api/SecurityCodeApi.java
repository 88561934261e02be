/*
 * Manages the user's security code: loads a condition record, and sets, changes, resets and
 * verifies the code. Every call except getCondition encrypts its fields into an
 * encryptKey/encryptData pair. It signs that pair with the session tid and token, the HTTP method
 * and the path, and sends it through the shared ApiService. Only verification decrypts its reply,
 * using the AES key made for that request.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.bean.IsPass;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SecurityCodeApi {
    /**
     * Shared ApiService for every call, set once through injection.
     */
    private final ApiService repository;

    @Inject
    public SecurityCodeApi(ApiService repository) {
        this.repository = repository;
    }

    /**
     * Posts a JSON body instead of signed parameters. The client id is read from ConfigPrefs under
     * the key "clientId" and sent under "cid".
     */
    public void getCondition(ResultCallback<Condition> callback){
        Map<String, Object> param = new HashMap<>();
        param.put("cid", ConfigPrefs.getInstance().getString("clientId"));
        // The JSON text returned here is wrapped as an application/json RequestBody.
        String json = RequestBuilder.buildRequestBody(128, param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        repository.postCondition(body)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<Condition>(callback));
    }

    /**
     * The old and new codes are both encrypted and sent with PUT. The whole BaseBean reaches the
     * callback, since no ResultMapper is applied.
     */
    public void changeSecurityCode(String oldSecurityCode, String newSecurityCode, ResultCallback<BaseBean> callback){
        Map<String, String> map1 = new HashMap<>();
        map1.put("securityCode", oldSecurityCode);
        map1.put("newSecurityCode", newSecurityCode);

        EncryptedRequest param = RequestBuilder.buildEncryptedRequest(map1);

        Map<String, String> map = new HashMap<>();
        map.put("encryptKey", param.getEncryptKey());
        map.put("encryptData", param.getEncryptData());
        String method = "PUT";
        String path = "/v1/profile/security_code";

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, method, path);
        // Only the encrypted pair is signed; the plain codes never appear in the signed map.
        repository.updateSecurityCode(signedParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }

    /**
     * outId, smsCode and newSecurityCode are put into the map for every type, before the
     * type-specific keys.
     */
    public void resetSecurityCode(int type, String outId, String smsCode, String realId
            , String realName, String newSecurityCode, String personName, ResultCallback<BaseBean> callback){
        Map<String, String> map1 = new HashMap<>();
        map1.put("outId", outId);
        map1.put("smsCode", smsCode);
        map1.put("newSecurityCode", newSecurityCode);
        // realId and realName fill different keys depending on type, as set out below.
        if (type == 0){
            map1.put("realId", realId);
            map1.put("realName", realName);
        }
        else if (type == 1){
            map1.put("companyAccount", realId);
            map1.put("companyName", realName);
            map1.put("realName", personName);
        }
        EncryptedRequest param = RequestBuilder.buildEncryptedRequest(map1);
        Map<String, String> map = new HashMap<>();
        map.put("encryptKey", param.getEncryptKey());
        map.put("encryptData", param.getEncryptData());
        String method = "PUT";
        String path;
        // Any type other than 1 signs the personal forget path.
        if (type == 1){
            path = "/v2/profile/security_code/forget_4_company";
        }
        else{
            path = "/v2/profile/security_code/forget";
        }
        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, method, path);

        // A raw Observable is used because either endpoint may be assigned. Only type 0 or 1
        // assigns one, and its result is passed whole to the callback.
        Observable observable = null;
        if (type == 0){
            observable = repository.resetSecurityCode(signedParam);
        }
        else if (type == 1){
            observable = repository.resetCompanySecurityCode(signedParam);
        }
        observable.compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }

    /**
     * Sets the code with POST to the same path that changeSecurityCode updates with PUT; only
     * securityCode is encrypted and sent.
     */
    public void setSecurityCode(String key, String securityCode, String smsCode, ResultCallback<BaseBean> callback) {
        Map<String, String> map1 = new HashMap<>();
        map1.put("securityCode", securityCode);

        EncryptedRequest param = RequestBuilder.buildEncryptedRequest(map1);

        Map<String, String> map = new HashMap<>();
        map.put("encryptKey", param.getEncryptKey());
        map.put("encryptData", param.getEncryptData());
        String method = "POST";
        String path = "/v1/profile/security_code";

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map, method, path);
        repository.submitSecurityCode(signedParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BaseBean>(callback));
    }

    /**
     * Checks a code without changing it. The code is encrypted even for this GET, and the reply is
     * decrypted into IsPass.
     */
    public void verifySecurityCode(String securityCode, ResultCallback<IsPass> callback){
        Map<String, String> map = new HashMap<>();
        map.put("securityCode", securityCode);

        EncryptedRequest param = RequestBuilder.buildEncryptedRequest(map);

        Map<String, String> map1 = new HashMap<>();
        map1.put("encryptKey", param.getEncryptKey());
        map1.put("encryptData", param.getEncryptData());

        String method = "GET";
        String path = "/v2/profile/security_code/verify";

        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map1, method, path);
        // The reply is unwrapped by ResultMapper before decryption, and the AES key comes from
        // param, which the lambda captures.
        repository.verifySecurityCode(signedParam)
                .map(new ResultMapper<>())
                .map(resp -> RequestBuilder.decryptResponse(param.getAesKey(), resp, IsPass.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<IsPass>(callback));
    }
}
