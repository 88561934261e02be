/*
 * Sets BookOrderDetailActivity's package-visible orderPresenter field from a Provider when
 * injectMembers runs, and rejects a null activity. The static injectOrderPresenter does the same
 * assignment without needing an injector instance.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.OrderPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BookOrderDetailActivity_MembersInjector implements MembersInjector<BookOrderDetailActivity> {
  private final Provider<OrderPresenter> orderPresenterProvider;

  public BookOrderDetailActivity_MembersInjector(Provider<OrderPresenter> orderPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<BookOrderDetailActivity> create(
      Provider<OrderPresenter> orderPresenterProvider) {
    return new BookOrderDetailActivity_MembersInjector(orderPresenterProvider);
  }

  @Override
  public void injectMembers(BookOrderDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectOrderPresenter(instance, orderPresenterProvider);
  }

  public static void injectOrderPresenter(BookOrderDetailActivity instance,
      Provider<OrderPresenter> orderPresenterProvider) {
    // get() is called on each injection, so the provider's scope decides whether the activity
    // receives a shared presenter or a new one.
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
