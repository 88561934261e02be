/*
 * Loads one page of pick-up records through PickUpRepository2 and shows it on a PickUpListView.
 * loadPickUpList passes page, perPage and state straight to the repository. It records the
 * subscription in the inherited disposables and delivers the result only while a view is attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.api.PickUpRepository2;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpList;
import com.seldelin.wlyt.mvp.view.PickUpListView;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class PickUpListPresenter extends BasePresenter<PickUpListView, Void> {
    private final PickUpRepository2 pickUpListRepository;

    @Inject
    public PickUpListPresenter(PickUpRepository2 pickUpListRepository) {
        this.pickUpListRepository = pickUpListRepository;
    }

    /**
     * The arguments are forwarded in the order page, perPage, state. The PickUpList arrives as one
     * object and goes to showPickUpList as is.
     */
    public void loadPickUpList(int  page, int perPage, int state) {
        pickUpListRepository.loadPickUpList(page, perPage, state, new ResultCallback<PickUpList>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the disposable here ties the request to the presenter's disposables
                // whether or not a view exists.
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PickUpList data) {
                // A detached view means the fetched page is not shown.
                if (getView() == null) {
                    return;
                }
                getView().showPickUpList(data);
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
