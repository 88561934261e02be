/*
 * Simulates a list load. refresh emits a value on the io scheduler, sleeps one second, builds a
 * seven-element list of zeros, then switches to the main thread to hide the view's progress and
 * show the list. The latest subscription is kept in a field, so a new refresh cancels a run still
 * in progress, and it is also added to the inherited disposables.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ResultView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ListLoadPresenter extends BasePresenter<ResultView, Void> {

    private Disposable disposable;

    @Inject
    public ListLoadPresenter(){
    }

    public void refresh() {
        // Cancelling the previous run means that overlapping refresh calls deliver only the last
        // result.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = Observable.just(15)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(data -> {
                    // 模拟延时操作
                    Thread.sleep(1_000);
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
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showList);

        disposables.add(disposable);
    }

    /**
     * Runs on the main thread because of observeOn, and skips both view calls when the view has
     * gone.
     */
    private void showList(List result) throws Exception {
        if (getView() != null) {
            getView().hideProgress();
            getView().showResult(result);
        }
    }
}
