/*
 * Produces the item list off the main thread: subscribeOn puts the sleep and the list building on
 * the io scheduler, and observeOn moves delivery to the Android main thread, where showItems
 * passes the list on only if a view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.SelectedIdsView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ItemListPresenter extends BasePresenter<SelectedIdsView, Void> {

    /**
     * Holds the latest subscription so the next loadItems call can dispose it, and the same object
     * is also added to disposables.
     */
    private Disposable disposable;


    @Inject
    public ItemListPresenter() {
    }

    private void showItems(List<Integer> items) throws Exception {
        if (getView() != null) {
            getView().showSelectedIds(items);
        }
    }

    public void loadItems(int categoryId, int count) {
        // Drop a still pending emission before starting a new one
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // After a one second delay, emit a list of `count` zeros
        disposable = Observable.just(count)
                .subscribeOn(Schedulers.io())
                .map(integer -> {
                    Thread.sleep(1000);
                    List<Integer> items = new ArrayList<>();
                    // For a count of 3 the list is [0, 0, 0], and for 0 or a negative count it is
                    // empty.
                    for (int i = 0; i < integer; i++) {
                        items.add(0);
                    }
                    return items;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showItems);

        disposables.add(disposable);
    }
}
