/*
 * Dagger members injector that fills OutTokenListActivity.presenter from a
 * Provider<TokenPresenter>. create wraps the provider in a new injector, and injectMembers assigns
 * one provider.get() result to the given activity.
 */
package com.seldelin.wlyt.mvp.ui.storagefee;

import com.seldelin.wlyt.presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutTokenListActivity_MembersInjector implements MembersInjector<OutTokenListActivity> {
  private final Provider<TokenPresenter> productTokenListPresenterProvider;

  public OutTokenListActivity_MembersInjector(
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    this.productTokenListPresenterProvider = productTokenListPresenterProvider;
  }

  public static MembersInjector<OutTokenListActivity> create(
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    return new OutTokenListActivity_MembersInjector(productTokenListPresenterProvider);
  }

  @Override
  public void injectMembers(OutTokenListActivity instance) {
    // A null activity fails at once with NullPointerException instead of assigning through a null
    // reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = productTokenListPresenterProvider.get();
  }

  /**
   * Static form that assigns the field without an injector instance. It has no null check.
   */
  public static void injectProductTokenListPresenter(OutTokenListActivity instance,
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    instance.presenter = productTokenListPresenterProvider.get();
  }
}
