/*
 * Sends the two gift-pickup calls in encrypted and signed form: one asks for an SMS code, the
 * other submits the pickup order and carries the smsCode and outId fields that the code request
 * lacks. Each method puts its plain fields into a map and passes it to
 * RequestBuilder.buildEncryptedRequest. Only the resulting encryptKey and encryptData are signed
 * with the session values and sent. The AES key of that same EncryptedRequest is held by the
 * response lambda and decrypts the mapped reply into the result type before it reaches the
 * callback.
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

public class GiftPickupRequest {
    private final ApiService apiService;

    @Inject
    public GiftPickupRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 创建赠品取件订单
     * @param outId 外部单号(outId)
     * @param smsCode 短信验证码(smsCode)
     * @param shelvesPlanId 货架计划id
     * @param num 数量
     * @param securityCode 安全码
     */
    public void submitGiftPickup(String outId, String smsCode, int shelvesPlanId, int num,
                           String securityCode, ResultCallback<PickUpDetail> callback) {
        // Ints are sent as decimal strings, so shelvesPlanId 7 and num 2 become "7" and "2".
        Map<String, String> params = new HashMap<>();
        params.put("outId", outId);
        params.put("smsCode", smsCode);
        params.put("shelvesPlanId", String.valueOf(shelvesPlanId));
        params.put("num", String.valueOf(num));
        params.put("securityCode", securityCode);
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        // Only the two encrypted fields are signed and sent; the plain params map never leaves
        // this method, and getAesKey is held back for the response.
        Map<String, String> encryptParams = new HashMap<>();
        encryptParams.put("encryptKey", encryptedRequest.getEncryptKey());
        encryptParams.put("encryptData", encryptedRequest.getEncryptData());
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, encryptParams, "POST", "/v1/gift_pickup_orders");
        // The decrypt lambda captures this same encryptedRequest, so the reply is decoded with the
        // key created together with this request's payload.
        apiService.createGiftPickupOrder(signedParams)
                .map(new ResultMapper<>())
                .map(encrypted -> RequestBuilder.<PickUpDetail>decryptResponse(encryptedRequest.getAesKey(), encrypted, PickUpDetail.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 获取赠品取件短信验证码
     * @param shelvesPlanId 货架计划id
     * @param num 数量
     * @param securityCode 安全码
     */
    public void requestGiftSmsCode(int shelvesPlanId, int num, String securityCode,
                                   ResultCallback<VerifyPhone> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("shelvesPlanId", String.valueOf(shelvesPlanId));
        params.put("num", String.valueOf(num));
        params.put("securityCode", securityCode);
        // Same fields as the order call minus outId and smsCode.
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> encryptParams = new HashMap<>();
        encryptParams.put("encryptKey", encryptedRequest.getEncryptKey());
        encryptParams.put("encryptData", encryptedRequest.getEncryptData());
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        // Sent as a GET whose parameters are the signed encrypted pair, built the same way as the
        // POST above.
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, encryptParams, "GET", "/v1/gift_pickup_orders/sms_code");
        apiService.getGiftPickupSmsCode(signedParams)
                .map(new ResultMapper<>())
                .map(encrypted -> RequestBuilder.<VerifyPhone>decryptResponse(encryptedRequest.getAesKey(), encrypted, VerifyPhone.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
