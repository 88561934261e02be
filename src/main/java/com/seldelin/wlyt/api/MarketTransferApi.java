/*
 * Places orders on the transfer market and requests the SMS code used to confirm them. Both calls
 * encrypt their fields into an encryptKey/encryptData pair, sign that pair with the session tid
 * and token, and send it. Only the SMS code reply is decrypted, using the AES key made for that
 * same request.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 转让市场
 */

public class MarketTransferApi {

    private final ApiService repository;

    @Inject
    public MarketTransferApi(ApiService repository){
        this.repository = repository;
    }

    /**
     * transferCode goes out under the key outId. Numbers become strings with String.valueOf, so a
     * price of 10 is sent as "10.0" and 12.5 as "12.5".
     */
    public void createMarketOrder(String transferCode, String smsCode, int shelvesPlanId,
                                              int num, String securityCode, double price, ResultCallback<MarketSku> callback){
        Map<String, String> map = new HashMap<>();
        map.put("shelvesPlanId", String.valueOf(shelvesPlanId));
        map.put("num", String.valueOf(num));
        map.put("securityCode", securityCode);
        map.put("outId", transferCode);
        map.put("smsCode", smsCode);
        map.put("price", String.valueOf(price));

        // All six fields are carried inside encryptData; only the encrypted pair is signed.
        EncryptedRequest param = RequestBuilder.buildEncryptedRequest(map);

        Map<String, String> map1 = new HashMap<>();
        map1.put("encryptKey", param.getEncryptKey());
        map1.put("encryptData", param.getEncryptData());
        String method = "POST";
        String path = "/v1/transfer_market_orders";
        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map1, method, path);
        // The reply is unwrapped by ResultMapper but not decrypted, so MarketSku is read directly
        // from the unwrapped payload.
        repository.createTransferMarketOrder(signedParam)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<MarketSku>(callback));
    }

    public void getTransferSmsCode(String securityCode, ResultCallback<VerifyPhone> callback){
        Map<String, String> map = new HashMap<>();
        map.put("securityCode", securityCode);

        EncryptedRequest param = RequestBuilder.buildEncryptedRequest(map);

        Map<String, String> map1 = new HashMap<>();
        map1.put("encryptKey", param.getEncryptKey());
        map1.put("encryptData", param.getEncryptData());
        // Although this is a GET, the security code is still sent encrypted, and the signer
        // receives the encrypted pair.
        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), map1, "GET", "/v1/transfer_market_orders/sms_code");
        // The VerifyPhone payload is decrypted with the AES key that was created when this request
        // was encrypted.
        repository.getTransferMarketSmsCode(signedParam)
                .map(new ResultMapper<>())
                .map(resp -> RequestBuilder.decryptResponse(param.getAesKey(), resp, VerifyPhone.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<VerifyPhone>(callback));
    }
}
