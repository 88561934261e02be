/*
 * Dagger factory that produces TokenFlowPresenter: each get() call builds a new TokenFlowPresenter
 * from the AssetHistoryApi the provider returns, then runs the members injector on it before
 * returning it. create is a static shortcut that wraps the constructor as a Factory.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AssetHistoryApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<TokenFlowPresenter> {
  private final MembersInjector<TokenFlowPresenter> membersInjector;
  private final Provider<AssetHistoryApi> provider;

  public ProfilePresenterFactory(MembersInjector<TokenFlowPresenter> membersInjector, Provider<AssetHistoryApi> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public TokenFlowPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TokenFlowPresenter(provider.get()));
  }

  public static Factory<TokenFlowPresenter> create(MembersInjector<TokenFlowPresenter> membersInjector, Provider<AssetHistoryApi> provider) {
    return new ProfilePresenterFactory(membersInjector, provider);
  }
}
