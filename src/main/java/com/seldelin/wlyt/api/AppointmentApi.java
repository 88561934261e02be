/*
 * Joins an appointment through a signed POST and delivers the unwrapped BookResult to a callback,
 * on the schedulers from RxSchedulers.
 */
package com.seldelin.wlyt.api;

import com.seldelin.wlyt.callback.ResultCallback;
import com.seldelin.wlyt.rx.CallbackObserver;
import com.seldelin.wlyt.rx.ResultMapper;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.injection.ApiService;
import com.seldelin.wlyt.mvp.bean.BookResult;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.sign.RequestSigner;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 预约
 */

public class AppointmentApi {

    private final ApiService repository;

    @Inject
    public AppointmentApi(ApiService repository){
        this.repository = repository;
    }

    /**
     * Joins an appointment. channel is always "app", and name is sent under the key "name".
     */
    public void joinAppointment(String appointmentId, String name, ResultCallback<BookResult> callback){
        // A fresh map is built on every call; the signer receives it together with the tid and
        // token read from UserSession at that moment.
        Map<String, String> param = new HashMap<>();
        param.put("channel", "app");
        param.put("name", name);

        // The appointment id goes into the signed path and is also passed to the repository call.
        // The parameters are signed in plain form, with no encryption step.
        Map<String, String> signedParam = RequestSigner.sign(UserSession.getTid(),
                UserSession.getToken(), param, "POST", "/v1/appointments/join/" + appointmentId);
        repository.joinAppointment(appointmentId, signedParam)
                .map(new ResultMapper<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new CallbackObserver<BookResult>(callback));

    }

}
