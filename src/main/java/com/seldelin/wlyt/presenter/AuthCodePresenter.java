/*
 * Fetches an auth code for the current session and hands it to an AuthCodeView. RequestSigner
 * builds the request parameters from the session tid and token, an empty data map, the GET method
 * and a path string. The signed map then goes to ApiService.getAuthCode, whose reply passes
 * through ResultMapper and the shared schedulers before CallbackObserver forwards it to the
 * callback.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AuthCodeView;
import com.seldelin.wlyt.mvp.bean.AuthCode;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AuthCodePresenter extends BasePresenter<AuthCodeView, Void> {

  private final ApiService repository;

  @Inject
  public AuthCodePresenter(ApiService repository) {
    this.repository = repository;
  }

  public void loadAuthCode() {
    HashMap<String, String> map = new HashMap<>();
    // The method and path strings only feed the signer. getAuthCode receives just the resulting
    // map, so the endpoint string here and the one the service calls have to agree.
    Map<String, String> param = RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), map, "GET", "/v2/profile/auth_code");
    // ResultMapper turns the raw reply into the AuthCode type that the rest of the chain and the
    // callback expect.
    repository.getAuthCode(param)
        .map(new ResultMapper<>())
        .compose(RxSchedulers.<AuthCode>applySchedulers())
        .subscribe(new CallbackObserver<AuthCode>(new ResultCallback<AuthCode>() {
          @Override
          public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }

          @Override
          public void onSuccess(AuthCode authCodeData) {
            // A code that arrives after the view has detached is dropped.
            if (getView() == null) {
              return;
            }
            getView().showAuthCode(authCodeData);
          }

          @Override
          public void onError(String errorMessage) {

          }
        }));
  }
}
