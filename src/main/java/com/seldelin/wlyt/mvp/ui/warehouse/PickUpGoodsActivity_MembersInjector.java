/*
 * Dagger MembersInjector for PickUpGoodsActivity. It holds a Provider of SkusPresenter2, and both
 * injectMembers and the static injectPresenter write one result of provider.get() into the
 * activity's package-visible presenter field. create wraps a given provider.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import com.seldelin.wlyt.presenter.SkusPresenter2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PickUpGoodsActivity_MembersInjector implements MembersInjector<PickUpGoodsActivity> {
  private final Provider<SkusPresenter2> presenterProvider;

  public PickUpGoodsActivity_MembersInjector(Provider<SkusPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickUpGoodsActivity> create(
      Provider<SkusPresenter2> presenterProvider) {
    return new PickUpGoodsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickUpGoodsActivity instance) {
    // A null activity fails here with a clear message before any field is written.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PickUpGoodsActivity instance, Provider<SkusPresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
