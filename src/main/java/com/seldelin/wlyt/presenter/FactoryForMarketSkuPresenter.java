/*
 * Produces MarketSkuPresenter instances for Dagger. get() pulls a MarketSkuApi from the provider,
 * passes it to the presenter's constructor, and then runs the members injector on the result.
 * create() wraps the same two dependencies in a factory.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.MarketSkuApi;

import javax.inject.Provider;

public final class FactoryForMarketSkuPresenter implements Factory<MarketSkuPresenter> {
  private final MembersInjector<MarketSkuPresenter> membersInjector;
  private final Provider<MarketSkuApi> provider;

  public FactoryForMarketSkuPresenter(MembersInjector<MarketSkuPresenter> membersInjector,
      Provider<MarketSkuApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public MarketSkuPresenter get() {
    // provider.get() is called once per presenter, and each call to this method builds a new
    // presenter.
    return MembersInjectors.injectMembers(membersInjector, new MarketSkuPresenter(provider.get()));
  }

  public static Factory<MarketSkuPresenter> create(
      MembersInjector<MarketSkuPresenter> membersInjector, Provider<MarketSkuApi> provider) {
    return new FactoryForMarketSkuPresenter(membersInjector, provider);
  }
}
