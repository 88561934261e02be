/*
 * Injects a TokenPresenter into TokenListActivity's presenter field. injectMembers rejects a null
 * activity and then takes one instance from the stored Provider, while the static
 * injectProductTokenListPresenter makes the same assignment without the null check.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import com.seldelin.wlyt.presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenListActivity_MembersInjector implements MembersInjector<TokenListActivity> {
  /**
   * Held for the injector's lifetime and queried once per injection; whether the presenter is
   * shared depends on the provider's binding.
   */
  private final Provider<TokenPresenter> productTokenListPresenterProvider;

  public TokenListActivity_MembersInjector(
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    this.productTokenListPresenterProvider = productTokenListPresenterProvider;
  }

  public static MembersInjector<TokenListActivity> create(
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    return new TokenListActivity_MembersInjector(productTokenListPresenterProvider);
  }

  @Override
  public void injectMembers(TokenListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = productTokenListPresenterProvider.get();
  }

  public static void injectProductTokenListPresenter(TokenListActivity instance,
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    instance.presenter = productTokenListPresenterProvider.get();
  }
}
