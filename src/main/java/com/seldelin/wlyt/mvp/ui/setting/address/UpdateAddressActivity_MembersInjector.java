/*
 * Dagger members injector that sets UpdateAddressActivity's presenter field from a provider; the
 * presenter type is the same AddressEditPresenter the add screen receives.
 */
package com.seldelin.wlyt.mvp.ui.setting.address;

import com.seldelin.wlyt.presenter.AddressEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAddressActivity_MembersInjector implements MembersInjector<UpdateAddressActivity> {
  private final Provider<AddressEditPresenter> presenterProvider;

  public UpdateAddressActivity_MembersInjector(Provider<AddressEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateAddressActivity> create(
      Provider<AddressEditPresenter> presenterProvider) {
    return new UpdateAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateAddressActivity instance) {
    // Null is rejected before the write, so the error points at the reference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same write as injectMembers, skipping the null check.
   */
  public static void injectPresenter(UpdateAddressActivity instance,
      Provider<AddressEditPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
