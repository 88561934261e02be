/*
 * Sets AbutUsActivity's versionPresenter field by calling get() on a Dagger provider. The instance
 * method uses the provider given to the constructor or to create; the static
 * injectVersionPresenter uses one passed in by the caller.
 */
package com.seldelin.wlyt.mvp.ui.user;

import com.seldelin.wlyt.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbutUsActivity_MembersInjector implements MembersInjector<AbutUsActivity> {
    private final Provider<VersionPresenter> versionPresenterProvider;

    public AbutUsActivity_MembersInjector(
            Provider<VersionPresenter> versionPresenterProvider) {
        this.versionPresenterProvider = versionPresenterProvider;
    }

    public static MembersInjector<AbutUsActivity> create(
            Provider<VersionPresenter> versionPresenterProvider) {
        return new AbutUsActivity_MembersInjector(
                versionPresenterProvider);
    }

    public static void injectVersionPresenter(
            AbutUsActivity instance, Provider<VersionPresenter> versionPresenterProvider) {
        instance.versionPresenter = versionPresenterProvider.get();
    }

    @Override
    public void injectMembers(AbutUsActivity instance) {
        // A null activity throws before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.versionPresenter = versionPresenterProvider.get();
    }
}
