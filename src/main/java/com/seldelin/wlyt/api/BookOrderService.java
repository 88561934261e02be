/*
 * Two paged list requests, one for books and one for orders. Each builds a page/per_page map,
 * signs it with the session's tid and token against its own GET path, and runs the ApiService
 * result through ResultMapper and the shared schedulers. A CallbackObserver wrapping the caller's
 * callback receives the result.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.order.BookOrderList;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BookOrderService {

    private final ApiService apiService;

    @Inject
    public BookOrderService(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getBooks(int page, int perPage, ResultCallback<BookOrderList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(perPage));
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v1/books");
        apiService.getBooks(params).map(new ResultMapper<>()).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver(callback));
    }

    public void getOrders(int page, int perPage, int status, ResultCallback<OrderList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(perPage));
        // A status of 0 leaves the filter out of the map that gets signed, while any other value
        // is added. For example, status 2 sends page, per_page and status=2, and status 0 sends
        // only page and per_page.
        if (status != 0) {
            params.put("status", String.valueOf(status));
        }
        params = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, "GET", "/v2/orders");
        apiService.getOrders(params).map(new ResultMapper<>()).compose(RxSchedulers.applySchedulers()).subscribe(new CallbackObserver(callback));
    }
}
