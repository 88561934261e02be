/*
 * Provides PickUpListPresenter instances for Dagger. get() obtains a PickUpRepository2 from the
 * provider, constructs the presenter with it, and runs the members injector on the presenter
 * before returning. create() just forwards both dependencies to the constructor.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.PickUpRepository2;

import javax.inject.Provider;

public final class FactoryForPickUpListPresenter implements Factory<PickUpListPresenter> {
  private final MembersInjector<PickUpListPresenter> membersInjector;

  private final Provider<PickUpRepository2> provider;

  public FactoryForPickUpListPresenter(MembersInjector<PickUpListPresenter> membersInjector,
      Provider<PickUpRepository2> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public PickUpListPresenter get() {
    // Each call yields a new presenter; only the provider decides whether the repository behind it
    // is shared.
    return MembersInjectors.injectMembers(membersInjector, new PickUpListPresenter(provider.get()));
  }

  public static Factory<PickUpListPresenter> create(
      MembersInjector<PickUpListPresenter> membersInjector,
      Provider<PickUpRepository2> provider) {
    return new FactoryForPickUpListPresenter(membersInjector, provider);
  }
}
