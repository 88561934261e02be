/*
 * Sets SplashActivity's three @Inject presenter fields from Providers. injectMembers rejects a
 * null instance, then assigns versionPresenter, pubKeyPresenter and adPresenter in that order. The
 * static inject methods each set one field from a given Provider, and create only forwards the
 * three Providers to the constructor.
 */
package com.seldelin.wlyt.mvp.ui;

import com.seldelin.wlyt.presenter.HomePresenter;
import com.seldelin.wlyt.presenter.KeyPresenter;
import com.seldelin.wlyt.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<VersionPresenter> versionPresenterProvider;

  private final Provider<KeyPresenter> pubKeyPresenterProvider;

  private final Provider<HomePresenter> adPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<VersionPresenter> versionPresenterProvider,
      Provider<KeyPresenter> pubKeyPresenterProvider,
      Provider<HomePresenter> adPresenterProvider) {
    this.versionPresenterProvider = versionPresenterProvider;
    this.pubKeyPresenterProvider = pubKeyPresenterProvider;
    this.adPresenterProvider = adPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<VersionPresenter> versionPresenterProvider,
      Provider<KeyPresenter> pubKeyPresenterProvider,
      Provider<HomePresenter> adPresenterProvider) {
    return new SplashActivity_MembersInjector(
        versionPresenterProvider, pubKeyPresenterProvider, adPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      // The check runs before any get(), so no Provider is called for a null instance.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever the Provider's get() returns at this call; whether that is a
    // shared or a fresh presenter depends on the Provider.
    instance.versionPresenter = versionPresenterProvider.get();
    instance.pubKeyPresenter = pubKeyPresenterProvider.get();
    instance.adPresenter = adPresenterProvider.get();
  }

  public static void injectAdPresenter(
      SplashActivity instance, Provider<HomePresenter> adPresenterProvider) {
    instance.adPresenter = adPresenterProvider.get();
  }

  public static void injectPubKeyPresenter(
      SplashActivity instance, Provider<KeyPresenter> pubKeyPresenterProvider) {
    instance.pubKeyPresenter = pubKeyPresenterProvider.get();
  }

  public static void injectVersionPresenter(
      SplashActivity instance, Provider<VersionPresenter> versionPresenterProvider) {
    instance.versionPresenter = versionPresenterProvider.get();
  }
}
