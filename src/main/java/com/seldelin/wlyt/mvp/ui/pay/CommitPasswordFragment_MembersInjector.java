/*
 * Fills the fragment's presenter field from a Dagger Provider, either through an instance made by
 * create or through the static injectPresenter helper.
 */
package com.seldelin.wlyt.mvp.ui.pay;

import com.seldelin.wlyt.presenter.PayOrderPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills payOrderPresenter from the provider. Until this runs, the field is null, and createPresenter
 * returns that field.
 */
public final class CommitPasswordFragment_MembersInjector implements MembersInjector<CommitPasswordFragment> {
  private final Provider<PayOrderPresenter2> presenterProvider;

  public CommitPasswordFragment_MembersInjector(Provider<PayOrderPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommitPasswordFragment> create(
      Provider<PayOrderPresenter2> presenterProvider) {
    return new CommitPasswordFragment_MembersInjector(presenterProvider);
  }

  /**
   * Rejects a null fragment with NullPointerException. Each call takes a presenter from the
   * provider, so whether that is a new object depends on the provider's scoping.
   */
  @Override
  public void injectMembers(CommitPasswordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.payOrderPresenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance fails at the
   * field write.
   */
  public static void injectPresenter(CommitPasswordFragment instance,
      Provider<PayOrderPresenter2> presenterProvider) {
    instance.payOrderPresenter = presenterProvider.get();
  }
}
