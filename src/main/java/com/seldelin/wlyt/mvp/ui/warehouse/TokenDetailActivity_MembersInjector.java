/*
 * Injects SkusPresenter2 into TokenDetailActivity's presenter field. injectMembers checks for a
 * null activity and then asks the stored Provider for an instance, while the static
 * injectPresenter makes the same assignment without the null check.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import com.seldelin.wlyt.presenter.SkusPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TokenDetailActivity_MembersInjector implements MembersInjector<TokenDetailActivity> {
  /**
   * Each injection calls get once; whether the result is shared is decided by the provider's
   * binding.
   */
  private final Provider<SkusPresenter2> presenterProvider;

  public TokenDetailActivity_MembersInjector(Provider<SkusPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenDetailActivity> create(
      Provider<SkusPresenter2> presenterProvider) {
    return new TokenDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TokenDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TokenDetailActivity instance,
      Provider<SkusPresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
