/*
 * Changes the account phone number in three stages. First, RequestBuilder wraps outId, the sms
 * code and the security code into an encrypted key/data pair. Second, only that pair is signed for
 * PUT /v1/profile/phone. Third, every signed entry becomes a text/plain RequestBody part for
 * updatePhone, whose result goes through ResultMapper and the shared schedulers to the callback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProfilePhoneService {
    private final ApiService apiService;

    @Inject
    public ProfilePhoneService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void changePhone(String outId, String smsCode, String securityCode, ResultCallback<Object> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("outId", outId);
        params.put("smsCode", smsCode);
        params.put("securityCode", securityCode);
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        // params is replaced rather than cleared, so the map handed to sign holds only encryptKey
        // and encryptData and never the three plain values.
        params = new HashMap<>();
        params.put("encryptKey", encryptedRequest.getEncryptKey());
        params.put("encryptData", encryptedRequest.getEncryptData());
        Map<String, String> signed = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "PUT", "/v1/profile/phone");

        // every signed parameter is sent as a plain-text part
        Map<String, RequestBody> bodyMap = new HashMap<>();
        Object[] keys = signed.keySet().toArray();
        for (int i = 0; i < keys.length; i++) {
            // Each key is read back as a String to look up its value, so every entry that sign
            // returned, including any it added, becomes its own part.
            String key = keys[i] + "";
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), signed.get(key));
            bodyMap.put(key, body);
        }
        apiService.updatePhone(bodyMap)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(callback));
    }
}
