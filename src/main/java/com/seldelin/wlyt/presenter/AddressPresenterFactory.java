/*
 * Supplies AddressPresenter objects for dependency injection. Every get() takes an AddressRequest
 * from the provider, constructs a new presenter around it, and runs the members injector on the
 * result before handing it out. create is a static shortcut to the constructor.
 */
package com.seldelin.wlyt.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.seldelin.wlyt.api.AddressRequest;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private final MembersInjector<AddressPresenter> membersInjector;

  private final Provider<AddressRequest> provider;

  public AddressPresenterFactory(
      MembersInjector<AddressPresenter> membersInjector, Provider<AddressRequest> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public AddressPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AddressPresenter(provider.get()));
  }

  public static Factory<AddressPresenter> create(
      MembersInjector<AddressPresenter> membersInjector, Provider<AddressRequest> provider) {
    return new AddressPresenterFactory(membersInjector, provider);
  }
}
