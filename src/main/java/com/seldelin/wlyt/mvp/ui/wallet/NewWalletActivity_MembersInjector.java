/*
 * Fills the @Inject presenter field of NewWalletActivity from a Provider of WalletRecordPresenter.
 * injectMembers rejects a null activity before assigning the field. The static injectPresenter
 * assigns the field directly, with no null check. Each call takes its value from
 * presenterProvider.get(), so whether instances are shared depends on how that provider is bound.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import com.seldelin.wlyt.presenter.WalletRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWalletActivity_MembersInjector implements MembersInjector<NewWalletActivity> {
  private final Provider<WalletRecordPresenter> presenterProvider;

  public NewWalletActivity_MembersInjector(Provider<WalletRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewWalletActivity> create(
      Provider<WalletRecordPresenter> presenterProvider) {
    return new NewWalletActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewWalletActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NewWalletActivity instance, Provider<WalletRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
