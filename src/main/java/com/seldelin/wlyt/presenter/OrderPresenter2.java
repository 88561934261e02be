package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.OrderApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.mvp.view.OrderPayView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Order actions for an OrderPayView: cancelling an order, creating spot and open-zone pay
 * orders, and loading one order.
 */
public class OrderPresenter2 extends BasePresenter<OrderPayView, Void>
 {
    private final OrderApi service;

    @Inject
    public OrderPresenter2(OrderApi service){
        this.service =service;
    }

    /**
     * Goes through OrderApi.cancelOrder and hands the returned string to showCancelResult.
     */
    public void cancelOrder(int orderId) {
        service.cancelOrder(orderId, new ResultCallback<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(String result) {
                if (getView() == null) {
                    return;
                }
                getView().showCancelResult(result);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // The view receives null on failure, so showCancelResult has to accept null and treat
                // it as no result.
                getView().showCancelResult(null);
                getView().hideProgress();
            }
        });
    }

    /**
     * Arguments go to buySpotOrder in the same order. Here the second argument is the sku id, a
     * String, whereas createPayOrderV2 takes the sale type, an int, second.
     */
    public void createPayOrder(String shelvesId, String skuId, int num, int payType, String remark, String voucherInfo)
    {
        service.buySpotOrder(shelvesId, skuId, num, payType,remark,voucherInfo,new ResultCallback<PayOrder>()
        {
            @Override
            public void onSubscribe(Disposable disposable)
            {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PayOrder payOrder)
            {
                if (getView() == null)
                {
                    return;
                }
                getView().showPayOrder(payOrder);
            }

            // Only progress is hidden on failure, and no message is shown.
            @Override
            public void onError(String msg)
            {
                if (getView() == null)
                {
                    return;
                }
                getView().hideProgress();
            }
        });
    }

    public void getOrder(int orderid)
    {
        service.loadOrder(orderid, new ResultCallback<OrderList.OrdersBean>()
        {
            @Override
            public void onSubscribe(Disposable disposable)
            {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(OrderList.OrdersBean ordersBean)
            {
                if (getView() == null)
                {
                    return;
                }
                getView().showOrderDetail(ordersBean);
            }

            // A failed load reaches no view method.
            @Override
            public void onError(String msg)
            {

            }
        });
    }


    /**
     * The arguments go on to buyOpenZoneOrder, whose second and third parameters are the sku id and
     * the sale type, in that order.
     */
    public void createPayOrderV2(String shelvesId, int saleType, String skuId, int num, int payType, String inviteCode, String remark, int saleOption, String vouchers, String coupons)
    {
        service.buyOpenZoneOrder(shelvesId, skuId, saleType, num, payType,inviteCode,remark,saleOption,vouchers, coupons, new ResultCallback<PayOrder>()
        {
            @Override
            public void onSubscribe(Disposable disposable)
            {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PayOrder payOrder)
            {
                if (getView() == null)
                {
                    return;
                }
                getView().showPayOrder(payOrder);
            }

            @Override
            public void onError(String msg)
            {
                if (getView() == null)
                {
                    return;
                }
                getView().hideProgress();
            }
        });
    }
}
