/*
 * Fetches an AmountOutTokens result through StorageTokenApi and hands it to an attached
 * AmountOutTokensView. loadAmountOutTokens passes a callback to getWarehouseAmount. That callback
 * puts its subscription in the disposables inherited from BasePresenter and forwards a success to
 * showAmountOutTokens only while a view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.StorageTokenApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.storagetokens.AmountOutTokens;
import com.seldelin.wlyt.mvp.view.AmountOutTokensView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AmountOutTokensPresenter extends BasePresenter<AmountOutTokensView, Void>
{
    private final StorageTokenApi service;

    @Inject
    public AmountOutTokensPresenter(StorageTokenApi service){
        this.service = service;
    }

    /**
     * type, num and years are passed on unchanged in that order, with no range check
     * made here.
     */
    public void loadAmountOutTokens(int type,int num,int years){
        service.getWarehouseAmount(type, num, years,
                new ResultCallback<AmountOutTokens>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Each call to loadAmountOutTokens adds its own subscription here, next to
                        // those of every other request this presenter has started.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(AmountOutTokens amountOutTokens) {
                        // The reply can arrive after the view has gone; getView() then returns
                        // null and the result is dropped instead of being dereferenced.
                        if (getView() == null) {
                            return;
                        }
                        getView().showAmountOutTokens(amountOutTokens);
                    }

                    @Override
                    public void onError(String msg) {
                        if (getView() == null) {
                            return;
                        }
                    }
                });
    }
}
