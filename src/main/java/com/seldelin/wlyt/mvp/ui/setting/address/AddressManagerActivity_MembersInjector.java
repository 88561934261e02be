/*
 * Dagger members injector that sets AddressManagerActivity's presenter field to a value taken from
 * the provider on each injectMembers call.
 */
package com.seldelin.wlyt.mvp.ui.setting.address;

import com.seldelin.wlyt.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManagerActivity_MembersInjector implements MembersInjector<AddressManagerActivity> {
  /**
   * Asked once per injection, so the provider decides whether activities share a presenter.
   */
  private final Provider<AddressPresenter> presenterProvider;

  public AddressManagerActivity_MembersInjector(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressManagerActivity> create(
      Provider<AddressPresenter> presenterProvider) {
    return new AddressManagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressManagerActivity instance) {
    // Null is rejected before any write, giving a clear error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same write, without the null check.
   */
  public static void injectPresenter(AddressManagerActivity instance,
      Provider<AddressPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
