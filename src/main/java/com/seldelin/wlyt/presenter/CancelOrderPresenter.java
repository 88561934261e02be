/*
 * Posts an order cancellation as a JSON body through ApiService.postRawObject. RequestBuilder
 * assembles the body from the numeric code 187 and a map holding only orderId, and the body is
 * sent with the application/json media type. The reply passes through ResultMapper and the shared
 * schedulers, and only its Disposable is kept.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.injection.RequestBuilder;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CancelOrderPresenter extends BasePresenter {

  private final ApiService repository;

  @Inject public CancelOrderPresenter(ApiService repository) {
    this.repository = repository;
  }

  public void cancelOrder(String orderId) {
    // The map is typed Map<String,Object> and is a HashMap, so a null orderId is stored as a null
    // value rather than rejected.
    Map<String,Object> data = new HashMap<>();
    data.put("orderId", orderId);
    String body = RequestBuilder.buildRequestBody(187,data);
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
    repository
        .postRawObject(requestBody)
        .map(new ResultMapper<>())
        .compose(RxSchedulers.<Object>applySchedulers())
        .subscribe(new CallbackObserver<>(new ResultCallback<Object>() {
          @Override public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }

          // Neither outcome reaches a view or a listener. The class has no view type to report to.
          @Override public void onSuccess(Object response) {
          }

          @Override public void onError(String errorMessage) {
          }
        }));
  }
}
