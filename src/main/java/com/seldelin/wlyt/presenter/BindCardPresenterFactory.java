package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.HomeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() returns a new BindCardPresenter built around the HomeApi the provider supplies at
 * that moment.
 */
public final class BindCardPresenterFactory implements Factory<BindCardPresenter> {
    private final MembersInjector<BindCardPresenter> membersInjector;

    private final Provider<HomeApi> mHomeApiProvider;


    public BindCardPresenterFactory(MembersInjector<BindCardPresenter> membersInjector, Provider<HomeApi> mHomeApiProvider) {
        this.membersInjector = membersInjector;
        this.mHomeApiProvider = mHomeApiProvider;
    }

    public static Factory<BindCardPresenter> create(MembersInjector<BindCardPresenter> membersInjector, Provider<HomeApi> mHomeApiProvider) {
        return new BindCardPresenterFactory(membersInjector, mHomeApiProvider);
    }

    /**
     * Member injection runs on the finished instance, after the constructor has returned.
     */
    @Override
    public BindCardPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new BindCardPresenter(mHomeApiProvider.get()));
    }
}
