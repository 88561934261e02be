/*
 * Fills three presenter fields of a BottomNavigationActivity through Dagger's MembersInjector
 * contract. The create factory captures three providers. injectMembers later calls get() on each
 * provider and stores the results in the activity. The three static inject methods each do the
 * same for a single field.
 */
package com.seldelin.wlyt.mvp.ui.home;

import com.seldelin.wlyt.presenter.HomeCouponPresenter;
import com.seldelin.wlyt.presenter.OutTokensNumPresenter;
import com.seldelin.wlyt.presenter.ProfilePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BottomNavigationActivity_MembersInjector implements MembersInjector<BottomNavigationActivity> {
  private final Provider<ProfilePresenter> userInfoPresenterProvider;

  private final Provider<OutTokensNumPresenter> outTokensPresenterProvider;

  private final Provider<HomeCouponPresenter> homeCouponListPresenterProvider;

  public BottomNavigationActivity_MembersInjector(Provider<ProfilePresenter> userInfoPresenterProvider,
      Provider<OutTokensNumPresenter> outTokensPresenterProvider,
      Provider<HomeCouponPresenter> homeCouponListPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
    this.outTokensPresenterProvider = outTokensPresenterProvider;
    this.homeCouponListPresenterProvider = homeCouponListPresenterProvider;
  }

  /**
   * The factory only wraps the providers; no provider is asked for a value until injectMembers or
   * a static inject method runs.
   */
  public static MembersInjector<BottomNavigationActivity> create(
      Provider<ProfilePresenter> userInfoPresenterProvider,
      Provider<OutTokensNumPresenter> outTokensPresenterProvider,
      Provider<HomeCouponPresenter> homeCouponListPresenterProvider) {
    return new BottomNavigationActivity_MembersInjector(userInfoPresenterProvider,
        outTokensPresenterProvider, homeCouponListPresenterProvider);
  }

  @Override
  public void injectMembers(BottomNavigationActivity instance) {
    // Throws a NullPointerException for a null activity before any provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field names do not follow the provider names: mainPresenter takes the ProfilePresenter,
    // homePresenter takes the OutTokensNumPresenter and tokenPresenter takes the
    // HomeCouponPresenter.
    instance.mainPresenter = userInfoPresenterProvider.get();
    instance.homePresenter = outTokensPresenterProvider.get();
    instance.tokenPresenter = homeCouponListPresenterProvider.get();
  }

  /**
   * Sets only mainPresenter with one get() call and leaves the other two fields as they are.
   */
  public static void injectUserInfoPresenter(BottomNavigationActivity instance,
      Provider<ProfilePresenter> userInfoPresenterProvider) {
    instance.mainPresenter = userInfoPresenterProvider.get();
  }

  public static void injectOutTokensPresenter(BottomNavigationActivity instance,
      Provider<OutTokensNumPresenter> outTokensPresenterProvider) {
    instance.homePresenter = outTokensPresenterProvider.get();
  }

  public static void injectHomeCouponListPresenter(BottomNavigationActivity instance,
      Provider<HomeCouponPresenter> homeCouponListPresenterProvider) {
    instance.tokenPresenter = homeCouponListPresenterProvider.get();
  }
}
