/*
 * Supplies TokenPresenter objects for dependency injection. Each get() obtains a TokenRepository
 * from the provider, builds a new TokenPresenter around it, and passes it through the members
 * injector before returning it. create is a static wrapper around the constructor.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.TokenRepository;

import javax.inject.Provider;

public final class GoodsPresenterFactory2 implements Factory<TokenPresenter> {
  private final MembersInjector<TokenPresenter> membersInjector;
  private final Provider<TokenRepository> provider;

  public GoodsPresenterFactory2(
      MembersInjector<TokenPresenter> membersInjector, Provider<TokenRepository> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public TokenPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TokenPresenter(provider.get()));
  }

  public static Factory<TokenPresenter> create(
      MembersInjector<TokenPresenter> membersInjector, Provider<TokenRepository> provider) {
    return new GoodsPresenterFactory2(membersInjector, provider);
  }
}
