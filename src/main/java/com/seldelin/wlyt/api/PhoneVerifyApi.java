/*
 * Requests SMS verification codes for login or a phone change, and for resetting a forgotten
 * security code as a person or a company. Each call encrypts its fields and picks an ApiService
 * endpoint from the type argument. It then unwraps the reply with ResultMapper and decrypts it
 * into VerifyPhone, using the AES key made for that request.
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
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PhoneVerifyApi {
    private final ApiService repository;

    @Inject
    public PhoneVerifyApi(ApiService repository) {
        this.repository = repository;
    }

    public void getPhoneSmsCode(String phone, String type, ResultCallback<VerifyPhone> callback){
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        EncryptedRequest param = RequestBuilder.buildEncryptedRequest(map);
        // Only "login" and "changePhone" assign an endpoint. Both receive the encrypted pair
        // directly, without the signing step the other calls use.
        Observable<BaseBean<String>> observable = null;
        if (type.equals("login")){
            observable = repository.getLoginSmsCode(param.getEncryptKey(), param.getEncryptData());
        }
        else if (type.equals("changePhone")){
            observable = repository.getPhoneSmsCode(param.getEncryptKey(), param.getEncryptData());
        }
        observable.map(new ResultMapper<>())
                .map(resp -> RequestBuilder.decryptResponse(param.getAesKey(), resp, VerifyPhone.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<VerifyPhone>(callback));
    }

    /**
     * Type 0 is the personal case and type 1 the company case. For a company, realId and realName
     * carry the company account and name, and personName is sent under realName.
     */
    public void getForgetSmsCode(int type, String realId, String realName
            , String newSecurityCode, String personName, ResultCallback<VerifyPhone> callback){
        Map<String, String> map = new HashMap<>();
        if (type == 0){
            map.put("realId", realId);
            map.put("realName", realName);
            map.put("newSecurityCode", newSecurityCode);
        }
        else if (type == 1){
            map.put("companyAccount", realId);
            map.put("companyName", realName);
            map.put("newSecurityCode", newSecurityCode);
            map.put("realName", personName);
        }
        EncryptedRequest param = RequestBuilder.buildEncryptedRequest(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("encryptKey", param.getEncryptKey());
        map1.put("encryptData", param.getEncryptData());
        String method = "GET";
        // Any type other than 1, including 0, signs the personal forget path.
        String path;
        if (type == 1){
            path = "/v2/profile/security_code/forget_4_company/sms_code";
        }
        else{
            path = "/v2/profile/security_code/forget/sms_code";
        }
        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map1, method, path);
        // The endpoint is chosen again from type after signing, so only 0 and 1 assign an
        // observable; the signed map is the same for both.
        Observable<BaseBean<String>> observable = null;

        if (type == 0){
            observable = repository.getForgetSecurityCodeSms(signedParam);
        }
        else if (type == 1){
            observable = repository.getForgetCompanySecurityCodeSms(signedParam);
        }
        // decryptResponse uses the AES key from param, which the lambda captures, and turns the
        // unwrapped string into VerifyPhone.
        observable.map(new ResultMapper<>())
                .map(resp -> RequestBuilder.decryptResponse(param.getAesKey(), resp, VerifyPhone.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<VerifyPhone>(callback));
    }
}
