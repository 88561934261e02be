package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.LoginView;
import com.seldelin.wlyt.api.LoginRepository;
import com.seldelin.wlyt.mvp.bean.LoginBean;
import com.seldelin.wlyt.util.UserSession;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Encapsulates presentation logic and data interaction for login.
 */
public class LoginPresenter extends BasePresenter<LoginView, Void> {
  /**
   * Session data is written through UserSession only after a successful login here.
   */
  private final LoginRepository repository;

  @Inject
  public LoginPresenter(LoginRepository repository) {
    this.repository = repository;
  }

  /**
   * Logs in with a phone number and SMS code. The outId and userFrom are passed through to the
   * repository unchanged.
   */
  public void login(String phoneNum, String smsCode, String outId, int userFrom) {
    repository.loginBySms(phoneNum, smsCode, outId, userFrom, new ResultCallback<LoginBean>() {
      @Override public void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
      }

      @Override public void onSuccess(LoginBean loginBean) {
        // The session is saved before the view check, so a success that arrives after the view
        // has detached is still kept, and anything the view starts in showLoginResult already
        // sees the new login.
        UserSession.saveLogin(loginBean);
        if (getView() == null) {
          return;
        }
        getView().showLoginResult(loginBean);
      }

      @Override public void onError(String errorMessage) {
        if ( getView() == null ) {
          return;
        }
        // The error is shown before progress is hidden, so the message is visible when the spinner
        // goes away.
        getView().showLoginError(errorMessage);
        getView().hideProgress();
      }
    });
  }
}
