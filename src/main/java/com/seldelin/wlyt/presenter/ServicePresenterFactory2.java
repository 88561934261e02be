package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.VersionService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.a_2;

import javax.inject.Provider;

/**
 * Builds a VersionPresenter each time get is called. The service comes from serviceProvider at
 * that moment.
 */
public final class ServicePresenterFactory2 implements a_2<VersionPresenter> {
    private final MembersInjector<VersionPresenter> membersInjector;

    private final Provider<VersionService> serviceProvider;

    public ServicePresenterFactory2(MembersInjector<VersionPresenter> membersInjector, Provider<VersionService> serviceProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public VersionPresenter get() {
        // The new presenter and membersInjector are passed to MembersInjectors.a, and its result
        // is returned.
        return MembersInjectors.a(membersInjector, new VersionPresenter(serviceProvider.get()));
    }

    /**
     * Only wraps the constructor.
     */
    public static a_2<VersionPresenter> create(MembersInjector<VersionPresenter> membersInjector, Provider<VersionService> serviceProvider) {
        return new ServicePresenterFactory2(membersInjector, serviceProvider);
    }
}
