/*
 * Loads activated gift orders through GiftOrderService and shows them on a GiveDetailListView.
 * loadGiveDetails registers the request's subscription in the inherited disposables. It forwards
 * the returned list only while a view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.api.GiftOrderService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.view.GiveDetailListView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class GivePresenter3 extends BasePresenter<GiveDetailListView, Void> {
    private final GiftOrderService giveRepository;

    @Inject
    public GivePresenter3(GiftOrderService giveRepository) {
        this.giveRepository = giveRepository;
    }

    /**
     * Takes no arguments. Which orders come back is decided entirely by getActivatedGiftOrders,
     * and the list reaches showGiveDetails unchanged.
     */
    public void loadGiveDetails() {
        giveRepository.getActivatedGiftOrders(new ResultCallback<List<GiveDetail>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The disposable is stored first, before any view check, so the subscription is
                // tracked even when no view is attached.
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<GiveDetail> data) {
                if (getView() == null) {
                    return;
                }
                getView().showGiveDetails(data);
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
