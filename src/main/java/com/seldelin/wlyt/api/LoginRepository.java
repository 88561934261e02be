/*
 * Logs in with an SMS code, encrypting both the request and the response. The plain fields are
 * packed into a map and turned by RequestBuilder into an encryptKey and encryptData pair, which is
 * posted under the stored client id. The AES key from that same EncryptedRequest then decrypts the
 * mapped reply into a LoginBean before the callback gets it.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.LoginBean;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginRepository {

    private final ApiService apiService;

    @Inject
    public LoginRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 使用短信验证码登录，请求与响应均经过加密 */
    public void loginBySms(String phone, String code, String outId, int userFrom, ResultCallback<LoginBean> callback) {
        Map<String, String> params = new HashMap<>();
        // The client id is read from ConfigPrefs on every call and passed to the service alongside
        // the encrypted body.
        String tid = ConfigPrefs.getInstance().getString("clientId");
        params.put("smsCode", code);
        params.put("outId", outId);
        params.put("isAgreeTerms", "1");
        params.put("inviteChannel", "");
        params.put("inviteCode", "");
        // userFrom is sent as text under "sinaFlag", e.g. 1 becomes "1".
        params.put("sinaFlag", String.valueOf(userFrom));
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> reqParams = new HashMap<>();
        reqParams.put("encryptKey", encryptedRequest.getEncryptKey());
        reqParams.put("encryptData", encryptedRequest.getEncryptData());
        apiService.sendLoginSmsCode(tid, reqParams)
                .map(new ResultMapper<>())
                .map(response -> RequestBuilder.decryptResponse(encryptedRequest.getAesKey(), response,
                        LoginBean.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
