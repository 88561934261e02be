/*
 * Loads paged order lists for an OrderListView from a BookOrderService: booking orders through
 * getBooks, and orders filtered by status through getOrders. Both methods hand a ResultCallback to
 * the service and keep its disposable in the inherited set. They pass a result to the view only
 * when one is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.BookOrderService;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.order.BookOrderList;
import com.seldelin.wlyt.mvp.bean.order.OrderList;
import com.seldelin.wlyt.mvp.view.OrderListView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class OrderListPresenter extends BasePresenter<OrderListView, Void> {

    private final BookOrderService repository;

    @Inject
    public OrderListPresenter(BookOrderService repository){
        this.repository = repository;
    }

    /**
     * page and size go to getBooks unchanged, and the page arrives as a single BookOrderList.
     */
    public void loadBookOrders(int page, int size){
        repository.getBooks(page, size, new ResultCallback<BookOrderList>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BookOrderList result) {
                if(getView() == null) return;
                getView().showBookOrderList(result);
            }

            // The error message is received but not passed on, so a failed load leaves the view as
            // it was.
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Loads one page of orders filtered by status. As with booking orders, only a successful
     * result reaches the view.
     */
    public void loadOrders(int page, int perPage, int status){
        // status is forwarded as given, with no range check on it or on the paging values.
        repository.getOrders(page, perPage, status, new ResultCallback<OrderList>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(OrderList result) {
                if(getView() == null) return;
                getView().showOrderList(result);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

}
