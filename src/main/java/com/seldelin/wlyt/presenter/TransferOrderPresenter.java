package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.TransferOrderApi2;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderList;
import com.seldelin.wlyt.mvp.view.TransferOrderView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for the paged transfer order list.
 */
public class TransferOrderPresenter extends BasePresenter<TransferOrderView, Void> {
    private final TransferOrderApi2 api;

    @Inject
    public TransferOrderPresenter(TransferOrderApi2 api) {
        this.api = api;
    }

    /**
     * Loads one page of transfer orders filtered by state. Page and perPage go to the api
     * unchanged. The result reaches showTransferOrders only while a view is attached.
     */
    public void loadTransferOrders(int page, int perPage, int state) {
        api.loadTransferOrders(page, perPage, state, new ResultCallback<TransferOrderList>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(TransferOrderList report) {
                if (getView() == null) {
                    return;
                }
                getView().showTransferOrders(report);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
