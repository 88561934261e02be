/*
 * Sets BookOrderYYListActivity.recordPresenter from a Provider of BookYYOrderPresenter.
 * injectMembers rejects a null activity, and the static injectRecordPresenter can make the
 * assignment directly.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import com.seldelin.wlyt.presenter.BookYYOrderPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BookOrderYYListActivity_MembersInjector implements MembersInjector<BookOrderYYListActivity> {
  private final Provider<BookYYOrderPresenter> recordPresenterProvider;

  public BookOrderYYListActivity_MembersInjector(
      Provider<BookYYOrderPresenter> recordPresenterProvider) {
    this.recordPresenterProvider = recordPresenterProvider;
  }

  /**
   * A static factory that does the same as the constructor and returns the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<BookOrderYYListActivity> create(
      Provider<BookYYOrderPresenter> recordPresenterProvider) {
    return new BookOrderYYListActivity_MembersInjector(recordPresenterProvider);
  }

  @Override
  public void injectMembers(BookOrderYYListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    injectRecordPresenter(instance, recordPresenterProvider);
  }

  public static void injectRecordPresenter(BookOrderYYListActivity instance,
      Provider<BookYYOrderPresenter> recordPresenterProvider) {
    // get() is called again on each injection, and the provider's scope decides whether instances
    // are shared.
    instance.recordPresenter = recordPresenterProvider.get();
  }
}
