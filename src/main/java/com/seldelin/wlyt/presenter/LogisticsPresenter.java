/*
 * Loads the pickup logistics entries of one order and shows them on LogisticsView. loadLogistics
 * passes the order number and a callback to PickupLogisticsApi. The callback registers its
 * subscription and forwards the list once a view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.PickupLogisticsApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.pickup.LogisticsItem;
import com.seldelin.wlyt.mvp.view.LogisticsView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class LogisticsPresenter extends BasePresenter<LogisticsView, Void> {
    private PickupLogisticsApi repository;

    @Inject
    public LogisticsPresenter(PickupLogisticsApi repository) {
        this.repository = repository;
    }

    public void loadLogistics(String orderNo) {
        repository.getPickupLogistics(orderNo, new ResultCallback<List<LogisticsItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(List<LogisticsItem> result) {
                // A result that arrives after the view detaches is discarded.
                if (getView() == null) return;
                getView().showLogistics(result);
            }

            // Failures leave the view as it was.
            @Override
            public void onError(String message) {

            }
        });
    }
}
