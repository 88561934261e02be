/*
 * Fills TransferTokenListActivity's productTokenListPresenter field from a Provider of
 * TransferPresenter. create and the constructor only store the provider. The presenter is obtained
 * when injectMembers or injectProductTokenListPresenter runs, with a new get() call each time.
 */
package com.seldelin.wlyt.mvp.ui.business;

import com.seldelin.wlyt.presenter.TransferPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferTokenListActivity_MembersInjector implements MembersInjector<TransferTokenListActivity> {
    private final Provider<TransferPresenter> productTokenListPresenterProvider;

    public TransferTokenListActivity_MembersInjector(Provider<TransferPresenter> productTokenListPresenterProvider) {
        this.productTokenListPresenterProvider = productTokenListPresenterProvider;
    }

    public static MembersInjector<TransferTokenListActivity> create(Provider<TransferPresenter> productTokenListPresenterProvider) {
        return new TransferTokenListActivity_MembersInjector(productTokenListPresenterProvider);
    }

    @Override
    public void injectMembers(TransferTokenListActivity instance) {
        // A null activity fails with a NullPointerException carrying this message, before the
        // provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.productTokenListPresenter = productTokenListPresenterProvider.get();
        }
    }

    public static void injectProductTokenListPresenter(TransferTokenListActivity instance, Provider<TransferPresenter> productTokenListPresenterProvider) {
        instance.productTokenListPresenter = productTokenListPresenterProvider.get();
    }
}
