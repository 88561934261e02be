/*
 * Fills the @Inject presenter field of SelectBankActivity from a Provider of
 * WalletRecordPresenter. injectMembers rejects a null activity before assigning the field. The
 * static injectPresenter assigns the field directly, with no null check. Each call takes its value
 * from presenterProvider.get(), so whether instances are shared depends on how that provider is
 * bound.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import com.seldelin.wlyt.presenter.WalletRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBankActivity_MembersInjector implements MembersInjector<SelectBankActivity> {
  private final Provider<WalletRecordPresenter> presenterProvider;

  public SelectBankActivity_MembersInjector(Provider<WalletRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectBankActivity> create(
      Provider<WalletRecordPresenter> presenterProvider) {
    return new SelectBankActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SelectBankActivity instance, Provider<WalletRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
