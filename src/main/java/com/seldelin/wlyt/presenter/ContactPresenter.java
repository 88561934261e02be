/*
 * Sends the user's contact name and phone to the profile service and reports the reply to an
 * ActionResultView. setContact builds a parameter map and signs it with the session's tid and
 * token for a POST on the set_contact path. It then subscribes through the shared scheduler
 * transformer, and the subscription is added to the inherited disposables set.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.view.ActionResultView;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ContactPresenter extends BasePresenter<ActionResultView, Void> {

    private final ApiService repository;

    @Inject
    public ContactPresenter(ApiService repository){
        this.repository = repository;
    }

    /**
     * Neither argument is checked, so a null or empty name or phone goes into the map as given.
     */
    public void setContact(String phone, String name){
        Map<String, String> param = new HashMap<>();
        param.put("contactName", name);
        param.put("contactPhone", phone);
        // Signed parameters for the endpoint
        Map<String, String> fields =  RequestSigner.sign(UserSession.getTid(), UserSession.getToken(), param, "POST", "/v1/profile/set_contact");
        // The repository receives the signed map, not the raw param map.
        repository.setContact(fields)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<>(new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(BaseBean result) {
                // A reply that arrives while no view is attached is dropped.
                if(getView() != null){
                    getView().showActionResult(result);
                }
            }

            // The error message arrives here but is passed nowhere, so the view gets no call on
            // failure.
            @Override
            public void onError(String msg) {

            }
        }));
    }

}
