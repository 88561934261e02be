/*
 * Supplies TransferRecordForOrderActivity with its presenter by reading the given Provider and
 * writing the package-visible recordPresenter field. Each injection calls get() again, so whether
 * the activity receives a shared or a fresh presenter depends on the Provider.
 */
package com.seldelin.wlyt.mvp.ui.business;

import com.seldelin.wlyt.presenter.TransferRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferRecordForOrderActivity_MembersInjector implements MembersInjector<TransferRecordForOrderActivity> {
    private final Provider<TransferRecordPresenter> recordPresenterProvider;

    public TransferRecordForOrderActivity_MembersInjector(Provider<TransferRecordPresenter> recordPresenterProvider) {
        this.recordPresenterProvider = recordPresenterProvider;
    }

    public static MembersInjector<TransferRecordForOrderActivity> create(Provider<TransferRecordPresenter> recordPresenterProvider) {
        return new TransferRecordForOrderActivity_MembersInjector(recordPresenterProvider);
    }

    @Override
    public void injectMembers(TransferRecordForOrderActivity instance) {
        // A null activity is rejected with a message before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.recordPresenter = recordPresenterProvider.get();
        }
    }

    public static void injectRecordPresenter(TransferRecordForOrderActivity instance, Provider<TransferRecordPresenter> recordPresenterProvider) {
        instance.recordPresenter = recordPresenterProvider.get();
    }
}
