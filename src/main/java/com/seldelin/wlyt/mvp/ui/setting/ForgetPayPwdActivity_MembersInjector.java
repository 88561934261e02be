/*
 * Fills both presenter fields of a ForgetPayPwdActivity from Dagger Providers. The create method
 * and the constructor only store the two providers. injectMembers rejects a null activity and then
 * calls get() on each provider, first for sendVerifyCodePresenter and then for
 * payPasswordPresenter. Each static inject method sets one field from a given provider, without
 * the null check.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import com.seldelin.wlyt.presenter.PhoneVerifyPresenter;
import com.seldelin.wlyt.presenter.VerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPayPwdActivity_MembersInjector implements MembersInjector<ForgetPayPwdActivity> {
  /**
   * Supplies the presenter that the activity returns from createPresenter.
   */
  private final Provider<PhoneVerifyPresenter> sendVerifyCodePresenterProvider;

  /**
   * Supplies the presenter that the activity attaches to itself in initViews.
   */
  private final Provider<VerifyPresenter> payPasswordPresenterProvider;

  public ForgetPayPwdActivity_MembersInjector(
      Provider<PhoneVerifyPresenter> sendVerifyCodePresenterProvider,
      Provider<VerifyPresenter> payPasswordPresenterProvider) {
    this.sendVerifyCodePresenterProvider = sendVerifyCodePresenterProvider;
    this.payPasswordPresenterProvider = payPasswordPresenterProvider;
  }

  public static MembersInjector<ForgetPayPwdActivity> create(
      Provider<PhoneVerifyPresenter> sendVerifyCodePresenterProvider,
      Provider<VerifyPresenter> payPasswordPresenterProvider) {
    return new ForgetPayPwdActivity_MembersInjector(sendVerifyCodePresenterProvider, payPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPayPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so whether activities share presenters depends on
    // how each provider is scoped.
    instance.sendVerifyCodePresenter = sendVerifyCodePresenterProvider.get();
    instance.payPasswordPresenter = payPasswordPresenterProvider.get();
  }

  /**
   * Sets only sendVerifyCodePresenter. A null instance is not checked here.
   */
  public static void injectSendVerifyCodePresenter(ForgetPayPwdActivity instance,
      Provider<PhoneVerifyPresenter> sendVerifyCodePresenterProvider) {
    instance.sendVerifyCodePresenter = sendVerifyCodePresenterProvider.get();
  }

  /**
   * Sets only payPasswordPresenter, in the same way as injectSendVerifyCodePresenter.
   */
  public static void injectPayPasswordPresenter(ForgetPayPwdActivity instance,
      Provider<VerifyPresenter> payPasswordPresenterProvider) {
    instance.payPasswordPresenter = payPasswordPresenterProvider.get();
  }
}
