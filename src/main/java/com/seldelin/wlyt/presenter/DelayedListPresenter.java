/*
 * refresh cancels any earlier pipeline that is still running, then runs buildList on the io
 * scheduler and showList on the Android main thread. The latest Disposable is kept in its own
 * field, which the next refresh uses to cancel it, and also in the inherited disposables
 * collection.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.IdsView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds a three-item status list off the main thread after a one-second delay.
 */
public class DelayedListPresenter extends BasePresenter<IdsView, Void> {
  private Disposable disposable;
  /**
   * buildList reads this on the io thread. Each item is 0 while it is true and 1 otherwise.
   */
  private boolean paused;

  /**
   * Blocks the calling thread for the delay. Example: with paused false the result is [1, 1, 1].
   */
  private List buildList(Integer pageIndex) throws Exception {
    Thread.sleep(1000);
    List list = new ArrayList();
    for (int i = 0; i < 3; ++i) {
      list.add(paused ? 0 : 1);
    }
    return list;
  }

  private void showList(List list) throws Exception {
    // A list finished after the view detached is discarded.
    if (getView() != null) {
      getView().showIds(list);
    }
  }

  @Inject
  public DelayedListPresenter() {
  }

  public void refresh(int size, int pageIndex) {
    // Disposing the unfinished pipeline stops an older refresh from delivering its list after a
    // newer one.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    disposable = Observable.just(pageIndex)
        .subscribeOn(Schedulers.io())
        .map(integer -> buildList(integer))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> showList(list));
    disposables.add(disposable);
  }
}
