/*
 * Requests the SMS code for a pledge-loan order. It encrypts the securityCode through
 * RequestBuilder, signs the resulting encryptKey and encryptData with the session values, and
 * sends them as a GET; the reply reaches the caller through the callback.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.EncryptedRequest;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PledgeLoanRequest {
    private final ApiService apiService;

    @Inject
    public PledgeLoanRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 获取质押借款的短信验证码
     */
    public void requestPledgeSmsCode(String securityCode, ResultCallback<BaseBean> callback) {
        // securityCode is the only field, and it leaves this method only inside encryptData.
        Map<String, String> params = new HashMap<>();
        params.put("securityCode", securityCode);
        EncryptedRequest encryptedRequest = RequestBuilder.buildEncryptedRequest(params);
        Map<String, String> encryptParams = new HashMap<>();
        encryptParams.put("encryptKey", encryptedRequest.getEncryptKey());
        encryptParams.put("encryptData", encryptedRequest.getEncryptData());
        String TS = UserSession.getTid();
        String SG = UserSession.getToken();
        Map<String, String> signedParams = RequestSigner.sign(TS, SG, encryptParams, "GET", "/v1/pledge_loan_orders/sms_code");
        // There is no ResultMapper or decrypt step here, so the callback receives the service's
        // response directly as a BaseBean.
        apiService.getPledgeSmsCode(signedParams)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
