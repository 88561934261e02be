/*
 * Fetches the area list for the parent id pid through AliPayAreaApi and hands the result to the
 * view's showAliPayAreas, keeping each request's subscription in the inherited disposables.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.AliPayAreaApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.AliPayAreaModel;
import com.seldelin.wlyt.mvp.view.AliPayAreaView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class AliPayAreaPresenter extends BasePresenter<AliPayAreaView, Void> {
    private final AliPayAreaApi api;

    @Inject
    public AliPayAreaPresenter(AliPayAreaApi api) {
        this.api = api;
    }

    public void loadAliPayAreas(String pid) {
        api.getAliPayAreas(pid, new ResultCallback<List<AliPayAreaModel>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is added as soon as the request starts, before any result
                // arrives, so it is tracked even if no view is attached yet.
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AliPayAreaModel> data) {
                if (getView() == null) {
                    return;
                }
                getView().showAliPayAreas(data);
            }

            @Override
            public void onError(String msg) {
                // A failure ends here in every case, so the view keeps whatever list it showed
                // before.
                if (getView() == null) {
                    return;
                }
            }
        });
    }

}
