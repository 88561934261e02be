/*
 * Supplies FileUploadPresenter instances to Dagger. Each get() takes an ApiService from the
 * provider, passes it to the FileUploadPresenter constructor, and runs the members injector on the
 * new object before returning it.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenterFactory implements Factory<FileUploadPresenter> {
    private final MembersInjector<FileUploadPresenter> membersInjector;
    private final Provider<ApiService> provider;

    public UserPresenterFactory(MembersInjector<FileUploadPresenter> membersInjector, Provider<ApiService> provider){
        this.membersInjector = membersInjector;
        this.provider = provider;
    }

    public static Factory<FileUploadPresenter> create(MembersInjector<FileUploadPresenter> membersInjector, Provider<ApiService> provider){
        return new UserPresenterFactory(membersInjector, provider);
    }

    @Override
    public FileUploadPresenter get() {
        // Nothing is cached: every call builds a new presenter and asks the provider for an
        // ApiService again.
        return MembersInjectors.injectMembers(membersInjector, new FileUploadPresenter(provider.get()));
    }
}
