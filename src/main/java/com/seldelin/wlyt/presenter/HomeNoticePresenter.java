/*
 * Loads the top-bar notice and shows it on a HomeNoticeView, or shows an empty state instead.
 * loadNotice maps the raw response to a HomeNotice through ResultMapper and applies the shared
 * schedulers. It then reports through a CallbackObserver whose disposable joins the inherited set.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.HomeNotice;
import com.seldelin.wlyt.mvp.view.HomeNoticeView;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class HomeNoticePresenter extends BasePresenter<HomeNoticeView, Void> {

    private final ApiService repository;

    @Inject
    public HomeNoticePresenter(ApiService repository){
        this.repository = repository;
    }

    /**
     * Every result or error is ignored while no view is attached.
     */
    public void loadNotice(){
        repository.getTopBar()
                .map(new ResultMapper<HomeNotice>())
                .compose(RxSchedulers.<HomeNotice>applySchedulers())
                .subscribe(new CallbackObserver<HomeNotice>(new ResultCallback<HomeNotice>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(HomeNotice result) {
                if(getView() != null){
                    getView().showNotice(result);
                }
            }

            @Override
            public void onError(String msg) {
                // Any error asks the view for its empty-notice state, whatever the message says.
                // The message itself is never shown.
                if(getView() != null){
                    getView().showEmptyNotice();
                }
            }
        }));
    }

}
