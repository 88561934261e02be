/*
 * Fetches protocol article content with one request. It builds a map with an "ids" entry, calls
 * ApiService.getProtocolArticle and unwraps the response with ResultMapper. It then applies the
 * shared schedulers and subscribes through a CallbackObserver that wraps a ResultCallback. A
 * successful ProtocolDate goes to showProtocolDate when a view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.ProtocolDate;
import com.seldelin.wlyt.mvp.view.ProtocolView;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProtocolPresenter extends BasePresenter<ProtocolView, Void> {

    private final ApiService protocolService;

    @Inject
    public ProtocolPresenter(ApiService protocolService) {
        this.protocolService = protocolService;
    }

    public void loadProtocol() {
        Map<String,String> body = new HashMap<>();
        // The ids value is a single comma-separated string holding two ids, sent as it is.
        body.put("ids","309,310");
        Observable<ProtocolDate> observable = protocolService.getProtocolArticle(body)
                .map(new ResultMapper<>());
        observable
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver(new ResultCallback<ProtocolDate>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(ProtocolDate data) {
                        if (getView() != null) {
                            getView().showProtocolDate(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                }));
    }

}
