/*
 * Supplies OrderDetailActivity's presenter field from a Provider of OrderPresenter2 for Dagger. It
 * does this either through the instance method injectMembers or through the static
 * injectPresenter.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.OrderPresenter2;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderPresenter2> presenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderPresenter2> presenterProvider) {
    return new OrderDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Rejects a null activity before reading from the provider, so a presenter is requested only
    // when there is a target to receive it.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers but without its null check, so a null instance
   * fails on the field write instead.
   */
  public static void injectPresenter(
      OrderDetailActivity instance, Provider<OrderPresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
