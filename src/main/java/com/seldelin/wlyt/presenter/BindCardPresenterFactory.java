/*
 * Dagger factory that yields HomePresenter instances for a HomeApi dependency, combining
 * constructor injection with a members injector.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.HomeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() returns a new HomePresenter built around the HomeApi the provider supplies at
 * that moment.
 */
public final class BindCardPresenterFactory implements Factory<HomePresenter> {
    /**
     * Held for the factory's lifetime and applied to every presenter that get() builds.
     */
    private final MembersInjector<HomePresenter> membersInjector;

    private final Provider<HomeApi> mHomeApiProvider;


    public BindCardPresenterFactory(MembersInjector<HomePresenter> membersInjector, Provider<HomeApi> mHomeApiProvider) {
        this.membersInjector = membersInjector;
        this.mHomeApiProvider = mHomeApiProvider;
    }

    public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector, Provider<HomeApi> mHomeApiProvider) {
        return new BindCardPresenterFactory(membersInjector, mHomeApiProvider);
    }

    @Override
    public HomePresenter get() {
        // injectMembers runs on the newly built presenter and returns it, so the caller receives a
        // presenter with both its constructor argument and its injected members set.
        return MembersInjectors.injectMembers(membersInjector, new HomePresenter(mHomeApiProvider.get()));
    }
}
