/*
 * Works with an order number through a PaymentService. loadPaymentMethods fetches a RePayMethod
 * and shows its payments, and createOrder asks the service to create a payment with a chosen pay
 * type and shows the resulting PayOrder. Both register their Disposable in the shared disposables
 * and drop results while the view is detached. On failure, both only hide the progress without
 * showing the message.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PayMethodView;
import com.seldelin.wlyt.mvp.bean.RePayMethod;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.api.PaymentService;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Encapsulates presentation logic and data interaction for pay method list.
 */
public class PayPresenter2 extends BasePresenter<PayMethodView, Void> {
  private final PaymentService model;

  @Inject
  public PayPresenter2(PaymentService model) {
    this.model = model;
  }

  public void loadPaymentMethods(String orderNo) {
    model.getRePayMethods(orderNo, new ResultCallback<RePayMethod>() {
      @Override public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override public void onSuccess(RePayMethod list) {
        if (getView() == null) {
          return;
        }
        // The view receives only the payments list taken from the RePayMethod, not the wrapper
        // object.
        getView().showPayMethods(list.getPayments());
      }

      // The error text is not passed on. The view only has its progress hidden.
      @Override public void onError(String errorMessage) {
        if (getView() == null) {
          return;
        }
        getView().hideProgress();
      }
    });
  }

  /**
   * No call order is enforced between the two methods. payType goes straight to createPayment
   * without being checked against the loaded list.
   */
  public void createOrder(String orderNo, int payType) {
    model.createPayment(orderNo, payType, new ResultCallback<PayOrder>() {
      @Override public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override public void onSuccess(PayOrder payOrder) {
        if (getView() == null) {
          return;
        }
        getView().showPayOrder(payOrder);
      }

      @Override public void onError(String errorMessage) {
        if (getView() == null) {
          return;
        }
        getView().hideProgress();
      }
    });
  }
}
