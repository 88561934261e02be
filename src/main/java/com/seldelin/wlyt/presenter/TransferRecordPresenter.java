/*
 * Loads transfer records and record price statistics through TransferRecordApi and shows them on a
 * TransferRecordView. The two methods run independent requests with separate callbacks and
 * separate view methods. Both store their subscriptions in the inherited disposables and touch the
 * view only when getView() is not null.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.api.TransferRecordApi;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.business.RecordPriceList;
import com.seldelin.wlyt.mvp.bean.business.TransferRecordList;
import com.seldelin.wlyt.mvp.view.TransferRecordView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class TransferRecordPresenter extends BasePresenter<TransferRecordView, Void> {
    private final TransferRecordApi recordRepository;

    @Inject
    public TransferRecordPresenter(TransferRecordApi recordRepository) {
        this.recordRepository = recordRepository;
    }

    /**
     * transferMarketNo is passed only to the record query. The statistics request takes just the
     * page and perPage.
     */
    public void loadTransferRecords(int page, int perPage, String transferMarketNo) {
        // The list result goes only to showTransferRecords; this callback never touches the price
        // display.
        ResultCallback<TransferRecordList> callback = new ResultCallback<TransferRecordList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Stored before any view check, so the request is tracked even after the view is
                // gone.
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(TransferRecordList data) {
                // If the view was detached while the request ran, the record list is dropped.
                if (getView() == null) {
                    return;
                }
                getView().showTransferRecords(data);
            }

            @Override
            public void onError(String message) {
            }
        };
        recordRepository.loadTransferRecords(page, perPage, transferMarketNo, callback);
    }

    /**
     * page and perPage go to loadRecordStatistics, and the result is shown through
     * showRecordPrices. This request runs independently of loadTransferRecords, so either may
     * finish first.
     */
    public void loadRecordPrices(int page, int perPage) {
        ResultCallback<RecordPriceList> callback = new ResultCallback<RecordPriceList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(RecordPriceList data) {
                // Same null-view guard as the record list: without a view, the prices are
                // discarded.
                if (getView() == null) {
                    return;
                }
                getView().showRecordPrices(data);
            }

            @Override
            public void onError(String message) {
            }
        };
        recordRepository.loadRecordStatistics(page, perPage, callback);
    }
}
