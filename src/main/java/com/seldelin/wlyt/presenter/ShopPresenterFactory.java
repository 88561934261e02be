/*
 * Supplies SharePresenter instances built with the ApiService from the provider. Each get()
 * creates a fresh presenter and passes it through the members injector before returning it, and
 * create is a static equivalent of the public constructor.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopPresenterFactory implements Factory<SharePresenter>
{
    private final MembersInjector<SharePresenter>
            membersInjector;
    private final Provider<ApiService> provider;

    public ShopPresenterFactory(MembersInjector<SharePresenter>
                                                    membersInjector, Provider<ApiService> provider)
    {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<SharePresenter> create
            (MembersInjector<SharePresenter>
                     membersInjector, Provider<ApiService> provider)
    {
        return new ShopPresenterFactory(membersInjector,
                provider);
    }

    @Override
    public SharePresenter get()
    {
        // The object built here is SharePresenter, the type named alike by the Factory, the
        // MembersInjector and the constructor call.
        return MembersInjectors
                .injectMembers(membersInjector, new SharePresenter(provider
                        .get()));
    }
}
