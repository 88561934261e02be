/*
 * Loads one bill by id through BillRepository and shows it on the attached BillView. The
 * callback's subscription goes into the presenter's disposables, and a result that arrives after
 * the view is gone is dropped rather than shown. Errors produce no view call.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.BillRepository;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.Bill;
import com.seldelin.wlyt.mvp.view.BillView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BillPresenter extends BasePresenter<BillView, Void> {
    private final BillRepository repository;

    @Inject
    public BillPresenter(BillRepository repository) {
        this.repository = repository;
    }

    public void loadBill(String billId) {
        repository.loadBill(billId, new ResultCallback<Bill>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Bill bill) {
                // The view may already be detached by the time the response arrives.
                if (getView() == null) {
                    return;
                }
                getView().showBill(bill);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
