/*
 * Loads the book-payment result for an account and passes its book to a BookOrderView.
 * loadBookOrder calls BookOrderApi.getBookPayResult with a callback that records its Disposable in
 * the inherited disposables. When a view is attached, the callback then calls success with
 * data.getBook(), or fail followed by showMsg with the error text.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.BookOrderApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.order.BookOrderDetail;
import com.seldelin.wlyt.mvp.view.BookOrderView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class BookOrderPresenter extends BasePresenter<BookOrderView, Void> {
    private final BookOrderApi repository;

    @Inject
    public BookOrderPresenter(BookOrderApi orderApi) {
        this.repository = orderApi;
    }

    public void loadBookOrder(int accountId) {
        repository.getBookPayResult(accountId, new ResultCallback<BookOrderDetail>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(BookOrderDetail data) {
                if (getView() == null) {
                    return;
                }
                // Only the book part of the detail reaches the view, and it is passed on exactly
                // as the detail holds it.
                getView().success(data.getBook());
            }

            @Override
            public void onError(String error) {
                if (getView() == null) {
                    return;
                }
                getView().fail();
                getView().showMsg(error);
            }
        });
    }
}
