/*
 * Dagger factory for MessagePresenter. Each get builds a new presenter around a PushMessageApi
 * freshly taken from the provider, then runs the members injector on it, so the returned instance
 * is both constructor- and field-injected.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PushMessageApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
    private final MembersInjector<MessagePresenter> membersInjector;
    private final Provider<PushMessageApi> provider;

    public MessagePresenterFactory(MembersInjector<MessagePresenter> membersInjector, Provider<PushMessageApi> provider) {
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<MessagePresenter> create(MembersInjector<MessagePresenter> membersInjector, Provider<PushMessageApi> provider) {
        return new MessagePresenterFactory(membersInjector, provider);
    }

    @Override
    public MessagePresenter get() {
        // Construction comes first; member injection then runs on the finished object.
        return MembersInjectors.injectMembers(membersInjector, new MessagePresenter(provider.get()));
    }
}
