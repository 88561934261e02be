/*
 * Supplies a UserInfoActivity with its ProfilePresenter through Dagger's MembersInjector contract.
 * Both injectMembers and the static helper assign the activity's presenter field from a Provider,
 * calling get() once per injection.
 */
package com.seldelin.wlyt.mvp.ui.user;

import com.seldelin.wlyt.presenter.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
    private final Provider<ProfilePresenter> presenterProvider;

    public UserInfoActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserInfoActivity> create(Provider<ProfilePresenter> provider) {
        return new UserInfoActivity_MembersInjector(provider);
    }

    public static void injectPresenter(UserInfoActivity activity, Provider<ProfilePresenter> provider) {
        activity.presenter = provider.get();
    }

    @Override
    public void injectMembers(UserInfoActivity activity) {
        // A null activity is rejected before the provider is consulted, so no presenter is fetched
        // for it.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            activity.presenter = this.presenterProvider.get();
        }
    }
}
