/*
 * Supplies TokenCancelListActivity with its presenter through Dagger's MembersInjector. A Provider
 * of TokenPresenter is held, and each injection call asks it for an instance and stores that
 * instance in the activity's tokenCancelPresenter field. injectMembers rejects a null activity,
 * while the static helper writes the field without that check.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import com.seldelin.wlyt.presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenCancelListActivity_MembersInjector implements MembersInjector<TokenCancelListActivity> {
  /**
   * Queried once per injection call; whether each get returns a new or a shared presenter is
   * decided by the provider's binding.
   */
  private final Provider<TokenPresenter> productTokenListPresenterProvider;

  public TokenCancelListActivity_MembersInjector(
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    this.productTokenListPresenterProvider = productTokenListPresenterProvider;
  }

  public static MembersInjector<TokenCancelListActivity> create(
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    return new TokenCancelListActivity_MembersInjector(productTokenListPresenterProvider);
  }

  @Override
  public void injectMembers(TokenCancelListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tokenCancelPresenter = productTokenListPresenterProvider.get();
  }

  public static void injectProductTokenListPresenter(TokenCancelListActivity instance,
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    instance.tokenCancelPresenter = productTokenListPresenterProvider.get();
  }
}
