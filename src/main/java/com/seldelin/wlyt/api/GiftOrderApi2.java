/*
 * Creates gift orders and requests the SMS code for one, sending every field in encrypted form.
 * Each method builds a plain field map and has RequestBuilder.buildEncryptedRequest turn it into
 * an EncryptedRequest. Only that request's encryptKey and encryptData values are signed and sent.
 * ResultMapper unwraps the reply, which is then decrypted into the expected bean with the same
 * EncryptedRequest's AES key before it reaches the callback.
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
import com.seldelin.wlyt.mvp.bean.give.GiveOrderDetail;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GiftOrderApi2 {

    /**
     * The one field; both requests go through it.
     */
    private final ApiService api;

    @Inject
    public GiftOrderApi2(ApiService api) {
        this.api = api;
    }

    public void createGiftOrder(String outId, String smsCode, int shelvesPlanId, int num,
                                String phone, String securityCode, String giftContent, int giftId,
                                String receiverNick, final ResultCallback<GiveOrderDetail> callback) {
        // Every order field, including the SMS code and the receiver phone, goes into this map.
        // The map is encrypted as a whole and never sent as it stands.
        Map<String, String> params = new HashMap<>();
        params.put("outId", outId);
        params.put("smsCode", smsCode);
        params.put("shelvesPlanId", String.valueOf(shelvesPlanId));
        params.put("num", String.valueOf(num));
        params.put("receiverPhone", phone);
        params.put("securityCode", securityCode);
        params.put("giftMessage", giftContent);
        params.put("giftCardId", String.valueOf(giftId));
        params.put("receiverNick", receiverNick);

        EncryptedRequest eRequest = RequestBuilder.buildEncryptedRequest(params);
        // Signing happens after encryption, so the signer sees only the two encrypted values and
        // never the plain fields.
        Map<String, String> postPaymap = new HashMap<>();
        postPaymap.put("encryptKey", eRequest.getEncryptKey());
        postPaymap.put("encryptData", eRequest.getEncryptData());
        String method = "POST";
        String url = "/v1/gift_orders";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), postPaymap, method, url);

        // eRequest is captured by the decrypt step, so the reply is decoded with the key made for
        // this very request. Decryption to GiveOrderDetail runs before the schedulers are applied.
        api.createGiftOrder(signatureParams)
                .map(new ResultMapper<>())
                .map(responseBody -> RequestBuilder.decryptResponse(eRequest.getAesKey(), responseBody, GiveOrderDetail.class))
                .compose(RxSchedulers.<GiveOrderDetail>applySchedulers())
                .subscribe(new CallbackObserver<GiveOrderDetail>(callback));

    }

    public void getSmsCode(int shelvesPlanId, int num,
                           String phone, String securityCode, String giftContent, int giftId,
                           final ResultCallback<VerifyPhone> callback) {
        // Takes the same fields as createGiftOrder except outId, smsCode and receiverNick, and
        // sends the encrypted pair with GET.
        Map<String, String> params = new HashMap<>();
        params.put("shelvesPlanId", String.valueOf(shelvesPlanId));
        params.put("num", String.valueOf(num));
        params.put("receiverPhone", phone);
        params.put("securityCode", securityCode);
        params.put("giftMessage", giftContent);
        params.put("giftCardId", String.valueOf(giftId));

        EncryptedRequest eRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> postPaymap = new HashMap<>();
        postPaymap.put("encryptKey", eRequest.getEncryptKey());
        postPaymap.put("encryptData", eRequest.getEncryptData());
        String method = "GET";
        String url = "/v1/gift_orders/sms_code";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), postPaymap, method, url);

        api.getGiftSmsCode(signatureParams)
                .map(new ResultMapper<>())
                .map(responseBody1 -> RequestBuilder.decryptResponse(eRequest.getAesKey(), responseBody1, VerifyPhone.class))
                .compose(RxSchedulers.<VerifyPhone>applySchedulers())
                .subscribe(new CallbackObserver<VerifyPhone>(callback));
    }
}
