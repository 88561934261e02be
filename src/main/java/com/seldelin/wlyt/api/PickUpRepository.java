/*
 * Wraps three pickup calls that all sign their parameters. Each builds a map and passes it to
 * RequestSigner.sign together with the UserSession tid and token, an HTTP verb and a path. The
 * signed map, not the original, is sent, and replies go through the shared schedulers into a
 * CallbackObserver.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpOrder;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpResult;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PickUpRepository {

    private final ApiService apiService;

    @Inject
    public PickUpRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 确认收货 */
    public void confirmReceipt(String orderId, ResultCallback<BaseBean> callback) {
        HashMap<String, String> params = new HashMap<>();
        // An empty map is signed for a POST to this order's receipt path. The orderId appears both
        // in the signed path and in the service call, so the two must name the same order.
        Map<String, String> signedParams = RequestSigner.sign(
                UserSession.getTid(), UserSession.getToken(), params, "POST",
                "/v1/pickup_orders/" + orderId + "/receipt");
        // There is no ResultMapper step here, unlike the other two calls, so the BaseBean reply
        // reaches the callback exactly as the service returned it.
        apiService.confirmPickupReceipt(orderId, signedParams)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /** 加载提货订单详情 */
    public void loadPickUpOrder(String orderId, ResultCallback<PickUpOrder> callback) {
        HashMap<String, String> params = new HashMap<>();
        Map<String, String> signedParams = RequestSigner.sign(
                UserSession.getTid(), UserSession.getToken(), params, "GET",
                "/v1/pickup_orders/" + orderId);
        apiService.getPickupOrder(orderId, signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /** 二维码核销 */
    public void verifyPickUpQrcode(String qrcodeContent, ResultCallback<PickUpResult> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("qrcodeContent", qrcodeContent);
        // qrcodeContent is put into params before signing, so it is part of the signed map sent to
        // verifyGoodsQrcode.
        Map<String, String> signedParams = RequestSigner.sign(
                UserSession.getTid(), UserSession.getToken(), params, "POST",
                "/v1/goods_verify/qrcode");
        apiService.verifyGoodsQrcode(signedParams)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
