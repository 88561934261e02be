/*
 * Builds CertifyPresenter instances for Dagger. get() creates a new presenter around the
 * RealNameRequest from the provider on every call and runs the members injector on it before
 * handing it back.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.RealNameRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CertifyPresenterFactory implements Factory<CertifyPresenter>
{
    private final MembersInjector<CertifyPresenter>
            membersInjector;
    private final Provider<RealNameRequest> provider;

    public CertifyPresenterFactory(MembersInjector<CertifyPresenter> membersInjector, Provider<RealNameRequest> provider)
    {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<CertifyPresenter> create(MembersInjector<CertifyPresenter> membersInjector, Provider<RealNameRequest> provider)
    {
        return new CertifyPresenterFactory(membersInjector, provider);
    }

    @Override
    public CertifyPresenter get()
    {
        // The constructor needs the service first, so construction comes before member injection;
        // injectMembers returns the same instance it was given.
        return MembersInjectors
                .injectMembers(membersInjector, new CertifyPresenter(provider.get()));
    }
}
