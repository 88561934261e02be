/*
 * Fills the activity's presenter field from a Provider. injectMembers rejects a null activity with
 * NullPointerException and then stores the SharePresenter that presenterProvider returns. The
 * static injectPresenter makes the same assignment without the null check. The field is
 * package-private, so this class can set it directly.
 */
package com.seldelin.wlyt.mvp.ui.give;

import com.seldelin.wlyt.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareResultDialogActivity_MembersInjector implements MembersInjector<ShareResultDialogActivity> {
  private final Provider<SharePresenter> presenterProvider;

  public ShareResultDialogActivity_MembersInjector(Provider<SharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareResultDialogActivity> create(
      Provider<SharePresenter> presenterProvider) {
    return new ShareResultDialogActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareResultDialogActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ShareResultDialogActivity instance,
      Provider<SharePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
