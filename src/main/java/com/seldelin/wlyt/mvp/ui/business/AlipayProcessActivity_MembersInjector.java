/*
 * Dagger-style member injector for AlipayProcessActivity. It keeps one provider, and on each
 * injectMembers call it writes a presenter obtained from that provider into the activity's
 * package-visible field.
 */
package com.seldelin.wlyt.mvp.ui.business;

import com.seldelin.wlyt.presenter.RealNamePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Sets presenter from the provider; createPresenter returns that field.
 */
public final class AlipayProcessActivity_MembersInjector implements MembersInjector<AlipayProcessActivity> {
    private final Provider<RealNamePresenter> presenterProvider;

    public AlipayProcessActivity_MembersInjector(Provider<RealNamePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AlipayProcessActivity> create(Provider<RealNamePresenter> presenterProvider) {
        return new AlipayProcessActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AlipayProcessActivity instance) {
        // A null activity fails here with this message instead of a bare NullPointerException at
        // the assignment.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.presenter = this.presenterProvider.get();
    }
}
