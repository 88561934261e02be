package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ResultView;

import d.a.l;
import d.a.y.b_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter that serves ResultView from a fixed local list instead of a network call.
 */
public class ListLoadPresenter extends BasePresenter<ResultView, Void> implements Presenter {

    private b_2 disposable;

    @Inject
    public ListLoadPresenter(){
    }

    public void refresh() {
        // Only one load is kept running: a refresh started before the previous one finished
        // cancels it, so only the latest result reaches the view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = l.just(15)
                .subscribeOn(d.a.f0.a_2.b())
                .map(data -> {
                    // 模拟延时操作
                    Thread.sleep(1_000);
                    // Always returns seven zeros, regardless of the value emitted upstream.
                    List result = new ArrayList();
                    result.add(0);
                    result.add(0);
                    result.add(0);
                    result.add(0);
                    result.add(0);
                    result.add(0);
                    result.add(0);
                    return result;
                })
                .observeOn(d.a.x.c.a_2.a())
                .subscribe(this::showList);

        disposables.b(disposable);
    }

    private void showList(List result) throws Exception {
        // The view may already be detached when the delayed result arrives.
        if (getView() != null) {
            getView().hideProgress();
            getView().showResult(result);
        }
    }
}
