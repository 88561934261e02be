/*
 * Sets the ContactPresenter field of an AddEmergPhoneActivity from a Dagger Provider. The create
 * method and the constructor only store the provider. injectMembers rejects a null activity and
 * then fills the field from the provider. The static injectPhonePresenter does the same for a
 * given provider, without the null check.
 */
package com.seldelin.wlyt.mvp.ui.setting;

import com.seldelin.wlyt.presenter.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEmergPhoneActivity_MembersInjector implements MembersInjector<AddEmergPhoneActivity> {
  private final Provider<ContactPresenter> phonePresenterProvider;

  public AddEmergPhoneActivity_MembersInjector(Provider<ContactPresenter> phonePresenterProvider) {
    this.phonePresenterProvider = phonePresenterProvider;
  }

  public static MembersInjector<AddEmergPhoneActivity> create(
      Provider<ContactPresenter> phonePresenterProvider) {
    return new AddEmergPhoneActivity_MembersInjector(phonePresenterProvider);
  }

  @Override
  public void injectMembers(AddEmergPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    instance.phonePresenter = phonePresenterProvider.get();
  }

  /**
   * Sets only this one field. A null instance is not checked here.
   */
  public static void injectPhonePresenter(AddEmergPhoneActivity instance,
      Provider<ContactPresenter> phonePresenterProvider) {
    instance.phonePresenter = phonePresenterProvider.get();
  }
}
