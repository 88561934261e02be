/*
 * Sets SelectGiftCardActivity.cardListPresenter from a Provider for dependency injection.
 * injectMembers rejects a null activity with a NullPointerException before assigning. The static
 * injectCardListPresenter performs the same assignment without that check. Each assignment calls
 * get on the provider, so whether the presenter is new or shared depends on how it is bound.
 */
package com.seldelin.wlyt.mvp.ui.give;

import com.seldelin.wlyt.presenter.CardPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectGiftCardActivity_MembersInjector
    implements MembersInjector<SelectGiftCardActivity> {
  private final Provider<CardPresenter> cardListPresenterProvider;

  public SelectGiftCardActivity_MembersInjector(
      Provider<CardPresenter> cardListPresenterProvider) {
    this.cardListPresenterProvider = cardListPresenterProvider;
  }

  public static MembersInjector<SelectGiftCardActivity> create(
      Provider<CardPresenter> cardListPresenterProvider) {
    return new SelectGiftCardActivity_MembersInjector(cardListPresenterProvider);
  }

  @Override
  public void injectMembers(SelectGiftCardActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field must be non-private for this direct assignment to compile.
    instance.cardListPresenter = cardListPresenterProvider.get();
  }

  public static void injectCardListPresenter(SelectGiftCardActivity instance,
      Provider<CardPresenter> cardListPresenterProvider) {
    instance.cardListPresenter = cardListPresenterProvider.get();
  }
}
