/*
 * Supplies LoanStep02Activity's presenter field from a Dagger Provider. injectMembers rejects a
 * null activity with NullPointerException, while the static injectFilePresenter assigns without
 * that check. Each call asks the provider again, so its binding decides whether activities share
 * one presenter.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import com.seldelin.wlyt.presenter.FileUploadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanStep02Activity_MembersInjector implements MembersInjector<LoanStep02Activity> {
  private final Provider<FileUploadPresenter> filePresenterProvider;

  public LoanStep02Activity_MembersInjector(Provider<FileUploadPresenter> filePresenterProvider) {
    this.filePresenterProvider = filePresenterProvider;
  }

  public static MembersInjector<LoanStep02Activity> create(
      Provider<FileUploadPresenter> filePresenterProvider) {
    return new LoanStep02Activity_MembersInjector(filePresenterProvider);
  }

  @Override
  public void injectMembers(LoanStep02Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = filePresenterProvider.get();
  }

  public static void injectFilePresenter(LoanStep02Activity instance,
      Provider<FileUploadPresenter> filePresenterProvider) {
    instance.presenter = filePresenterProvider.get();
  }
}
