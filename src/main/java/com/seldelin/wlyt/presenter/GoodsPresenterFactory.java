/*
 * Creates GoodsPresenter instances for Dagger, one per get() call, each built with the ApiService
 * from the provider and then passed to the members injector.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsPresenterFactory implements Factory<GoodsPresenter>
{
    private final MembersInjector<GoodsPresenter> membersInjector;
    private final Provider<ApiService> provider;

    public GoodsPresenterFactory(MembersInjector<GoodsPresenter> membersInjector, Provider<ApiService> provider)
    {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<GoodsPresenter> create(MembersInjector<GoodsPresenter> membersInjector, Provider<ApiService> provider)
    {
        return new GoodsPresenterFactory(membersInjector, provider);
    }

    @Override
    public GoodsPresenter get()
    {
        // The presenter returned is the one constructed on this line; injectMembers hands back the
        // same object after injecting it.
        return MembersInjectors.injectMembers(membersInjector, new GoodsPresenter(provider.get()));
    }
}
