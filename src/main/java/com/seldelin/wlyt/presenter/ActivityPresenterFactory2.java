/*
 * Supplies AddressEditPresenter instances to Dagger. Each get() takes a fresh AddressRequest from
 * its provider, passes it to the presenter's constructor, then runs the members injector over the
 * new object before handing it back; create only wraps the constructor.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AddressRequest;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterFactory2 implements Factory<AddressEditPresenter> {
  private final MembersInjector<AddressEditPresenter> membersInjector;

  private final Provider<AddressRequest> addressRequestProvider;

  public ActivityPresenterFactory2(
      MembersInjector<AddressEditPresenter> membersInjector,
      Provider<AddressRequest> addressRequestProvider) {
    this.membersInjector = membersInjector;
    this.addressRequestProvider = addressRequestProvider;
  }

  @Override
  public AddressEditPresenter get() {
    // Construction has to come first because members injection works on an existing instance;
    // injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        membersInjector, new AddressEditPresenter(addressRequestProvider.get()));
  }

  public static Factory<AddressEditPresenter> create(
      MembersInjector<AddressEditPresenter> membersInjector,
      Provider<AddressRequest> addressRequestProvider) {
    return new ActivityPresenterFactory2(membersInjector, addressRequestProvider);
  }
}
