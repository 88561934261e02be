/*
 * Requests the pay parameters of an existing transfer order and creates new transfer orders. Each
 * method puts its request fields into a map and signs that map with the session's access key and
 * secret, the HTTP method and the request path. It then calls ApiService with the resulting
 * headers. The response goes through ResultMapper and the RxSchedulers transform and reaches the
 * caller's ResultCallback through CallbackObserver. No state is kept beyond the injected
 * ApiService.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.pay.AlipayTransferOrder;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 转让订单下单与支付参数接口
 */
public class AlipayTransferApi {

    private final ApiService apiService;

    @Inject
    public AlipayTransferApi(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * transferOrderNo enters the signature twice: as the "transferOrderNo" parameter and inside
     * requestPath, e.g. "T1" gives "/v1/transfer_orders/T1/pay_params". The service call also
     * receives it as its own argument.
     */
    public void getTransferOrderPayParams(String transferOrderNo, ResultCallback<AlipayTransferOrder> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        params.put("transferOrderNo", transferOrderNo);
        String requestPath = "/v1/transfer_orders/" + transferOrderNo + "/pay_params";
        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getTransferOrderPayParams(transferOrderNo, headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 创建转让订单
     */
    public void createTransferOrder(String transferMarketNo, int num, ResultCallback<AlipayTransferOrder> callback) {
        // num is signed as "num" (3 becomes "3") and transferMarketNo as
        // "transferMarketNo". The ApiService call takes only headers, so these keys reach it only
        // through the signer.
        String method = "POST";
        Map<String, String> params = new HashMap<>();
        params.put("num", num + "");
        params.put("transferMarketNo", transferMarketNo);
        String requestPath = "/v1/transfer_orders";
        Map<String, String> headers = RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.createTransferOrder(headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }
}
