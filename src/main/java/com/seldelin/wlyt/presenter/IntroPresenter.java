/*
 * Loads a page of intros of a given type through IntroApi and passes the list to the IntroView's
 * showIntros when a view is attached. The callback records its Disposable in the inherited
 * disposables, and errors leave the view unchanged.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.IntroApi;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.Intro;
import com.seldelin.wlyt.mvp.view.IntroView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class IntroPresenter extends BasePresenter<IntroView, Void> {
    private final IntroApi repository;

    @Inject
    public IntroPresenter(IntroApi introApi) {
        this.repository = introApi;
    }

    /**
     * type and page are forwarded unchanged; each reply shows only that page's list, nothing is
     * accumulated across pages here.
     */
    public void loadIntros(String type, int page) {
        repository.loadIntros(type, page, new ResultCallback<List<Intro>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<Intro> data) {
                if (getView() == null) {
                    return;
                }
                getView().showIntros(data);
            }

            @Override
            public void onError(String error) {

            }
        });
    }
}
