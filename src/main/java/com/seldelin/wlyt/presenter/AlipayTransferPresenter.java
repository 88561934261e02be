/*
 * Drives two transfer requests through AlipayTransferApi: createAlipayTransfer opens an order for
 * a market listing, and queryAlipayTransfer fetches an existing order by orderNo. Both replies
 * have the same AlipayTransferOrder type and reach the view through showAlipayTransfer, while
 * error text goes to showMsg. Every callback that touches the view checks getView first, because a
 * reply can arrive after the view is detached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AlipayTransferApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.pay.AlipayTransferOrder;
import com.seldelin.wlyt.mvp.view.AlipayTransferView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AlipayTransferPresenter extends BasePresenter<AlipayTransferView, Object> {
    private final AlipayTransferApi api;

    @Inject
    public AlipayTransferPresenter(AlipayTransferApi api) {
        this.api = api;
    }

    /**
     * Creates a transfer order for num units of the market listing transferMarketNo.
     */
    public void createAlipayTransfer(String transferMarketNo, int num) {
        api.createTransferOrder(transferMarketNo, num, new ResultCallback<AlipayTransferOrder>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // Tracking comes before the view check, so the request is registered whether or
                // not a view is attached.
                disposables.add(disposable);
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(AlipayTransferOrder alipayTransfer) {
                if (getView() == null) {
                    return;
                }
                getView().showAlipayTransfer(alipayTransfer);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showMsg(msg);
            }
        });
    }

    public void queryAlipayTransfer(String orderNo) {
        // This reply has the same type as the one from createTransferOrder, so one view method
        // renders both a new order and a queried one.
        api.getTransferOrderPayParams(orderNo, new ResultCallback<AlipayTransferOrder>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(AlipayTransferOrder phone) {
                if (getView() == null) {
                    return;
                }
                getView().showAlipayTransfer(phone);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // On this error path hideProgress runs before showMsg, so any progress the view
                // shows is closed before the message appears.
                getView().hideProgress();
                getView().showMsg(msg);
            }
        });
    }
}
