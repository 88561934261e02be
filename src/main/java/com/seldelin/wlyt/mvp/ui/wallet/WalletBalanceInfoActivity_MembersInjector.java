/*
 * Fills the @Inject presenter field of WalletBalanceInfoActivity from a Provider of
 * WalletPresenter. injectMembers rejects a null activity before assigning the field. The static
 * injectPresenter assigns the field directly, with no null check. Each call takes its value from
 * presenterProvider.get(), so whether instances are shared depends on how that provider is bound.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import com.seldelin.wlyt.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletBalanceInfoActivity_MembersInjector
    implements MembersInjector<WalletBalanceInfoActivity> {
  private final Provider<WalletPresenter> presenterProvider;

  public WalletBalanceInfoActivity_MembersInjector(Provider<WalletPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletBalanceInfoActivity> create(
      Provider<WalletPresenter> presenterProvider) {
    return new WalletBalanceInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletBalanceInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      WalletBalanceInfoActivity instance, Provider<WalletPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
