/*
 * Sets TokenRecordDetailActivity's presenter field from a Provider<TokenFlowPresenter>, as the
 * Dagger MembersInjector for that activity. injectMembers throws NullPointerException for a null
 * instance, while the static injectPresenter makes the same assignment without that check. The
 * provider is asked on every call, so whether the presenter is reused depends on the provider's
 * scope.
 */
package com.seldelin.wlyt.mvp.ui.user;

import com.seldelin.wlyt.presenter.TokenFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenRecordDetailActivity_MembersInjector
    implements MembersInjector<TokenRecordDetailActivity> {
  private final Provider<TokenFlowPresenter> presenterProvider;

  public TokenRecordDetailActivity_MembersInjector(Provider<TokenFlowPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenRecordDetailActivity> create(
      Provider<TokenFlowPresenter> presenterProvider) {
    return new TokenRecordDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TokenRecordDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TokenRecordDetailActivity instance, Provider<TokenFlowPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
