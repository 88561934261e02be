/*
 * Supplies GivePresenter instances to Dagger: get() takes a GiftOrderService from its provider,
 * constructs the presenter with it, passes the new object through the members injector and returns
 * that same object, while create wraps the constructor.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.GiftOrderService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GivePresenterFactory implements Factory<GivePresenter> {
  private final MembersInjector<GivePresenter> membersInjector;

  private final Provider<GiftOrderService> giftOrderServiceProvider;

  public GivePresenterFactory(
      MembersInjector<GivePresenter> membersInjector,
      Provider<GiftOrderService> giftOrderServiceProvider) {
    this.membersInjector = membersInjector;
    this.giftOrderServiceProvider = giftOrderServiceProvider;
  }

  @Override
  public GivePresenter get() {
    // The provider is asked on every get() call, so whether presenters share one service depends
    // on how that provider is scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new GivePresenter(giftOrderServiceProvider.get()));
  }

  public static Factory<GivePresenter> create(
      MembersInjector<GivePresenter> membersInjector,
      Provider<GiftOrderService> giftOrderServiceProvider) {
    return new GivePresenterFactory(membersInjector, giftOrderServiceProvider);
  }
}
