/*
 * Sets the @Inject TokenPresenter field of TransferOrderTokenListActivity from a Dagger provider.
 * The provider is named productTokenListPresenterProvider, but the field it fills is presenter;
 * the static method injects only that field.
 */
package com.seldelin.wlyt.mvp.ui.business;

import com.seldelin.wlyt.presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferOrderTokenListActivity_MembersInjector implements MembersInjector<TransferOrderTokenListActivity> {
  private final Provider<TokenPresenter> productTokenListPresenterProvider;

  public TransferOrderTokenListActivity_MembersInjector(
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    this.productTokenListPresenterProvider = productTokenListPresenterProvider;
  }

  public static MembersInjector<TransferOrderTokenListActivity> create(
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    return new TransferOrderTokenListActivity_MembersInjector(productTokenListPresenterProvider);
  }

  @Override
  public void injectMembers(TransferOrderTokenListActivity instance) {
    // A null activity is rejected before the field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = productTokenListPresenterProvider.get();
  }

  /**
   * Takes a new value from the provider and writes it to presenter, as injectMembers does.
   */
  public static void injectProductTokenListPresenter(TransferOrderTokenListActivity instance,
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    instance.presenter = productTokenListPresenterProvider.get();
  }
}
