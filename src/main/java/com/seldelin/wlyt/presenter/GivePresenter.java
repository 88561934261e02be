/*
 * Cancels a gift order and loads a page of gift orders for GiveRecordView. Both methods hand their
 * arguments and a ResultCallback to GiftOrderService, which performs the request. The callback
 * registers the subscription and then forwards results to the view if one is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.GiftOrderService;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.give.GiveList;
import com.seldelin.wlyt.mvp.view.GiveRecordView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class GivePresenter extends BasePresenter<GiveRecordView, Void> {
    /**
     * Every request of this presenter goes through this service, which receives the callback as
     * its last argument.
     */
    private final GiftOrderService repository;

    @Inject
    public GivePresenter(GiftOrderService repository){
        this.repository = repository;
    }

    /**
     * Only the order number is sent, and the reply arrives as a BaseBean.
     */
    public void cancelGive(String orderNo) {
        repository.cancelGiftOrder(orderNo,new ResultCallback<BaseBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the inherited disposables so it is tracked with this presenter's other
                // requests.
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (getView() == null) return;
                // Only 200 counts as success, and the view then reloads via onGiveCancelled. Other
                // codes show the server's error text.
                if (result.errorCode == 200) {
                    getView().onGiveCancelled();
                } else {
                    getView().showMsg(result.error);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public void loadGiveList(int type, int page, int perPage, int state) {
        // Arguments go to getGiftOrders unchanged; paging is set by page and perPage.
        repository.getGiftOrders(type, page, perPage, state, new ResultCallback<GiveList>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(GiveList result) {
                if (getView() == null) return;
                getView().showGiveList(result);
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
