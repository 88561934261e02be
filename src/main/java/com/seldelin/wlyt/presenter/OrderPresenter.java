/*
 * Handles booking actions on a BookPayView through a BookOrderApi: cancelling a booking, creating
 * a deposit payment order, and joining a booking. Each call passes a ResultCallback to the API
 * object and collects the disposable in the inherited set. Results that arrive while no view is
 * attached are ignored. On success each call uses its own view method: showBookObject,
 * showBookPayOrder or showBookOrder.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.BookOrderApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.order.BookOrder;
import com.seldelin.wlyt.mvp.bean.order.BookPayOrder;
import com.seldelin.wlyt.mvp.view.BookPayView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class OrderPresenter extends BasePresenter<BookPayView, Void> {

    private final BookOrderApi repository;

    @Inject
    public OrderPresenter(BookOrderApi repository){
        this.repository = repository;
    }

    /**
     * Calls cancelBook for the given booking id and hands the untyped result straight to the view.
     */
    public void cancelBook(int bookId){
        repository.cancelBook(bookId, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(String msg) {
                // On failure the message is dropped and only the progress indicator is hidden. The
                // success path here does not call hideProgress.
                if(getView() == null) return;
                getView().hideProgress();
            }

            @Override
            public void onSuccess(Object result) {
                if(getView() == null) return;
                getView().showBookObject(result);
            }
        });
    }

    /**
     * bookOrderNo is a string order number, unlike the int bookId used by the other two calls.
     * payType goes to payDeposit as given.
     */
    public void createPayOrder(String bookOrderNo, int payType){
        repository.payDeposit(bookOrderNo, payType, new ResultCallback<BookPayOrder>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BookPayOrder result) {
                // Only the failure path calls hideProgress here, so success leaves any progress
                // handling to showBookPayOrder.
                if(getView() == null) return;
                getView().showBookPayOrder(result);
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
                getView().hideProgress();
            }
        });
    }

    /**
     * Joins booking bookId under the booker's name. Unlike the other two calls, a failure here shows
     * the error message.
     */
    public void loadBookOrder(int bookId, String name){
        repository.joinBook(bookId, name, new ResultCallback<BookOrder>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BookOrder result) {
                if(getView() == null) return;
                getView().showBookOrder(result);
            }

            @Override
            public void onError(String msg) {
                if(getView() == null) return;
                getView().showMsg(msg);
            }
        });
    }

}
