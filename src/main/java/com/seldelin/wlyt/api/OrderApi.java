/*
 * Places, cancels and looks up orders. Each method builds a parameter map and signs it with
 * RequestSigner, using the session tid and token, the HTTP method, and a path that repeats the ids
 * passed to ApiService. It then maps the response through ResultMapper and hands it to a
 * ResultCallback on the schedulers from RxSchedulers. The purchase methods yield a PayOrder,
 * cancelling yields a String, and the lookup yields an OrdersBean.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OrderApi {
    private final ApiService api;

    @Inject
    public OrderApi(ApiService api) {
        this.api = api;
    }


    public void cancelOrder(int orderId, final ResultCallback<String> callback) {
        // Cancelling signs an empty map. orderId appears in the signed PUT path as an int and is
        // passed to ApiService in its String form.
        Map<String, String> reqMap = new HashMap<>();
        Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), reqMap, "PUT", "/v2/orders/cancel/" + orderId);
        api.cancelOrder(String.valueOf(orderId), paramsMap)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 货架货品购买下单
     */
    public void buySpotOrder(String shelvesId, String skuId, int quantity, int payType, String remark, String voucherInfo, final ResultCallback<PayOrder> callback) {
        // num and pay_type are sent as decimal strings, so quantity 3 becomes "3". device is fixed
        // to Android, and remark and voucherInfo are stored exactly as given.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("num", String.valueOf(quantity));
        paramsMap.put("pay_type", String.valueOf(payType));
        paramsMap.put("remark", remark);
        paramsMap.put("device", "Android");
        paramsMap.put("voucher_info", voucherInfo);
        // The signed path embeds shelvesId then skuId, the same order in which buySpotShelve
        // receives them.
        Map<String, String> httpMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), paramsMap, "POST", "/v2/spot/buy/" + shelvesId + "/" + skuId);
        api.buySpotShelve(shelvesId, skuId, httpMap)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }



    /**
     * 订单详情
     */
    public void loadOrder(int orderId, final ResultCallback<OrderList.OrdersBean> callback) {

        Map<String, String> reqMap = new HashMap<>();
        // The signed GET path embeds the same orderId that getOrderDetail receives.
        Map<String, String> paramsMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), reqMap, "GET", "/v2/orders/" + orderId);
        api.getOrderDetail(String.valueOf(orderId), paramsMap)
                .map(new ResultMapper<OrderList.OrdersBean>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * 开放专区下单购买
     */
    public void buyOpenZoneOrder(String shelvesId,String skuId,int sale_type, int num, int payType,String invite_code, String remark, int saleOption,
                                 String vouchers,String coupons,final ResultCallback<PayOrder> callback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("num", String.valueOf(num));
        paramsMap.put("pay_type", String.valueOf(payType));
        // invite_code is added only when StringUtils.isNotEmpty accepts it; otherwise the key is
        // absent from both the request and the signature.
        if(StringUtils.isNotEmpty(invite_code)){
            paramsMap.put("invite_code", invite_code);
        }
        paramsMap.put("sale_type", String.valueOf(sale_type));
        paramsMap.put("remark", remark);
        paramsMap.put("device", "Android");
        paramsMap.put("voucher_info", vouchers);
        paramsMap.put("coupons", coupons);
        String apiString = "";
        // saleOption 1 signs /v2/open_zone/buy/{shelvesId}/{skuId}. saleOption 2 signs
        // /v2/open_zone/dealers/{shelvesId}/{skuId} and also sends shelves_id as a parameter.
        if (saleOption == 1) {
            apiString = "/v2/open_zone/buy/" + shelvesId + "/" + skuId;
        } else if (saleOption == 2) {
            // shelves_id is put into the map before signing, so it becomes part of the signed
            // parameters for the dealers call.
            paramsMap.put("shelves_id", shelvesId);
            apiString = "/v2/open_zone/dealers/" + shelvesId + "/" + skuId;
        }
        Map<String, String> httpMap = RequestSigner.signParams(UserSession.getTid(), UserSession.getToken(), paramsMap, "POST", apiString);
        Observable httpObservable = null;
        // The endpoint is chosen by the same saleOption test that chose the path, which keeps the
        // signed path and the called endpoint in step.
        if (saleOption == 1) {
            httpObservable = api.buyOpenZoneShelve(shelvesId, skuId, httpMap);
        } else if (saleOption == 2) {
            httpObservable = api.submitOpenZoneDealers(shelvesId, skuId, httpMap);
        }
        // Both endpoints share this mapping and scheduling chain, which delivers the unwrapped
        // PayOrder to the callback.
        httpObservable.map(new ResultMapper<>())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new CallbackObserver<>(callback));
    }
}
