/*
 * Builds three payment calls for an order: fetching it, paying by password, and creating a payment
 * order for the Alipay flow. Unlike the sibling request classes these calls do not use
 * RequestSigner. Each method passes an Object-valued map and a numeric code to
 * RequestBuilder.buildRequestBody, wraps the returned string as an application/json OkHttp
 * RequestBody and posts it. Responses pass through ResultMapper and reach the caller through the
 * CallbackObserver.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.RequestBuilder;
import com.seldelin.wlyt.mvp.bean.pay.AliOrder;
import com.seldelin.wlyt.mvp.bean.pay.Order;
import com.seldelin.wlyt.mvp.bean.pay.PayReceipt;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.EncodeUtils;
import com.seldelin.wlyt.util.RsaUtils;
import com.seldelin.wlyt.util.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderPayRequest {
    private final ApiService apiService;

    @Inject
    public OrderPayRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 使用密码支付
     */
    public void payOrderWithPassword(String password, String orderId, int payType,
                                     ResultCallback<List<PayReceipt>> callback) {
        // Values are Objects so payType goes into the JSON as a number rather than a string.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        try {
            // The password's bytes (platform default charset) are RSA-encrypted by RsaUtils and
            // turned into a string by EncodeUtils, and that encoded result, not the password, is
            // what goes into the map.
            byte[] bytes = RsaUtils.encrypt(password.getBytes());
            params.put("password", EncodeUtils.encode(bytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("payType", payType);
        // Each method passes its own code to buildRequestBody (202 here, 203 and 201 below); keep
        // each code paired with its endpoint when editing.
        String jsonStr = RequestBuilder.buildRequestBody(202, params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());
        apiService.postPayReceipts(requestBody)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 获取支付宝订单信息
     */
    public void createAliPayOrder(String orderId, String otherOrderId, int thirdAmount,
                                  String payType, ResultCallback<AliOrder> callback) {
        Map<String, Object> params = new HashMap<>();
        // thirdAmount is not sent.
        params.put("orderId", orderId);
        params.put("otherOrderId", otherOrderId);
        // payType is parsed into a number. A non-numeric value throws NumberFormatException
        // before any request is made.
        params.put("payType", Integer.parseInt(payType));
        // Example: orderId "A1", otherOrderId "B2" and payType "1" give a map whose payType is the
        // integer 1.
        String jsonStr = RequestBuilder.buildRequestBody(203, params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        apiService.postAliOrder(requestBody)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 获取订单信息
     */
    public void getOrder(String orderId, ResultCallback<Order> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // The phone comes from the current session rather than a parameter, so it is read fresh on
        // each call.
        params.put("phone", UserSession.getPhone());
        String jsonStr = RequestBuilder.buildRequestBody(201, params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonStr.toString());
        apiService.postOrder(requestBody).map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }
}
