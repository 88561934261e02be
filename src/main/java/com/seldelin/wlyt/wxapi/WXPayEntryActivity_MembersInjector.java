/*
 * Fills WXPayEntryActivity's presenter field from a Provider<BookOrderPresenter>. create wraps the
 * provider. injectMembers throws NullPointerException for a null activity and otherwise assigns
 * presenter, while the static injectPresenter does the same assignment without the null check.
 */
package com.seldelin.wlyt.wxapi;

import com.seldelin.wlyt.presenter.BookOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
    private final Provider<BookOrderPresenter> presenterProvider;

    public WXPayEntryActivity_MembersInjector(Provider<BookOrderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WXPayEntryActivity> create(Provider<BookOrderPresenter> presenterProvider) {
        return new WXPayEntryActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WXPayEntryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the provider again, so whether activities share a presenter depends
            // on the provider.
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(WXPayEntryActivity instance, Provider<BookOrderPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
