/*
 * Checks for an app update through VersionService.getVersion and reports the outcome to a
 * VersionView. A reply goes to showVersion, while a failed request calls onNoUpdate, so the view
 * handles an error the same way as having no update. Both calls are skipped when no view is
 * attached.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.VersionService;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.Version;
import com.seldelin.wlyt.mvp.view.VersionView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class VersionPresenter extends BasePresenter<VersionView,Void>
{

    private final VersionService service;

    @Inject
    public VersionPresenter(VersionService service)
    {
        this.service = service;
    }


    public void checkVersion(){
        service.getVersion(new ResultCallback<Version>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(Version version) {
                if (getView() == null) {
                    return;
                }
                getView().showVersion(version);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // The error message is not shown; the view only learns that no update will be
                // offered.
                getView().onNoUpdate();
            }
        });
    }
}
