/*
 * Dagger members injector that sets AddAddressActivity's presenter field to a value from the
 * provider; create wraps the provider and injectMembers performs the write.
 */
package com.seldelin.wlyt.mvp.ui.setting.address;

import com.seldelin.wlyt.presenter.AddressEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddressEditPresenter> presenterProvider;

  public AddAddressActivity_MembersInjector(Provider<AddressEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddressEditPresenter> presenterProvider) {
    return new AddAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // A null activity is rejected before any write, so the error names the null reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same write as injectMembers but with no null check.
   */
  public static void injectPresenter(AddAddressActivity instance,
      Provider<AddressEditPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
