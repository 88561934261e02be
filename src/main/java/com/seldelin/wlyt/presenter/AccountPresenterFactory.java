/*
 * Supplies IntroPresenter instances to Dagger. Each get() takes an IntroApi from the provider,
 * passes it to the IntroPresenter constructor, and then runs the members injector on the new
 * object before returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.IntroApi;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<IntroPresenter>{
    private final MembersInjector<IntroPresenter> membersInjector;
    private final Provider<IntroApi> provider;

    public AccountPresenterFactory(MembersInjector<IntroPresenter> membersInjector, Provider<IntroApi> provider){
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    /**
     * Each call returns a new factory. The factory keeps no instance, so every get() builds a
     * fresh presenter.
     */
    public static Factory<IntroPresenter> create(MembersInjector<IntroPresenter> membersInjector, Provider<IntroApi> provider){
        return new AccountPresenterFactory(membersInjector, provider);
    }

    @Override
    public IntroPresenter get() {
        // Constructor injection comes first and field injection second, so injected fields are not
        // yet set while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new IntroPresenter(provider.get()));
    }
}
