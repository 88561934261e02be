/*
 * Loads one page of appointment orders through AppointmentService and shows the returned
 * BookYYOrderList on an attached BookYYOrderView. The page and pageSize values go to
 * getAppointments unchanged, and the callback's subscription is kept in the disposables inherited
 * from BasePresenter.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AppointmentService;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.order.BookYYOrderList;
import com.seldelin.wlyt.mvp.view.BookYYOrderView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BookYYOrderPresenter extends BasePresenter<BookYYOrderView, Void>
 {
    private final AppointmentService service;

    @Inject
    public BookYYOrderPresenter(AppointmentService service){
        this.service =service;
    }

    public void loadBookYYOrders(int page,int pageSize){
        service.getAppointments(page,pageSize,new ResultCallback<BookYYOrderList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(BookYYOrderList bookYYOrderList) {
                // With no view attached, for example when the screen closed before the reply came
                // back, the list is discarded.
                if (getView() == null) {
                    return;
                }
                getView().showBookYYOrders(bookYYOrderList);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }



}
