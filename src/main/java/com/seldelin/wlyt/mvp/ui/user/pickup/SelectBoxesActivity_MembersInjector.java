/*
 * Fills the activity's injected presenter field from a Provider. injectMembers rejects a null
 * activity and then delegates to the static method, which can also be called on its own.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import com.seldelin.wlyt.presenter.TokenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBoxesActivity_MembersInjector implements MembersInjector<SelectBoxesActivity> {
  private final Provider<TokenPresenter> productTokenListPresenterProvider;

  public SelectBoxesActivity_MembersInjector(
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    this.productTokenListPresenterProvider = productTokenListPresenterProvider;
  }

  public static MembersInjector<SelectBoxesActivity> create(
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    return new SelectBoxesActivity_MembersInjector(productTokenListPresenterProvider);
  }

  @Override
  public void injectMembers(SelectBoxesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectProductTokenListPresenter(instance, productTokenListPresenterProvider);
  }

  public static void injectProductTokenListPresenter(SelectBoxesActivity instance,
      Provider<TokenPresenter> productTokenListPresenterProvider) {
    // Calls get() on every injection, so whether each activity gets its own presenter depends on
    // how the provider is scoped.
    instance.productTokenListPresenter = productTokenListPresenterProvider.get();
  }
}
