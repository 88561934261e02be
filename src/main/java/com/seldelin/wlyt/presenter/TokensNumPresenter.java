/*
 * Requests the available number for a plan id and reports it through a TokensNumListener instead
 * of a view. checkTokensNum signs a GET request whose only data entry is shelvesPlanId, maps the
 * reply to TokensNum, and calls the listener with getNum(). The listener has to be set with
 * setCheckTokensNumListener before the response arrives, or the count is dropped. Errors reach no
 * one.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.bean.business.TokensNum;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TokensNumPresenter extends BasePresenter {

  private final ApiService repository;
  /**
   * Holds a single listener, so each setCheckTokensNumListener call replaces the previous one. It
   * may be null, which the success handler allows for.
   */
  TokensNumListener listener;

  @Inject public TokensNumPresenter(ApiService repository) {
    this.repository = repository;
  }

  public void checkTokensNum(int planId) {
    Map<String, String> data = new HashMap<>();
    // Example: planId 42 is sent as shelvesPlanId "42".
    data.put("shelvesPlanId", String.valueOf(planId));
    Map<String, String> param =
        RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), data, "GET",
            "/v1/transfer_market_orders/available_num");
    repository.getAvailableTransferMarketNum(param)
        .map(new ResultMapper<>())
        .compose(RxSchedulers.<TokensNum>applySchedulers())
        .subscribe(new CallbackObserver<TokensNum>(new ResultCallback<TokensNum>() {
          @Override public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }

          @Override public void onSuccess(TokensNum tokensNum) {
            // Both checks are needed: a null result or an unset listener ends the call quietly
            // instead of throwing.
            if (tokensNum != null && listener != null) {
              listener.onTokensNum(tokensNum.getNum());
            }
          }

          @Override public void onError(String errorMessage) {

          }
        }));
  }

  public void setCheckTokensNumListener(TokensNumListener listener) {
    this.listener = listener;
  }

  /**
   * Has a single method, so a lambda can be passed as the listener.
   */
  public interface TokensNumListener {
    void onTokensNum(int num);
  }
}
