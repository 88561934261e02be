/*
 * Asks the server whether a phone number has accepted the user agreement, using an encrypted
 * request in place of session signing. The encrypted answer is then decrypted into a
 * CheckProtocol.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.CheckProtocol;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProtocolApi {
    private final ApiService api;

    @Inject
    public ProtocolApi(ApiService api) {
        this.api = api;
    }

    /**
     * 判断手机号用户协议是否同意
     */
    public void checkProtocol(String phone, final ResultCallback<CheckProtocol> callback){
        Map<String,String> signMap = new HashMap<>();
        signMap.put("phone", phone);
        //加密
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(signMap);
        // Order matters: ResultMapper first unwraps the encrypted string, which is then decrypted
        // with the AES key from the same encryptedRequest that encrypted the phone. That object
        // must therefore stay in scope for the lambda.
        api.checkAgreeTerms(encryptedRequest.getEncryptKey(),encryptedRequest.getEncryptData())
                .map(new ResultMapper<String>())
                .map(encryptedStr -> RequestBuilder.decryptResponse(encryptedRequest.getAesKey(),encryptedStr,CheckProtocol.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
