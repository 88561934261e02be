/*
 * Creates SubmitPresenter instances for Dagger, a new one on each get() call, constructed with the
 * ProfilePhoneService from the provider and then handed to the members injector.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.ProfilePhoneService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<SubmitPresenter>
{
    private final MembersInjector<SubmitPresenter> membersInjector;
    private final Provider<ProfilePhoneService> provider;

    public SubmitPresenterFactory(MembersInjector<SubmitPresenter> membersInjector, Provider<ProfilePhoneService> provider)
    {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<SubmitPresenter> create(MembersInjector<SubmitPresenter> membersInjector, Provider<ProfilePhoneService> provider)
    {
        return new SubmitPresenterFactory(membersInjector, provider);
    }

    @Override
    public SubmitPresenter get()
    {
        // injectMembers returns the instance it received, so the caller gets exactly the presenter
        // built on this line.
        return MembersInjectors
                .injectMembers(membersInjector, new SubmitPresenter(provider.get()));
    }
}
