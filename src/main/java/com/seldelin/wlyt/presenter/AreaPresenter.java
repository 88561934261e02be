/*
 * Fetches the areas under a parent code from AreaRepository and passes the list to an AreaView.
 * loadAreas builds one ResultCallback per call. The callback records its subscription in the
 * inherited disposables and shows the result only while getView() returns a view.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.api.AreaRepository;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.AreaModel;
import com.seldelin.wlyt.mvp.view.AreaView;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class AreaPresenter extends BasePresenter<AreaView, Void> {
    private final AreaRepository areaRepository;

    @Inject
    public AreaPresenter(AreaRepository areaRepository) {
        this.areaRepository = areaRepository;
    }

    /**
     * parentCode is forwarded unchanged. Each call starts its own request with a fresh callback,
     * so two quick calls can each reach showAreas, in whatever order their results arrive.
     */
    public void loadAreas(int parentCode) {
        ResultCallback<List<AreaModel>> callback = new ResultCallback<List<AreaModel>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(List<AreaModel> areaModels) {
                // A null view means the list is dropped, not shown.
                if (getView() == null) {
                    return;
                }
                getView().showAreas(areaModels);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
            }
        };
        areaRepository.loadAreas(parentCode, callback);
    }
}
