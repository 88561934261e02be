/*
 * Joins and cancels bookings, polls their payment result and pays the booking deposit. Every
 * method builds a parameter map and derives the request path from the booking id. It signs map,
 * method and path with the access key and secret from UserSession, then calls the matching
 * ApiService method with the id and the signed headers. The response is mapped through
 * ResultMapper, scheduled by RxSchedulers and reported to the callback through CallbackObserver.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.order.BookOrder;
import com.seldelin.wlyt.mvp.bean.order.BookOrderDetail;
import com.seldelin.wlyt.mvp.bean.order.BookPayOrder;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 预约订单相关接口
 */
public class BookOrderApi {

    private final ApiService apiService;

    @Inject
    public BookOrderApi(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 参与预约
     */
    public void joinBook(int bookId, String name, ResultCallback<BookOrder> callback) {
        String method = "POST";
        Map<String, String> params = new HashMap<>();
        // channel is always the fixed value "app". It is signed together with name for POST
        // /v1/books/join/{bookId}, e.g. bookId 7 gives "/v1/books/join/7".
        params.put("channel", "app");
        params.put("name", name);
        String requestPath = "/v1/books/join/" + bookId;
        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.joinBook(String.valueOf(bookId), headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 取消预约
     */
    public void cancelBook(int bookId, ResultCallback<Object> callback) {
        String method = "PUT";
        // Cancelling signs no parameters, only PUT and the path, e.g. "/v1/books/7/cancel". The
        // callback is typed Object, so callers get whatever ResultMapper yields with no specific
        // bean type.
        Map<String, String> params = new HashMap<>();
        String requestPath = "/v1/books/" + bookId + "/cancel";
        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.cancelBook(String.valueOf(bookId), headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 支付结果查询
     */
    public void getBookPayResult(int bookId, ResultCallback<BookOrderDetail> callback) {
        String method = "GET";
        Map<String, String> params = new HashMap<>();
        String requestPath = "/v1/books/" + bookId + "/pay_result";
        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.getBookPayResult(String.valueOf(bookId), headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 支付保证金
     */
    public void payDeposit(String id, int payType, ResultCallback<BookPayOrder> callback) {
        String method = "POST";
        Map<String, String> params = new HashMap<>();
        // The payment type is signed under the snake_case key "pay_type". The path uses the
        // /gateway prefix rather than /v1, e.g. id "D9" gives "/gateway/deposit_pay/D9".
        params.put("pay_type", String.valueOf(payType));
        String requestPath = "/gateway/deposit_pay/" + id;
        Map<String, String> headers =
                RequestSigner.sign(UserSession.getAccessKey(), UserSession.getAccessSecret(), params, method, requestPath);
        apiService.payBookDeposit(String.valueOf(id), headers)
                  .map(new ResultMapper<>())
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new CallbackObserver<>(callback));
    }
}
