/*
 * Submits a phone-number change through ProfilePhoneService.changePhone and passes the untyped
 * reply to an attached ObjectView. The outId, smsCode and securityCode strings go through
 * unchanged, and the callback's subscription is kept in the disposables inherited from
 * BasePresenter.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.ProfilePhoneService;
import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ObjectView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SubmitPresenter  extends BasePresenter<ObjectView,Void> {
    private final ProfilePhoneService service;

    @Inject
    public SubmitPresenter(ProfilePhoneService service) {
        this.service = service;
    }

    public void submitInfo(String outId,String smsCode,String securityCode){

        service.changePhone(outId,smsCode,securityCode, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public void onError(String msg) {
                if(getView() == null){
                    return;
                }
            }

            @Override
            public void onSuccess(Object o) {
                if(getView() == null){
                    return;
                }
                // The reply is typed only as Object, so the view decides how to read it; nothing
                // is shown when no view is attached.
                getView().showObject(o);
            }
        });
    }
}
