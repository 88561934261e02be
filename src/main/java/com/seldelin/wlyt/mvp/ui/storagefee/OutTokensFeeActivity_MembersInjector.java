/*
 * Fills the three presenter fields of OutTokensFeeActivity from Dagger providers. injectMembers
 * calls get() on each stored provider and writes the results into the activity. The static inject
 * methods do the same for one field, using a provider the caller passes in. The field names do not
 * match the provider names: presenterProvider fills numPresenter, calculatePresenterProvider fills
 * feePresenter, and orderPresenterProvider fills orderPresenter.
 */
package com.seldelin.wlyt.mvp.ui.storagefee;

import com.seldelin.wlyt.presenter.AmountOutTokensPresenter;
import com.seldelin.wlyt.presenter.PayPresenter;
import com.seldelin.wlyt.presenter.OutTokensNumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutTokensFeeActivity_MembersInjector
        implements MembersInjector<OutTokensFeeActivity> {
    private final Provider<OutTokensNumPresenter> presenterProvider;

    private final Provider<AmountOutTokensPresenter> calculatePresenterProvider;

    private final Provider<PayPresenter> orderPresenterProvider;

    public OutTokensFeeActivity_MembersInjector(
            Provider<OutTokensNumPresenter> presenterProvider,
            Provider<AmountOutTokensPresenter> calculatePresenterProvider,
            Provider<PayPresenter> orderPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.calculatePresenterProvider = calculatePresenterProvider;
        this.orderPresenterProvider = orderPresenterProvider;
    }

    /**
     * Static factory with the same effect as the constructor, returned through the MembersInjector
     * interface.
     */
    public static MembersInjector<OutTokensFeeActivity> create(
            Provider<OutTokensNumPresenter> presenterProvider,
            Provider<AmountOutTokensPresenter> calculatePresenterProvider,
            Provider<PayPresenter> orderPresenterProvider) {
        return new OutTokensFeeActivity_MembersInjector(
                presenterProvider, calculatePresenterProvider, orderPresenterProvider);
    }

    /**
     * Writes into feePresenter, not into a field named after the method.
     */
    public static void injectCalculatePresenter(
            OutTokensFeeActivity instance, Provider<AmountOutTokensPresenter> calculatePresenterProvider) {
        instance.feePresenter = calculatePresenterProvider.get();
    }

    public static void injectOrderPresenter(
            OutTokensFeeActivity instance, Provider<PayPresenter> orderPresenterProvider) {
        instance.orderPresenter = orderPresenterProvider.get();
    }

    public static void injectPresenter(
            OutTokensFeeActivity instance, Provider<OutTokensNumPresenter> presenterProvider) {
        instance.numPresenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(OutTokensFeeActivity instance) {
        // A null target is rejected before any provider is asked, so a failed call leaves every
        // provider untouched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in this fixed order, so numPresenter's provider runs first.
        instance.numPresenter = presenterProvider.get();
        instance.feePresenter = calculatePresenterProvider.get();
        instance.orderPresenter = orderPresenterProvider.get();
    }
}
