/*
 * A Dagger members injector that sets the activity's BillPresenter field from a provider.
 * injectMembers rejects a null instance first, and the static helper does the same assignment
 * without that check. Each call takes a new get() from the provider.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import com.seldelin.wlyt.presenter.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletAcitivity_MembersInjector implements MembersInjector<WalletAcitivity> {
  private final Provider<BillPresenter> userInfoPresenterProvider;

  public WalletAcitivity_MembersInjector(Provider<BillPresenter> userInfoPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<WalletAcitivity> create(
      Provider<BillPresenter> userInfoPresenterProvider) {
    return new WalletAcitivity_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(WalletAcitivity instance) {
    // The null check runs before the provider is asked for a value, giving a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }

  public static void injectUserInfoPresenter(WalletAcitivity instance,
      Provider<BillPresenter> userInfoPresenterProvider) {
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }
}
