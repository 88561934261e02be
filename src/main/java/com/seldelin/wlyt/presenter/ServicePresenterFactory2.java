/*
 * Dagger factory that builds a VersionPresenter on each get(). It takes a VersionService from the
 * provider, constructs the presenter with it, runs member injection and returns the instance. The
 * static create method wraps the members injector and the VersionService provider in a new
 * factory.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.VersionService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePresenterFactory2 implements Factory<VersionPresenter> {
    private final MembersInjector<VersionPresenter> membersInjector;

    /**
     * Read once per get(), so every presenter is built with the instance the provider hands out at
     * that moment.
     */
    private final Provider<VersionService> serviceProvider;

    public ServicePresenterFactory2(MembersInjector<VersionPresenter> membersInjector, Provider<VersionService> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public VersionPresenter get() {
        // The new presenter and membersInjector are passed to MembersInjectors.injectMembers, and its result
        // is returned.
        return MembersInjectors.injectMembers(membersInjector, new VersionPresenter(serviceProvider.get()));
    }

    public static Factory<VersionPresenter> create(MembersInjector<VersionPresenter> membersInjector, Provider<VersionService> serviceProvider) {
        return new ServicePresenterFactory2(membersInjector, serviceProvider);
    }
}
