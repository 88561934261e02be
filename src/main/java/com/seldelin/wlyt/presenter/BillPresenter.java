package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.BillRepository;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.Bill;
import com.seldelin.wlyt.mvp.view.BillView;

import d.a.y.b_2;

import javax.inject.Inject;

/**
 * Loads one Bill by id and passes it to BillView.
 */
public class BillPresenter extends BasePresenter<BillView, Void> implements Presenter {
    private final BillRepository repository;

    @Inject
    public BillPresenter(BillRepository repository) {
        this.repository = repository;
    }

    public void loadBill(String billId) {
        repository.loadBill(billId, new ResultCallback<Bill>() {
            @Override
            public void onSubscribe(b_2 d) {
                disposables.b(d);
            }

            @Override
            public void onSuccess(Bill bill) {
                // The result can arrive after the view has gone, and calling showBill on a null
                // view would throw.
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
