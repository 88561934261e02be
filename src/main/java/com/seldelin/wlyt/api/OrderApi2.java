/*
 * Fetches the store's orders, either a page of them or one order by number, and passes the
 * unwrapped result to a ResultCallback. Both methods sign their fields with the session tid and
 * token, the HTTP method and the path. Each then sends the signed map through the injected
 * ApiService, unwraps the reply with ResultMapper and subscribes a CallbackObserver on
 * RxSchedulers' schedulers.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderApi2 {

    private final ApiService api;

    @Inject
    public OrderApi2(ApiService apiService) {
        api = apiService;
    }

    public void getStoreOrders(int page, int pageSize, int state, final ResultCallback<OrderList> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("perPage", String.valueOf(pageSize));
        // A state of 0 omits the field, so getStoreOrders(1, 20, 0, cb) sends only page=1 and
        // perPage=20. Any other value, negatives included, is sent.
        if (state != 0) {
            params.put("state", String.valueOf(state));
        }
        String method = "GET";
        String url = "/v4/orders/store_order";
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        api.getStoreOrders(signatureParams)
                .map(new ResultMapper<OrderList>())
                .compose(RxSchedulers.<OrderList>applySchedulers())
                .subscribe(new CallbackObserver<OrderList>(callback));
    }

    public void getStoreOrder(String orderNo, final ResultCallback<OrderList.OrdersBean.OrderBean> callback) {
        // Sends no fields; the callback receives the nested OrderBean type rather than a whole
        // OrderList.
        HashMap<String, String> params = new HashMap<>();
        String method = "GET";
        // The order number goes into the signed path and is also given to getStoreOrder; both
        // must be the same value.
        String url = "/v4/orders/store_order/query/" + orderNo;
        Map<String, String> signatureParams = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), params, method, url);
        api.getStoreOrder(orderNo, signatureParams)
                .map(new ResultMapper<OrderList.OrdersBean.OrderBean>())
                .compose(RxSchedulers.<OrderList.OrdersBean.OrderBean>applySchedulers())
                .subscribe(new CallbackObserver<OrderList.OrdersBean.OrderBean>(callback));

    }
}
