/*
 * Sets BookOrderListActivity.recordPresenter from a Provider of OrderListPresenter when
 * injectMembers runs, and throws NullPointerException for a null activity. The static
 * injectRecordPresenter performs the same assignment on its own.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.OrderListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BookOrderListActivity_MembersInjector implements MembersInjector<BookOrderListActivity> {
  private final Provider<OrderListPresenter> recordPresenterProvider;

  public BookOrderListActivity_MembersInjector(
      Provider<OrderListPresenter> recordPresenterProvider) {
    this.recordPresenterProvider = recordPresenterProvider;
  }

  public static MembersInjector<BookOrderListActivity> create(
      Provider<OrderListPresenter> recordPresenterProvider) {
    return new BookOrderListActivity_MembersInjector(recordPresenterProvider);
  }

  @Override
  public void injectMembers(BookOrderListActivity instance) {
    // The null check runs before the provider is touched, so a null activity never causes a
    // presenter to be created.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectRecordPresenter(instance, recordPresenterProvider);
  }

  public static void injectRecordPresenter(BookOrderListActivity instance,
      Provider<OrderListPresenter> recordPresenterProvider) {
    // This assignment needs the field to be package-visible and non-private.
    instance.recordPresenter = recordPresenterProvider.get();
  }
}
