/*
 * Sets the list presenter field of OrderTypeListActivity from a Dagger Provider. injectMembers
 * rejects a null activity with a NullPointerException, then asks the provider for a value on every
 * call, so whether activities share one presenter depends on the provider's scope.
 * injectRecordPresenter makes the same assignment without the null check.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import com.seldelin.wlyt.presenter.OrderListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OrderTypeListActivity_MembersInjector implements MembersInjector<OrderTypeListActivity> {
    private final Provider<OrderListPresenter> recordPresenterProvider;

    public OrderTypeListActivity_MembersInjector(Provider<OrderListPresenter> recordPresenterProvider) {
        this.recordPresenterProvider = recordPresenterProvider;
    }

    public static MembersInjector<OrderTypeListActivity> create(Provider<OrderListPresenter> recordPresenterProvider) {
        return new OrderTypeListActivity_MembersInjector(recordPresenterProvider);
    }

    public static void injectRecordPresenter(OrderTypeListActivity instance, Provider<OrderListPresenter> recordPresenterProvider) {
        instance.recordPresenter = recordPresenterProvider.get();
    }

    @Override
    public void injectMembers(OrderTypeListActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.recordPresenter = recordPresenterProvider.get();
    }
}
