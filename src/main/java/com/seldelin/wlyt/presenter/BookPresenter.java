/*
 * Submits an appointment booking. submitBook hands the id and name to
 * AppointmentApi.joinAppointment together with a ResultCallback, and the callback routes the
 * outcome back to the BookView. The Disposable passed to onSubscribe is stored in the inherited
 * disposables.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AppointmentApi;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BookResult;
import com.seldelin.wlyt.mvp.view.BookView;
import com.seldelin.wlyt.callback.ResultCallback;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class BookPresenter extends BasePresenter<BookView, Void> {
    private final AppointmentApi bookRepository;


    @Inject
    public BookPresenter(AppointmentApi bookRepository) {
        this.bookRepository = bookRepository;
    }


    /**
     * appointmentId and name are forwarded unchanged to joinAppointment. Only a successful result is
     * handed to the view, and only while a view is attached.
     */
    public void submitBook(String appointmentId, String name) {

        bookRepository.joinAppointment(appointmentId, name, new ResultCallback<BookResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Storing the Disposable keeps this booking request among the presenter's tracked
                // subscriptions.
                disposables.add(d);
            }

            @Override
            public void onSuccess(BookResult result) {
                if (getView()==null){
                    return;
                }
                getView().showBookResult(result);
            }

            @Override
            public void onError(String msg) {
                // On failure nothing is passed to the view, whether or not one is attached.
                if (getView()==null){
                    return;
                }
            }
        });

    }


}
