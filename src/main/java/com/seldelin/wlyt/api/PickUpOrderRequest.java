/*
 * Sends the two pickup calls: one requests an SMS code, the other creates the pickup order with
 * that smsCode and an outId. Both put receiver, phone, address, quantity and securityCode fields
 * into a plain map and encrypt it through RequestBuilder.buildEncryptedRequest. Only the resulting
 * encryptKey and encryptData are signed with the session values. The mapped reply is then
 * decrypted with the AES key of the same EncryptedRequest before the callback sees it.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpDetail;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PickUpOrderRequest {

    private final ApiService apiService;

    @Inject
    public PickUpOrderRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 取件
     */
    public void createPickUpOrder(String phone, String receiver, int shelvesPlanId, int num, String areaNames,
                                  String areaCodes, String street, String securityCode, String outId, String smsCode,
                                  ResultCallback<PickUpDetail> callback) {
        // Ints are sent as decimal strings, so num 3 becomes "3"; the other eight fields pass
        // through as given.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("receiver", receiver);
        params.put("shelvesPlanId", String.valueOf(shelvesPlanId));
        params.put("num", String.valueOf(num));
        params.put("areaNames", areaNames);
        params.put("areaCodes", areaCodes);
        params.put("street", street);
        params.put("securityCode", securityCode);
        params.put("outId", outId);
        params.put("smsCode", smsCode);
        // Encryption comes before signing, so the signer only ever sees the encrypted pair, never
        // the plain fields.
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> encryptParams = new HashMap<>();
        encryptParams.put("encryptKey", encryptedRequest.getEncryptKey());
        encryptParams.put("encryptData", encryptedRequest.getEncryptData());

        String ts = UserSession.getTid();
        String sg = UserSession.getToken();
        // This path must name the same endpoint as apiService.createPickupOrder, because the two
        // are set separately.
        Map<String, String> signedParams = RequestSigner.sign(ts, sg, encryptParams, "POST", "/v1/pickup_orders");
        // The decrypt lambda captures encryptedRequest, so the response is decoded with the key
        // made for this very request.
        apiService.createPickupOrder(signedParams)
                .map(new ResultMapper<>())
                .map(encrypted -> RequestBuilder.<PickUpDetail>decryptResponse(encryptedRequest.getAesKey(), encrypted, PickUpDetail.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 获取取件短信验证码
     */
    public void requestPickUpSmsCode(String phone, String receiver, int shelvesPlanId, int num, String areaNames,
                                     String areaCodes, String street, String securityCode,
                                     ResultCallback<VerifyPhone> callback) {
        // Built like the order call but without outId and smsCode.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("receiver", receiver);
        params.put("shelvesPlanId", String.valueOf(shelvesPlanId));
        params.put("num", String.valueOf(num));
        params.put("areaCodes", areaCodes);
        params.put("street", street);
        params.put("securityCode", securityCode);
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> encryptParams = new HashMap<>();
        encryptParams.put("encryptKey", encryptedRequest.getEncryptKey());
        encryptParams.put("encryptData", encryptedRequest.getEncryptData());
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        // Sent as a GET with the signed encrypted pair as its parameters.
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, encryptParams, "GET", "/v1/pickup_orders/sms_code");
        apiService.getPickupSmsCode(signedParams)
                .map(new ResultMapper<>())
                .map(encrypted -> RequestBuilder.<VerifyPhone>decryptResponse(encryptedRequest.getAesKey(), encrypted, VerifyPhone.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
