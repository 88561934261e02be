/*
 * Checks protocol status for a mobile number. checkProtocol passes the number to
 * ProtocolApi.checkProtocol with a callback that shows either the CheckProtocol result or the
 * error message on the CheckProtocolView.
 */
package com.seldelin.wlyt.presenter;

import com.seldelin.wlyt.api.ProtocolApi;
import com.seldelin.wlyt.mvp.base.BasePresenter;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.CheckProtocol;
import com.seldelin.wlyt.mvp.view.CheckProtocolView;
import com.seldelin.wlyt.callback.ResultCallback;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ProtocolPresenter2 extends BasePresenter<CheckProtocolView, Object> {
    private final ProtocolApi protocolRepository;

    @Inject
    public ProtocolPresenter2(ProtocolApi protocolRepository) {
        this.protocolRepository = protocolRepository;
    }


    public void checkProtocol(String mobile) {
        protocolRepository.checkProtocol( mobile, new ResultCallback<CheckProtocol>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is stored before the view check, so the request is tracked even
                // when no view is attached at subscription time.
                disposables.add(d);
                if (getView()==null){
                    return;
                }
            }

            @Override
            public void onSuccess(CheckProtocol result) {
                if (getView()==null){
                    return;
                }
                getView().showCheckProtocol(result);
            }

            @Override
            public void onError(String msg) {
                if (getView()==null){
                    return;
                }
                // Errors are shown through showMsg only while a view is attached.
                getView().showMsg(msg);
            }
        });

    }




}
