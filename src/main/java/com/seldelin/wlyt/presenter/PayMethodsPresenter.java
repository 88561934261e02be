/*
 * Loads payment methods and passes them to a PayMethodView2. orderType and isNew pick one of three
 * signed GET requests. The data map, the path given to RequestSigner and the ApiService method are
 * chosen by three matching if/else blocks, so a new case has to be added to all three. The mapped
 * List<PayMethod> reaches the view on success, and failures are not reported.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PayMethodView2;
import com.seldelin.wlyt.mvp.bean.PayMethod;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Encapsulates presentation logic and data interaction for pay method list.
 */
public class PayMethodsPresenter extends BasePresenter<PayMethodView2, Void> {
  ApiService repository;

  @Inject
  public PayMethodsPresenter(ApiService repository) {
    this.repository = repository;
  }

  public void loadPayMethods(int orderType, int totalAmount, int isNew, String logistic) {
    Map<String, String> data = new HashMap<>();
    // Only orderType 1 sends query data. For any other orderType the map stays empty, and
    // totalAmount, isNew and logistic have no effect.
    if (orderType == 1) {
      data.put("total_amount", String.valueOf(totalAmount));
      // Example: orderType 1, isNew 2 and logistic "S1" give total_amount, pay_types "2,9,10" and
      // shelves_id "S1".
      if (isNew == 1 ) {
        data.put("pay_types", "1,2,3,4,6,7,9,10,12");
      } else if ( isNew == 2 ) {
        data.put("pay_types","2,9,10");
        data.put("shelves_id", logistic);
      }
    }

    // This stays empty only when orderType is 1 and isNew is neither 1 nor 2. Signing still runs
    // with the empty path before the null check below ends the call.
    String s = "";
    if ( orderType == 1 ) {
      if ( isNew == 1 ) {
        s = "/gateway/new_payments";
      } else if ( isNew == 2 ) {
        s = "/gateway/dealer_payments";
      }
    } else {
      s = "/gateway/payments";
    }

    Map<String, String> param =
        RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), data, "GET",
            s);

    Observable observable = null;
    if ( orderType == 1 ) {
      if ( isNew == 1 ) {
        observable = repository.getNewPayMethods(param);
      } else if ( isNew == 2 ) {
        observable = repository.getDealerPayments(param);
      }
    } else {
      observable = repository.getPayMethods(param);
    }

    // Example: orderType 1 with isNew 0 arrives here with no observable, so nothing is requested
    // and the view hears nothing.
    if ( observable == null ) {
      return;
    }

    // ResultMapper turns the reply into the List<PayMethod> that the callback receives. The
    // subscription is registered in disposables.
    observable
        .map(new ResultMapper<>())
        .compose(RxSchedulers.<List<PayMethod>>applySchedulers())
        .subscribe(new CallbackObserver<List<PayMethod>>(new ResultCallback<List<PayMethod>>() {
          @Override public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }

          @Override public void onSuccess(List<PayMethod> response) {
            if (getView() == null) {
              return;
            }
            getView().showPayMethods(response);
          }

          @Override public void onError(String errorMessage) {
          }
        }));
  }
}
