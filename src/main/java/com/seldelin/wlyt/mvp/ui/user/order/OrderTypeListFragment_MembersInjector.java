/*
 * Sets the list presenter field of OrderTypeListFragment from a Dagger Provider. injectMembers
 * rejects a null fragment with a NullPointerException and takes a value from the provider on each
 * call, so whether fragments share one presenter depends on the provider's scope.
 * injectRecordPresenter makes the same assignment without the null check.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import com.seldelin.wlyt.presenter.OrderListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OrderTypeListFragment_MembersInjector implements MembersInjector<OrderTypeListFragment> {
    private final Provider<OrderListPresenter> recordPresenterProvider;

    public OrderTypeListFragment_MembersInjector(Provider<OrderListPresenter> recordPresenterProvider) {
        this.recordPresenterProvider = recordPresenterProvider;
    }

    public static MembersInjector<OrderTypeListFragment> create(Provider<OrderListPresenter> recordPresenterProvider) {
        return new OrderTypeListFragment_MembersInjector(recordPresenterProvider);
    }

    public static void injectRecordPresenter(OrderTypeListFragment instance, Provider<OrderListPresenter> recordPresenterProvider) {
        instance.recordPresenter = recordPresenterProvider.get();
    }

    @Override
    public void injectMembers(OrderTypeListFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.recordPresenter = recordPresenterProvider.get();
    }
}
